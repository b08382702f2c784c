/*
 * Gives typed access to the sign-up layout's views, including a nested binding for an included
 * mobile-number section. inflate builds R.layout.fragment_sign_up and hands the root to bind. bind
 * looks up thirteen ids in a fixed order and throws, naming the first one absent. The included
 * section is found as a plain view and then wrapped by LayoutMobileNumberBinding.bind, so callers
 * reach its children through layoutMobileContainer instead of through this class.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox acceptCheckBox;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  /**
   * Holds a binding object rather than a view; its own fields give the children of the included
   * section.
   */
  @NonNull
  public final LayoutMobileNumberBinding layoutMobileContainer;

  /**
   * etName is looked up separately by its own id, so both this layout and the edit text must exist
   * somewhere under the root.
   */
  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvAlreadyRegistered and tvTerms are plain TextView, unlike the other text fields, so
   * AppCompat-specific methods need a cast.
   */
  @NonNull
  public final TextView tvAlreadyRegistered;

  @NonNull
  public final AppCompatTextView tvNameError;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvSignUpDesc;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so only bind creates instances, and it passes every argument after checking it is
   * non-null.
   */
  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox acceptCheckBox, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatButton btnSendCode, @NonNull AppCompatEditText etName,
      @NonNull AppCompatImageView ivAppLogo, @NonNull LayoutMobileNumberBinding layoutMobileContainer,
      @NonNull TextInputLayout layoutName, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAlreadyRegistered, @NonNull AppCompatTextView tvNameError,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvSignUpDesc,
      @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.acceptCheckBox = acceptCheckBox;
    this.btnBack = btnBack;
    this.btnSendCode = btnSendCode;
    this.etName = etName;
    this.ivAppLogo = ivAppLogo;
    this.layoutMobileContainer = layoutMobileContainer;
    this.layoutName = layoutName;
    this.scrollView = scrollView;
    this.tvAlreadyRegistered = tvAlreadyRegistered;
    this.tvNameError = tvNameError;
    this.tvPageTitle = tvPageTitle;
    this.tvSignUpDesc = tvSignUpDesc;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root for bind to cast.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Example: if tv_name_error is missing, the nine lookups before it succeed, including the
    // nested bind. id is left at R.id.tv_name_error, and the three later ids are never checked.
    missingId: {
      id = R.id.accept_checkBox;
      MaterialCheckBox acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      // Kept as a View because only the id match is checked here; its children are resolved by the
      // nested bind below.
      View layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }
      // The nested binding is built before id moves on to layout_name. This result, not the raw
      // container view, is what goes into the constructor.
      LayoutMobileNumberBinding binding_layoutMobileContainer = LayoutMobileNumberBinding.bind(layoutMobileContainer);

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_already_registered;
      TextView tvAlreadyRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyRegistered == null) {
        break missingId;
      }

      id = R.id.tv_name_error;
      AppCompatTextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_up_desc;
      AppCompatTextView tvSignUpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUpDesc == null) {
        break missingId;
      }

      id = R.id.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached only once every lookup has succeeded; the top element of the layout must be a
      // ConstraintLayout for this cast to pass.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, acceptCheckBox, btnBack,
          btnSendCode, etName, ivAppLogo, binding_layoutMobileContainer, layoutName, scrollView,
          tvAlreadyRegistered, tvNameError, tvPageTitle, tvSignUpDesc, tvTerms);
    }
    // The message carries the full resource name of the id where the lookup stopped, not the bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
