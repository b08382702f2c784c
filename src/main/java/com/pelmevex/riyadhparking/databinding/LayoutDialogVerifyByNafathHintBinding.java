/*
 * Binds the verify-by-Nafath hint dialog layout: a verify button, a close image, a logo image, a
 * message and a title under a ConstraintLayout root. Both inflate overloads funnel into bind,
 * which looks up the five ids in declaration order and builds the binding only when every one
 * resolves, otherwise throwing with the first missing id's resource name. Each public field is
 * therefore non-null and fixed once the binding exists.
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

public final class LayoutDialogVerifyByNafathHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNafathLogo;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutDialogVerifyByNafathHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivNafathLogo, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivClose = ivClose;
    this.ivNafathLogo = ivNafathLogo;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogVerifyByNafathHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false returns the layout's own root, which bind requires;
   * attachment, if requested, happens through parent.addView, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static LayoutDialogVerifyByNafathHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_dialog_verify_by_nafath_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogVerifyByNafathHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked btn_verify, iv_close, ivNafathLogo, tv_message, tv_title; if both iv_close
    // and tv_title were absent, id would hold iv_close at the break and the message would name it.
    missingId: {
      id = R.id.btn_verify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivNafathLogo;
      AppCompatImageView ivNafathLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNafathLogo == null) {
        break missingId;
      }

      id = R.id.tv_message;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutDialogVerifyByNafathHintBinding((ConstraintLayout) rootView, btnVerify,
          ivClose, ivNafathLogo, tvMessage, tvTitle);
    }
    // Builds a message of "Missing required view with ID: " followed by the package:type/entry
    // form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
