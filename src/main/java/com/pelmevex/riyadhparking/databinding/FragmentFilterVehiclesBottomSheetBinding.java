/*
 * Provides typed references into the vehicle-filter bottom sheet layout, pairing a RecyclerView of
 * vehicles with a confirm button, a title and a plain view. Creation always ends in bind. The
 * inflate overloads build the tree from the layout resource, and bind confirms that all four
 * children exist. The private constructor then stores them together with the root.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Fields are public final and set once, so a fresh view tree needs a new binding from inflate or
 * bind.
 */
public final class FragmentFilterVehiclesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final AppCompatTextView tvBottomSheetTitle;

  @NonNull
  public final View view;

  private FragmentFilterVehiclesBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView rvVehicles,
      @NonNull AppCompatTextView tvBottomSheetTitle, @NonNull View view) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvVehicles = rvVehicles;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFilterVehiclesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFilterVehiclesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_filter_vehicles_bottom_sheet, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, after inflation, so the view is added once; a null
      // parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFilterVehiclesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, a layout lacking
    // rv_vehicles fails there without checking the title or view ids.
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_title;
      AppCompatTextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reaching this return means all four lookups found views, so the constructor receives no
      // nulls.
      return new FragmentFilterVehiclesBottomSheetBinding((ConstraintLayout) rootView, btnConfirm,
          rvVehicles, tvBottomSheetTitle, view);
    }
    // The resource name of the missing id is looked up only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
