/*
 * Provides typed access to the views of a single inflated layout rooted at a ConstraintLayout.
 * Control always flows from inflate into bind, which is also usable on its own when a view tree
 * already exists. bind resolves the required children one by one and builds the instance only
 * after all are found. Otherwise it converts the pending id into its resource name and throws
 * NullPointerException. getRoot and layoutRoot both refer to the same root view.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemVehicleCheckBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final AppCompatImageView ivVehicle;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvVehicleDes;

  @NonNull
  public final AppCompatTextView tvVehicleTitle;

  private RecyclerItemVehicleCheckBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox cbSelect, @NonNull AppCompatImageView ivVehicle,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvVehicleDes,
      @NonNull AppCompatTextView tvVehicleTitle) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivVehicle = ivVehicle;
    this.layoutRoot = layoutRoot;
    this.tvVehicleDes = tvVehicleDes;
    this.tvVehicleTitle = tvVehicleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVehicleCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root's layout_ attributes from the XML are not
    // applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVehicleCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated against parent for its layout params but never attached by the
    // inflater. Attachment is left to the explicit addView, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_vehicle_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVehicleCheckBoxBinding bind(@NonNull View rootView) {
    int id;
    // Children are checked in the order cb_select, iv_vehicle, tv_vehicle_des, tv_vehicle_title.
    // id is overwritten before each lookup, so after a break it names the failing one. For
    // example, a layout lacking tv_vehicle_des ends with id equal to R.id.tv_vehicle_des.
    missingId: {
      id = R.id.cb_select;
      MaterialCheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // layoutRoot is the root cast to ConstraintLayout and needs no null check. A root of another
      // class throws ClassCastException here instead of reaching the missing-id message.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_vehicle_des;
      AppCompatTextView tvVehicleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDes == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      AppCompatTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      return new RecyclerItemVehicleCheckBoxBinding((ConstraintLayout) rootView, cbSelect, ivVehicle,
          layoutRoot, tvVehicleDes, tvVehicleTitle);
    }
    // The resource name is resolved only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
