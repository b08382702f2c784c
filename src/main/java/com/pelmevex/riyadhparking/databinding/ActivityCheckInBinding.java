/*
 * Wraps the activity_check_in layout so its views can be used as typed fields. Each inflate
 * overload inflates the layout and hands the root to bind. bind looks up seven child views by ID
 * in a fixed order and throws as soon as one is absent. A successful bind returns an object whose
 * final fields hold every view, with the layout's root available through getRoot.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityCheckInBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind casts the root it is given to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinueAsGuest;

  @NonNull
  public final AppCompatButton btnLocalization;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvCheckInHint;

  @NonNull
  public final AppCompatTextView tvCheckInTitle;

  private ActivityCheckInBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinueAsGuest, @NonNull AppCompatButton btnLocalization,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnSignUp,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvCheckInHint,
      @NonNull AppCompatTextView tvCheckInTitle) {
    this.rootView = rootView;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnLocalization = btnLocalization;
    this.btnLogin = btnLogin;
    this.btnSignUp = btnSignUp;
    this.ivLogo = ivLogo;
    this.tvCheckInHint = tvCheckInHint;
    this.tvCheckInTitle = tvCheckInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params for the root, so the
    // root's layout_ attributes are not turned into params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the returned View is the layout
    // root itself and not the parent. The parent still supplies layout params, and attaching is
    // done by hand below. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // not found. The order is fixed: if both btn_login and iv_logo are absent, the error names
    // btn_login. A view of the wrong type fails the assignment with a ClassCastException instead
    // of reaching this check.
    missingId: {
      id = R.id.btn_continue_as_guest;
      AppCompatButton btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.btn_localization;
      AppCompatButton btnLocalization = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalization == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_check_in_hint;
      AppCompatTextView tvCheckInHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInHint == null) {
        break missingId;
      }

      id = R.id.tv_check_in_title;
      AppCompatTextView tvCheckInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityCheckInBinding((ConstraintLayout) rootView, btnContinueAsGuest,
          btnLocalization, btnLogin, btnSignUp, ivLogo, tvCheckInHint, tvCheckInTitle);
    }
    // Turns the numeric ID into its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
