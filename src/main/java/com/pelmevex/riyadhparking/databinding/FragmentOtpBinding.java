/*
 * Holds direct references to the views of the fragment_otp layout so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, and a caller can also hand an
 * already-inflated view straight to bind. bind checks each required child by id in a fixed order
 * and either builds the holder with every field set or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a holder never exists
 * with some views missing.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentOtpBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the passed view to this type, so the
   * layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnCreateAccount;

  @NonNull
  public final AppCompatButton btnResendCode;

  /**
   * The four code inputs are separate fields rather than an array; bind looks them up in the order
   * et_otp1 to et_otp4.
   */
  @NonNull
  public final AppCompatEditText etOtp1;

  @NonNull
  public final AppCompatEditText etOtp2;

  @NonNull
  public final AppCompatEditText etOtp3;

  @NonNull
  public final AppCompatEditText etOtp4;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvInvalidOtp;

  @NonNull
  public final AppCompatTextView tvOtpHint;

  @NonNull
  public final AppCompatTextView tvOtpTitle;

  /**
   * Private so holders come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnCreateAccount,
      @NonNull AppCompatButton btnResendCode, @NonNull AppCompatEditText etOtp1,
      @NonNull AppCompatEditText etOtp2, @NonNull AppCompatEditText etOtp3,
      @NonNull AppCompatEditText etOtp4, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView tvInvalidOtp, @NonNull AppCompatTextView tvOtpHint,
      @NonNull AppCompatTextView tvOtpTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCreateAccount = btnCreateAccount;
    this.btnResendCode = btnResendCode;
    this.etOtp1 = etOtp1;
    this.etOtp2 = etOtp2;
    this.etOtp3 = etOtp3;
    this.etOtp4 = etOtp4;
    this.scrollView = scrollView;
    this.tvInvalidOtp = tvInvalidOtp;
    this.tvOtpHint = tvOtpHint;
    this.tvOtpTitle = tvOtpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attach set it returns the parent rather
    // than the layout root, and bind needs the layout root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_otp, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_back;
      // A null here means no view with this id exists beneath rootView, so the layout lacks it.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_create_account;
      AppCompatButton btnCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAccount == null) {
        break missingId;
      }

      id = R.id.btn_resend_code;
      AppCompatButton btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.et_otp1;
      AppCompatEditText etOtp1 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp1 == null) {
        break missingId;
      }

      id = R.id.et_otp2;
      AppCompatEditText etOtp2 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp2 == null) {
        break missingId;
      }

      id = R.id.et_otp3;
      AppCompatEditText etOtp3 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp3 == null) {
        break missingId;
      }

      id = R.id.et_otp4;
      AppCompatEditText etOtp4 = ViewBindings.findChildViewById(rootView, id);
      if (etOtp4 == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_invalid_otp;
      AppCompatTextView tvInvalidOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOtp == null) {
        break missingId;
      }

      id = R.id.tv_otp_hint;
      AppCompatTextView tvOtpHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpHint == null) {
        break missingId;
      }

      id = R.id.tv_otp_title;
      AppCompatTextView tvOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // root is some other view type.
      return new FragmentOtpBinding((ConstraintLayout) rootView, btnBack, btnCreateAccount,
          btnResendCode, etOtp1, etOtp2, etOtp3, etOtp4, scrollView, tvInvalidOtp, tvOtpHint,
          tvOtpTitle);
    }
    // The ids are checked in alphabetical order of their names, so the error names the earliest
    // missing one. For example, if et_otp3 is absent, the lookups from btn_back through et_otp2
    // succeed and id still holds R.id.et_otp3. The message then ends with a name of the form
    // package:id/et_otp3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
