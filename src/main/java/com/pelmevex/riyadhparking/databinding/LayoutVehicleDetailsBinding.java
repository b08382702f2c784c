/*
 * Holds typed references to the views of R.layout.layout_vehicle_details: two image views, a text
 * view, a Barrier, and two nested bindings for included plate-number layouts. inflate builds the
 * tree and passes it to bind, which looks up each child by id in a fixed order. It builds the
 * holder only when every child is found. The included layouts are wrapped by their own bind
 * methods, so callers reach their inner views through layoutKsaPlateNumberDisplay and
 * layoutOtherPlateNumberDisplay rather than through fields here.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

public final class LayoutVehicleDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlateColor;

  @NonNull
  public final ShapeableImageView ivVehicle;

  /**
   * Wraps an included sub-layout rather than a single view; its children are reached through this
   * binding's own fields.
   */
  @NonNull
  public final LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberDisplay;

  @NonNull
  public final LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberDisplay;

  /**
   * Same object as the root view; bind casts rootView for this field instead of looking it up by
   * id.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Barrier plateNumberBarrier;

  @NonNull
  public final AppCompatTextView tvCarType;

  private LayoutVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlateColor, @NonNull ShapeableImageView ivVehicle,
      @NonNull LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberDisplay,
      @NonNull LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberDisplay,
      @NonNull ConstraintLayout layoutRoot, @NonNull Barrier plateNumberBarrier,
      @NonNull AppCompatTextView tvCarType) {
    this.rootView = rootView;
    this.ivPlateColor = ivPlateColor;
    this.ivVehicle = ivVehicle;
    this.layoutKsaPlateNumberDisplay = layoutKsaPlateNumberDisplay;
    this.layoutOtherPlateNumberDisplay = layoutOtherPlateNumberDisplay;
    this.layoutRoot = layoutRoot;
    this.plateNumberBarrier = plateNumberBarrier;
    this.tvCarType = tvCarType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to inflate only supplies layout params. With attachToParent true and a null
    // parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_vehicle_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVehicleDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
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

      id = R.id.layout_ksa_plate_number_display;
      View layoutKsaPlateNumberDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKsaPlateNumberDisplay == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so any failure inside it surfaces
      // before the later ids are checked.
      LayoutKsaPlateNumberDisplayBinding binding_layoutKsaPlateNumberDisplay = LayoutKsaPlateNumberDisplayBinding.bind(layoutKsaPlateNumberDisplay);

      id = R.id.layout_other_plate_number_display;
      View layoutOtherPlateNumberDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPlateNumberDisplay == null) {
        break missingId;
      }
      LayoutOtherPlateNumberDisplayBinding binding_layoutOtherPlateNumberDisplay = LayoutOtherPlateNumberDisplayBinding.bind(layoutOtherPlateNumberDisplay);

      // No lookup here: the root itself serves as layoutRoot, so it can never be the missing view
      // reported below.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.plate_number_barrier;
      Barrier plateNumberBarrier = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberBarrier == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      return new LayoutVehicleDetailsBinding((ConstraintLayout) rootView, ivPlateColor, ivVehicle,
          binding_layoutKsaPlateNumberDisplay, binding_layoutOtherPlateNumberDisplay, layoutRoot,
          plateNumberBarrier, tvCarType);
    }
    // id still holds the last value assigned before the break. For example, it is
    // R.id.plate_number_barrier if both image views and both included layouts were found but the
    // barrier was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
