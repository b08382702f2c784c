/*
 * Binds the mobile number entry layout: a country code button with a flag image, a masked text
 * field inside a TextInputLayout, and an error text view. inflate loads the layout and passes its
 * root to bind. bind finds all six children by id and builds the binding, or throws naming the
 * first one missing. layoutMobileContainer is looked up as a child, so it is a separate view from
 * the root that getRoot returns.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class LayoutMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCountryCode;

  /**
   * A MaskedEditText held as-is; the binding applies no mask, text or listener to it.
   */
  @NonNull
  public final MaskedEditText etMobile;

  @NonNull
  public final ShapeableImageView ivCountryFlag;

  @NonNull
  public final TextInputLayout layoutMobile;

  /**
   * Found by id among the root's descendants, so it is never the root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutMobileContainer;

  @NonNull
  public final AppCompatTextView tvError;

  private LayoutMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCountryCode, @NonNull MaskedEditText etMobile,
      @NonNull ShapeableImageView ivCountryFlag, @NonNull TextInputLayout layoutMobile,
      @NonNull ConstraintLayout layoutMobileContainer, @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnCountryCode = btnCountryCode;
    this.etMobile = etMobile;
    this.ivCountryFlag = ivCountryFlag;
    this.layoutMobile = layoutMobile;
    this.layoutMobileContainer = layoutMobileContainer;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is bound. A true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.layout_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMobileNumberBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // id is set before each lookup so that a break reports the right view. If btn_country_code
      // and et_mobile are found but iv_country_flag is not, the exception names iv_country_flag.
      id = R.id.btn_country_code;
      AppCompatButton btnCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCountryCode == null) {
        break missingId;
      }

      id = R.id.et_mobile;
      MaskedEditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_country_flag;
      ShapeableImageView ivCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryFlag == null) {
        break missingId;
      }

      id = R.id.layout_mobile;
      TextInputLayout layoutMobile = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobile == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      // This id belongs to a child, not to the root, so it is resolved by lookup like the other
      // views.
      ConstraintLayout layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // only after all six children are found.
      return new LayoutMobileNumberBinding((ConstraintLayout) rootView, btnCountryCode, etMobile,
          ivCountryFlag, layoutMobile, layoutMobileContainer, tvError);
    }
    // Turns the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
