/*
 * Binds the activity_onboard layout: a next button, three ConstraintLayout cards, a title and a
 * description text view, and a plain View with ID v_card_4, all under a ConstraintLayout root.
 * inflate inflates the layout and passes its root to bind. bind looks up the seven children in a
 * fixed order and either builds the instance or throws for the first one missing. The fields are
 * final and set once in the private constructor, so a binding keeps pointing at the views of the
 * tree it was built from.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final ConstraintLayout layoutCard1;

  @NonNull
  public final ConstraintLayout layoutCard2;

  @NonNull
  public final ConstraintLayout layoutCard3;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View vCard4;

  private ActivityOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull ConstraintLayout layoutCard1,
      @NonNull ConstraintLayout layoutCard2, @NonNull ConstraintLayout layoutCard3,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle, @NonNull View vCard4) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.layoutCard1 = layoutCard1;
    this.layoutCard2 = layoutCard2;
    this.layoutCard3 = layoutCard3;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vCard4 = vCard4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here, and addView below does the attaching; that needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that after a break it names the view that failed; the
    // order from btn_next through v_card_4 decides which ID is reported when several are missing.
    missingId: {
      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.layout_card_1;
      ConstraintLayout layoutCard1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard1 == null) {
        break missingId;
      }

      id = R.id.layout_card_2;
      ConstraintLayout layoutCard2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard2 == null) {
        break missingId;
      }

      id = R.id.layout_card_3;
      ConstraintLayout layoutCard3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard3 == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // v_card_4 is looked up as a plain View, so any widget type with this ID satisfies the
      // check.
      id = R.id.v_card_4;
      View vCard4 = ViewBindings.findChildViewById(rootView, id);
      if (vCard4 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityOnboardBinding((ConstraintLayout) rootView, btnNext, layoutCard1,
          layoutCard2, layoutCard3, tvDesc, tvTitle, vCard4);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
