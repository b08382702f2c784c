/*
 * Binds the filter-all-vehicles list item: a ConstraintLayout holding a check box, an image and a
 * title, each exposed as a final field. Both inflate overloads end in bind, which looks up every
 * child by id in a fixed order. It either builds the binding or throws, naming the first id it did
 * not find.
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

public final class RecyclerItemFilterAllVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox filterVehiclesCheckBox;

  @NonNull
  public final AppCompatImageView ivFilterImg;

  @NonNull
  public final AppCompatTextView titleTv;

  private RecyclerItemFilterAllVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox filterVehiclesCheckBox, @NonNull AppCompatImageView ivFilterImg,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.filterVehiclesCheckBox = filterVehiclesCheckBox;
    this.ivFilterImg = ivFilterImg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemFilterAllVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFilterAllVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_filter_all_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemFilterAllVehiclesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the id that failed. Reaching the return means all three children were found.
    missingId: {
      id = R.id.filter_vehicles_checkBox;
      MaterialCheckBox filterVehiclesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterVehiclesCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_filter_img;
      AppCompatImageView ivFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImg == null) {
        break missingId;
      }

      id = R.id.titleTv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new RecyclerItemFilterAllVehiclesBinding((ConstraintLayout) rootView,
          filterVehiclesCheckBox, ivFilterImg, titleTv);
    }
    // Turns the numeric id into its full package:type/entry name, so a missing title gives a
    // message ending in id/titleTv that points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
