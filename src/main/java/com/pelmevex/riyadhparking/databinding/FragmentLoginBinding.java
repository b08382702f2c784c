/*
 * Holds typed references to the views of the login screen so callers avoid repeated lookups by id.
 * A caller gets an instance from one of the inflate overloads, which inflate
 * R.layout.fragment_login and pass the root to bind, or by calling bind on a root that is already
 * inflated. bind looks up each required child by id in a fixed order and binds the nested
 * mobile-number container into its own LayoutMobileNumberBinding. It calls the private constructor
 * only when every view is present, and otherwise throws with the first absent id. Every field is
 * final and set once, so a binding never changes after construction.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts it to
   * ConstraintLayout, so a layout with any other root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnContinueAsGuest;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MaskedEditText etNafathID;

  @NonNull
  public final ImageView ivLogo;

  /**
   * This is not a view but the binding of the included mobile-number layout. bind builds it from
   * the view with id layout_mobile_container, and its own fields reach the views inside that
   * include.
   */
  @NonNull
  public final LayoutMobileNumberBinding layoutMobileContainer;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to each view the Group references,
   * so this field and nafathGroup each switch a whole set of views with one call.
   */
  @NonNull
  public final Group mobileSignInGroup;

  @NonNull
  public final Group nafathGroup;

  @NonNull
  public final TextInputLayout nafathLayoutID;

  @NonNull
  public final AppCompatImageView nafathLogo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final AppCompatTextView tvLoginDesc;

  @NonNull
  public final AppCompatTextView tvNafathDesc;

  @NonNull
  public final AppCompatTextView tvNafathError;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final TextView tvSignup;

  /**
   * Private, so instances come only from bind, which checks that every argument was found before
   * any of them is stored.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnContinueAsGuest,
      @NonNull AppCompatButton btnNext, @NonNull MaskedEditText etNafathID,
      @NonNull ImageView ivLogo, @NonNull LayoutMobileNumberBinding layoutMobileContainer,
      @NonNull Group mobileSignInGroup, @NonNull Group nafathGroup,
      @NonNull TextInputLayout nafathLayoutID, @NonNull AppCompatImageView nafathLogo,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvFooter,
      @NonNull AppCompatTextView tvLoginDesc, @NonNull AppCompatTextView tvNafathDesc,
      @NonNull AppCompatTextView tvNafathError, @NonNull AppCompatTextView tvPageTitle,
      @NonNull TextView tvSignup) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnNext = btnNext;
    this.etNafathID = etNafathID;
    this.ivLogo = ivLogo;
    this.layoutMobileContainer = layoutMobileContainer;
    this.mobileSignInGroup = mobileSignInGroup;
    this.nafathGroup = nafathGroup;
    this.nafathLayoutID = nafathLayoutID;
    this.nafathLogo = nafathLogo;
    this.scrollView = scrollView;
    this.tvFooter = tvFooter;
    this.tvLoginDesc = tvLoginDesc;
    this.tvNafathDesc = tvNafathDesc;
    this.tvNafathError = tvNafathError;
    this.tvPageTitle = tvPageTitle;
    this.tvSignup = tvSignup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that inflate returns the layout's own root rather than the
    // parent. Passing parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaches by hand after inflating. If attachToParent is true and parent is null, addView
    // throws NullPointerException, so callers must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Labelled block: each failed lookup breaks out to the error path below. Control reaches the
    // return only when every lookup found its view.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which drives the break.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_continue_as_guest;
      AppCompatButton btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_nafath_ID;
      MaskedEditText etNafathID = ViewBindings.findChildViewById(rootView, id);
      if (etNafathID == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      View layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, before the remaining lookups. Any
      // exception thrown by that call propagates out of this bind before later ids are checked.
      LayoutMobileNumberBinding binding_layoutMobileContainer = LayoutMobileNumberBinding.bind(layoutMobileContainer);

      id = R.id.mobile_sign_in_group;
      Group mobileSignInGroup = ViewBindings.findChildViewById(rootView, id);
      if (mobileSignInGroup == null) {
        break missingId;
      }

      id = R.id.nafath_group;
      Group nafathGroup = ViewBindings.findChildViewById(rootView, id);
      if (nafathGroup == null) {
        break missingId;
      }

      id = R.id.nafath_layout_ID;
      TextInputLayout nafathLayoutID = ViewBindings.findChildViewById(rootView, id);
      if (nafathLayoutID == null) {
        break missingId;
      }

      id = R.id.nafath_logo;
      AppCompatImageView nafathLogo = ViewBindings.findChildViewById(rootView, id);
      if (nafathLogo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tv_login_desc;
      AppCompatTextView tvLoginDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDesc == null) {
        break missingId;
      }

      id = R.id.tv_nafath_desc;
      AppCompatTextView tvNafathDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNafathDesc == null) {
        break missingId;
      }

      id = R.id.tv_nafath_error;
      AppCompatTextView tvNafathError = ViewBindings.findChildViewById(rootView, id);
      if (tvNafathError == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_signup;
      TextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Several arguments share a type,
      // for example btnContinueAsGuest and btnNext are both AppCompatButton, so swapping them
      // would still compile but store the wrong views.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnBack, btnContinueAsGuest,
          btnNext, etNafathID, ivLogo, binding_layoutMobileContainer, mobileSignInGroup, nafathGroup,
          nafathLayoutID, nafathLogo, scrollView, tvFooter, tvLoginDesc, tvNafathDesc, tvNafathError,
          tvPageTitle, tvSignup);
    }
    // Turns the numeric id into its full resource name for the message. For example, if btn_back
    // is found but btn_continue_as_guest is not, id still holds R.id.btn_continue_as_guest and
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is a thrown NullPointerException rather than a null return, so callers never receive
    // a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
