/*
 * Holds typed references to the views of the guest vehicle details layout, so callers reach them
 * without repeated id lookups. Either inflate overload loads the layout and hands its root to
 * bind. bind finds each required child by id, wraps the two included plate displays in their own
 * bindings, and builds the instance. bind can also be called directly on an existing view, and any
 * missing child stops it with an exception that names that child's resource.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

public final class LayoutGuestVehicleDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, also stored as plateNumberContainer because bind passes the same root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivPlateColor;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * Nested binding built in bind from the included view, so the plate text views are reached
   * through this field.
   */
  @NonNull
  public final LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberGuestDisplay;

  @NonNull
  public final LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberGuestDisplay;

  @NonNull
  public final ConstraintLayout plateNumberContainer;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to all the views it
   * references together.
   */
  @NonNull
  public final Group plateNumberGuestView;

  @NonNull
  public final TextView tvPlateNumberHint;

  private LayoutGuestVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivPlateColor,
      @NonNull ShapeableImageView ivVehicle,
      @NonNull LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberGuestDisplay,
      @NonNull LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberGuestDisplay,
      @NonNull ConstraintLayout plateNumberContainer, @NonNull Group plateNumberGuestView,
      @NonNull TextView tvPlateNumberHint) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivPlateColor = ivPlateColor;
    this.ivVehicle = ivVehicle;
    this.layoutKsaPlateNumberGuestDisplay = layoutKsaPlateNumberGuestDisplay;
    this.layoutOtherPlateNumberGuestDisplay = layoutOtherPlateNumberGuestDisplay;
    this.plateNumberContainer = plateNumberContainer;
    this.plateNumberGuestView = plateNumberGuestView;
    this.tvPlateNumberHint = tvPlateNumberHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuestVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuestVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the inflated root; passing true would
    // make LayoutInflater return the parent instead. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_guest_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestVehicleDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Lookups run in this order and id is overwritten before each one, so a break leaves id on
      // the view that failed. For example, if the guideline is found but iv_plate_color is not,
      // the error names iv_plate_color.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_plate_color;
      AppCompatImageView ivPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateColor == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layout_ksa_plate_number_guest_display;
      // The include is found as a plain View and then passed to the nested binding's bind, which
      // checks its own children and throws if any of them is missing.
      View layoutKsaPlateNumberGuestDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKsaPlateNumberGuestDisplay == null) {
        break missingId;
      }
      LayoutKsaPlateNumberDisplayBinding binding_layoutKsaPlateNumberGuestDisplay = LayoutKsaPlateNumberDisplayBinding.bind(layoutKsaPlateNumberGuestDisplay);

      id = R.id.layout_other_plate_number_guest_display;
      View layoutOtherPlateNumberGuestDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPlateNumberGuestDisplay == null) {
        break missingId;
      }
      LayoutOtherPlateNumberDisplayBinding binding_layoutOtherPlateNumberGuestDisplay = LayoutOtherPlateNumberDisplayBinding.bind(layoutOtherPlateNumberGuestDisplay);

      // There is no lookup here because findChildViewById searches only below rootView, so the
      // container that is the root itself is taken by a cast. A root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout plateNumberContainer = (ConstraintLayout) rootView;

      id = R.id.plate_number_guest_view;
      Group plateNumberGuestView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberGuestView == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_hint;
      TextView tvPlateNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberHint == null) {
        break missingId;
      }

      return new LayoutGuestVehicleDetailsBinding((ConstraintLayout) rootView, guideline,
          ivPlateColor, ivVehicle, binding_layoutKsaPlateNumberGuestDisplay,
          binding_layoutOtherPlateNumberGuestDisplay, plateNumberContainer, plateNumberGuestView,
          tvPlateNumberHint);
    }
    // getResourceName turns the numeric id held in id into its full package:type/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
