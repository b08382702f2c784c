/*
 * Exposes the fragment_nafath layout's ConstraintLayout root and its eight child views as typed
 * fields, so callers never call findViewById themselves. Both inflate overloads build the view
 * tree and pass its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * It looks up every id in a fixed order and stops at the first one absent. All fields are final
 * and set once in the private constructor, so an instance always reflects the single tree it was
 * bound to.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentNafathBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the view it is given to this
   * type, so a root of any other class throws ClassCastException rather than the absent-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnOpenNafathApp;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it to be
   * present like any visible child.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView nafathLogo;

  @NonNull
  public final AppCompatTextView tvCounter;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVerificationCode;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentNafathBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnOpenNafathApp,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView nafathLogo,
      @NonNull AppCompatTextView tvCounter, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvVerificationCode) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOpenNafathApp = btnOpenNafathApp;
    this.guideline2 = guideline2;
    this.nafathLogo = nafathLogo;
    this.tvCounter = tvCounter;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.tvVerificationCode = tvVerificationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNafathBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNafathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's own root instead of parent, which is the
    // view bind needs; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_nafath, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNafathBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // Example: if tv_counter is absent, the four lookups before it succeed, id holds
      // R.id.tv_counter at the break, and the exception names that id even if later views are also
      // absent.
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_open_nafath_app;
      AppCompatButton btnOpenNafathApp = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNafathApp == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.nafath_logo;
      AppCompatImageView nafathLogo = ViewBindings.findChildViewById(rootView, id);
      if (nafathLogo == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      AppCompatTextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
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

      id = R.id.tv_verification_code;
      AppCompatTextView tvVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationCode == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views.
      return new FragmentNafathBinding((ConstraintLayout) rootView, btnBack, btnOpenNafathApp,
          guideline2, nafathLogo, tvCounter, tvDesc, tvTitle, tvVerificationCode);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
