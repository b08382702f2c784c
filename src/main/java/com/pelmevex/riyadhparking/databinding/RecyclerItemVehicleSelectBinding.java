/*
 * Gives typed access to the three required children of a layout whose root is a ConstraintLayout.
 * Both inflate overloads produce the tree and hand it to bind, which locates each child by id in
 * sequence. bind builds the instance once all are found, and otherwise throws naming the first id
 * that returned null. Unlike holders that expose the root twice, the root is reachable only
 * through getRoot.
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

public final class RecyclerItemVehicleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivVehicleImg;

  @NonNull
  public final MaterialCheckBox selectVehiclesCheckBox;

  @NonNull
  public final AppCompatTextView titleTv;

  private RecyclerItemVehicleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivVehicleImg,
      @NonNull MaterialCheckBox selectVehiclesCheckBox, @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.ivVehicleImg = ivVehicleImg;
    this.selectVehiclesCheckBox = selectVehiclesCheckBox;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVehicleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVehicleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. When attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.recycler_item_vehicle_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVehicleSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so on a break it holds the missing view's id. For
    // example, if iv_vehicle_img is found but select_vehicles_checkBox is not, the exception names
    // select_vehicles_checkBox and titleTv is never searched.
    missingId: {
      id = R.id.iv_vehicle_img;
      AppCompatImageView ivVehicleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleImg == null) {
        break missingId;
      }

      id = R.id.select_vehicles_checkBox;
      // The result is cast to MaterialCheckBox on assignment, so a different widget type carrying
      // this id throws ClassCastException.
      MaterialCheckBox selectVehiclesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectVehiclesCheckBox == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a non-ConstraintLayout root
      // fails with ClassCastException rather than the missing-id message.
      return new RecyclerItemVehicleSelectBinding((ConstraintLayout) rootView, ivVehicleImg,
          selectVehiclesCheckBox, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
