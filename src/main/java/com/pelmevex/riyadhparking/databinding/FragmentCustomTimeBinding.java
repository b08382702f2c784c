/*
 * Binds the custom time layout: a ConstraintLayout root holding a confirm button, decrease and
 * increase image buttons, an inner container, the time text, a title, a subtitle and a drag line.
 * The inflate overloads inflate R.layout.fragment_custom_time and then call bind, which can also
 * be called on its own with an already inflated view. bind looks up all eight ids in a fixed
 * order, so a returned binding never has a null field, and a missing id ends in a
 * NullPointerException that names it. getRoot returns the root that bind received.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentCustomTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * This and btnIncreaseTime are AppCompatImageButtons, while btnConfirm is an AppCompatButton.
   */
  @NonNull
  public final AppCompatImageButton btnDecreaseTime;

  @NonNull
  public final AppCompatImageButton btnIncreaseTime;

  /**
   * A nested ConstraintLayout, separate from the root; its field and id names must match each
   * other exactly as spelled.
   */
  @NonNull
  public final ConstraintLayout timeSelectionContainar;

  @NonNull
  public final AppCompatTextView tvCustomTime;

  @NonNull
  public final AppCompatTextView tvPageSubtitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Declared as a plain View, so the lookup accepts any widget type with this id.
   */
  @NonNull
  public final View vDragLine;

  /**
   * Private; bind calls it only after all eight lookups succeed.
   */
  private FragmentCustomTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatImageButton btnDecreaseTime,
      @NonNull AppCompatImageButton btnIncreaseTime,
      @NonNull ConstraintLayout timeSelectionContainar, @NonNull AppCompatTextView tvCustomTime,
      @NonNull AppCompatTextView tvPageSubtitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDecreaseTime = btnDecreaseTime;
    this.btnIncreaseTime = btnIncreaseTime;
    this.timeSelectionContainar = timeSelectionContainar;
    this.tvCustomTime = tvCustomTime;
    this.tvPageSubtitle = tvPageSubtitle;
    this.tvPageTitle = tvPageTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from attaching the root; when attachToParent is true,
    // addView below attaches it, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_custom_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomTimeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks to the code after this block, so the return is skipped and id
    // names the first missing view.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_decrease_time;
      AppCompatImageButton btnDecreaseTime = ViewBindings.findChildViewById(rootView, id);
      if (btnDecreaseTime == null) {
        break missingId;
      }

      id = R.id.btn_increase_time;
      AppCompatImageButton btnIncreaseTime = ViewBindings.findChildViewById(rootView, id);
      if (btnIncreaseTime == null) {
        break missingId;
      }

      // The id spelling must match the layout resource exactly, or this lookup returns null and
      // bind throws.
      id = R.id.time_selection_containar;
      ConstraintLayout timeSelectionContainar = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionContainar == null) {
        break missingId;
      }

      id = R.id.tv_custom_time;
      AppCompatTextView tvCustomTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTime == null) {
        break missingId;
      }

      id = R.id.tv_page_subtitle;
      AppCompatTextView tvPageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new FragmentCustomTimeBinding((ConstraintLayout) rootView, btnConfirm, btnDecreaseTime,
          btnIncreaseTime, timeSelectionContainar, tvCustomTime, tvPageSubtitle, tvPageTitle,
          vDragLine);
    }
    // For example, if tv_custom_time is missing, the first four lookups have succeeded, the last
    // three never run, and the message names tv_custom_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
