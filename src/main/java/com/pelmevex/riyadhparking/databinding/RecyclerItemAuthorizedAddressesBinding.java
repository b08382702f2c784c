/*
 * Binds the views of R.layout.recycler_item_authorized_addresses: an image view, a radio button
 * and three text views under a ConstraintLayout root. inflate builds the tree and hands it to
 * bind, which checks the children by id in a fixed order. It returns a holder only when all of
 * them are present. layoutRoot and the private root refer to the same view, so a listener or
 * property set on either affects the whole layout.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemAuthorizedAddressesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialRadioButton rbCheck;

  @NonNull
  public final AppCompatTextView tvAddressDes;

  @NonNull
  public final AppCompatTextView tvAddressTitle;

  @NonNull
  public final AppCompatTextView tvViewMap;

  private RecyclerItemAuthorizedAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocation, @NonNull ConstraintLayout layoutRoot,
      @NonNull MaterialRadioButton rbCheck, @NonNull AppCompatTextView tvAddressDes,
      @NonNull AppCompatTextView tvAddressTitle, @NonNull AppCompatTextView tvViewMap) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.layoutRoot = layoutRoot;
    this.rbCheck = rbCheck;
    this.tvAddressDes = tvAddressDes;
    this.tvAddressTitle = tvAddressTitle;
    this.tvViewMap = tvViewMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAuthorizedAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemAuthorizedAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller attaches the view later. With true, parent.addView is
    // called, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.recycler_item_authorized_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAuthorizedAddressesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // A missing view ends the block with id naming it. For example, if iv_location and rb_check
    // are found but R.id.tv_address_des is not, the exception names tv_address_des and the last
    // two lookups never run.
    missingId: {
      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it is never the missing view and needs no null
      // check.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rb_check;
      MaterialRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_address_des;
      AppCompatTextView tvAddressDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDes == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      AppCompatTextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_map;
      AppCompatTextView tvViewMap = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMap == null) {
        break missingId;
      }

      // This cast repeats the one above, so rootView and layoutRoot hold the same
      // ConstraintLayout.
      return new RecyclerItemAuthorizedAddressesBinding((ConstraintLayout) rootView, ivLocation,
          layoutRoot, rbCheck, tvAddressDes, tvAddressTitle, tvViewMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
