/*
 * Binds one payment-card row with a radio button, a CVV input, an icon and two texts. inflate
 * loads the row layout detached and passes its root to bind. bind checks five ids in order, takes
 * the root itself as layoutRoot, and throws on the first missing id, so a returned binding never
 * holds null fields.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemPaymentCardRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etCvv;

  @NonNull
  public final MaterialRadioButton ivCheck;

  @NonNull
  public final AppCompatImageView ivPayment;

  /**
   * Same object as rootView, assigned in bind from the cast root, so getRoot() and layoutRoot are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * layoutRoot.
   */
  private RecyclerItemPaymentCardRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etCvv, @NonNull MaterialRadioButton ivCheck,
      @NonNull AppCompatImageView ivPayment, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etCvv = etCvv;
    this.ivCheck = ivCheck;
    this.ivPayment = ivPayment;
    this.layoutRoot = layoutRoot;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPaymentCardRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPaymentCardRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while still
    // returning the row root, which bind needs to cast.
    View root = inflater.inflate(R.layout.recycler_item_payment_card_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPaymentCardRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_cvv;
      AppCompatEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      MaterialRadioButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      // Sits between lookups but cannot fail by null, since it is the root cast. That cast throws
      // ClassCastException instead if the root is not a ConstraintLayout, before tv_desc is
      // checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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

      // Reached only if et_cvv, iv_check, iv_payment, tv_desc and tv_title were all found. If, for
      // example, iv_payment and tv_title are both absent, the exception names iv_payment.
      return new RecyclerItemPaymentCardRadioButtonBinding((ConstraintLayout) rootView, etCvv,
          ivCheck, ivPayment, layoutRoot, tvDesc, tvTitle);
    }
    // getResourceName yields the full package:type/entry form, e.g.
    // "com.pelmevex.riyadhparking:id/et_cvv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
