/*
 * Binds one vehicle list row. inflate loads the row layout, and bind finds the edit button and the
 * plate-details container. bind wraps that container in its own LayoutVehicleDetailsBinding and
 * returns everything as one object. Lookups run in a fixed order and stop at the first missing id,
 * which is turned into its resource name for the exception message.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemMyVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEdit;

  /**
   * A nested binding built over the included plate-details view rather than the raw View, so
   * callers reach that view's children through it.
   */
  @NonNull
  public final LayoutVehicleDetailsBinding layoutPlateNumberDetails;

  private RecyclerItemMyVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnEdit,
      @NonNull LayoutVehicleDetailsBinding layoutPlateNumberDetails) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.layoutPlateNumberDetails = layoutPlateNumberDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMyVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMyVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout because bind casts it, and inflating without attaching
    // keeps that root as the returned view.
    View root = inflater.inflate(R.layout.recycler_item_my_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMyVehiclesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_edit;
      AppCompatImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layout_plate_number_details;
      View layoutPlateNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberDetails == null) {
        break missingId;
      }
      // Delegates the inner lookups to LayoutVehicleDetailsBinding.bind, and any exception it
      // throws propagates from here. It runs only after both outer ids are found.
      LayoutVehicleDetailsBinding binding_layoutPlateNumberDetails = LayoutVehicleDetailsBinding.bind(layoutPlateNumberDetails);

      return new RecyclerItemMyVehiclesBinding((ConstraintLayout) rootView, btnEdit,
          binding_layoutPlateNumberDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
