/*
 * Binds one selectable vehicle row: a radio button, the plate-details block wrapped in
 * LayoutVehicleDetailsBinding, and the row container. inflate loads the layout without attaching
 * and passes its root to bind. bind checks ids in order and throws on the first one not found, so
 * a returned binding has every field set.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemMyVehiclesRadioButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton ivCheck;

  @NonNull
  public final LayoutVehicleDetailsBinding layoutPlateNumberDetails;

  /**
   * Same object as getRoot(), because bind assigns the cast rootView to both, so either reference
   * can be used for the whole row.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  private RecyclerItemMyVehiclesRadioButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton ivCheck,
      @NonNull LayoutVehicleDetailsBinding layoutPlateNumberDetails,
      @NonNull ConstraintLayout layoutRoot) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutPlateNumberDetails = layoutPlateNumberDetails;
    this.layoutRoot = layoutRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyVehiclesRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyVehiclesRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_my_vehicles_radio_button, parent, false);
    // Requires a parent when true. With the single-argument inflate, parent is null and this
    // branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyVehiclesRadioButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so if both ids are missing the message names iv_check, not
      // layout_plate_number_details.
      id = R.id.iv_check;
      MaterialRadioButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.layout_plate_number_details;
      View layoutPlateNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberDetails == null) {
        break missingId;
      }
      LayoutVehicleDetailsBinding binding_layoutPlateNumberDetails = LayoutVehicleDetailsBinding.bind(layoutPlateNumberDetails);

      // Not looked up by id: the root itself is taken, and the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      return new RecyclerItemMyVehiclesRadioButtonBinding((ConstraintLayout) rootView, ivCheck,
          binding_layoutPlateNumberDetails, layoutRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
