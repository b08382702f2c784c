/*
 * Binds the filter-by-vehicles list item: a ConstraintLayout root with a check box and an included
 * vehicle-details layout wrapped in its own LayoutVehicleDetailsBinding. bind looks up the check
 * box first, then the included view, and hands that view to LayoutVehicleDetailsBinding.bind
 * before building this object. Any missing id ends in a NullPointerException that names it.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemFilterByVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox filterVehiclesCheckBox;

  @NonNull
  public final LayoutVehicleDetailsBinding layoutPlateNumberDetails;

  private RecyclerItemFilterByVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox filterVehiclesCheckBox,
      @NonNull LayoutVehicleDetailsBinding layoutPlateNumberDetails) {
    this.rootView = rootView;
    this.filterVehiclesCheckBox = filterVehiclesCheckBox;
    this.layoutPlateNumberDetails = layoutPlateNumberDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFilterByVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilterByVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_filter_by_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilterByVehiclesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so a break leaves id at the failing lookup. For
    // example, a missing check box reports filter_vehicles_checkBox, and the included layout is
    // then never searched.
    missingId: {
      id = R.id.filter_vehicles_checkBox;
      MaterialCheckBox filterVehiclesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterVehiclesCheckBox == null) {
        break missingId;
      }

      id = R.id.layout_plate_number_details;
      // The included layout is fetched as a plain View because its children are resolved by
      // LayoutVehicleDetailsBinding.bind rather than by the lookups here.
      View layoutPlateNumberDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberDetails == null) {
        break missingId;
      }
      LayoutVehicleDetailsBinding binding_layoutPlateNumberDetails = LayoutVehicleDetailsBinding.bind(layoutPlateNumberDetails);

      // The root is cast only after both lookups succeed. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here instead of the missing-view error.
      return new RecyclerItemFilterByVehiclesBinding((ConstraintLayout) rootView,
          filterVehiclesCheckBox, binding_layoutPlateNumberDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
