/*
 * Binds the my-vehicles screen's layout, giving typed access to the vehicle RecyclerView,
 * empty-state views, an info box, and the add-vehicle button with its container. The layout has
 * two ConstraintLayout Groups, emptyGroup and vehiclesGroup, each of which changes visibility for
 * all the views it references at once. inflate builds the tree from R.layout.activity_my_vehicles
 * and passes it to bind. bind checks each child id in turn and throws at the first one it cannot
 * find.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Instances come only from bind, which rejects any null lookup before calling the private
 * constructor, so every public field is non-null for the life of the binding.
 */
public final class ActivityMyVehiclesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout addNewVehicleContainer;

  @NonNull
  public final AppCompatButton btnAddNewVehicle;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A Group holds no children itself; visibility set on it is applied to each view it references,
   * so hiding it hides those views together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  @NonNull
  public final AppCompatTextView tvVehiclesTitle;

  /**
   * Like emptyGroup, visibility set on this Group is applied to each view it references.
   */
  @NonNull
  public final Group vehiclesGroup;

  private ActivityMyVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewVehicleContainer,
      @NonNull AppCompatButton btnAddNewVehicle, @NonNull AppCompatImageButton btnBack,
      @NonNull Group emptyGroup, @NonNull ConstraintLayout infoContainer,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivInfo,
      @NonNull RecyclerView rvVehicles, @NonNull AppCompatTextView tvDescEmpty,
      @NonNull AppCompatTextView tvInfoTitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvTitleEmpty, @NonNull AppCompatTextView tvVehiclesTitle,
      @NonNull Group vehiclesGroup) {
    this.rootView = rootView;
    this.addNewVehicleContainer = addNewVehicleContainer;
    this.btnAddNewVehicle = btnAddNewVehicle;
    this.btnBack = btnBack;
    this.emptyGroup = emptyGroup;
    this.infoContainer = infoContainer;
    this.ivEmpty = ivEmpty;
    this.ivInfo = ivInfo;
    this.rvVehicles = rvVehicles;
    this.tvDescEmpty = tvDescEmpty;
    this.tvInfoTitle = tvInfoTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleEmpty = tvTitleEmpty;
    this.tvVehiclesTitle = tvVehiclesTitle;
    this.vehiclesGroup = vehiclesGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation; attaching is a separate
    // step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyVehiclesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in this fixed order, so when several views are missing the exception names only
    // the first; views later in the sequence are never searched.
    missingId: {
      // This id and the button id below must match the layout ids exactly as spelled, including
      // the characters between add, new and vehicle; retyping them with ordinary underscores would
      // name R.id fields that do not exist and would not compile.
      id = R.id.addـnewـvehicle_container;
      ConstraintLayout addNewVehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewVehicleContainer == null) {
        break missingId;
      }

      id = R.id.btn_addـnewـvehicle;
      AppCompatButton btnAddNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewVehicle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      id = R.id.tv_vehicles_title;
      AppCompatTextView tvVehiclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehiclesTitle == null) {
        break missingId;
      }

      id = R.id.vehicles_group;
      Group vehiclesGroup = ViewBindings.findChildViewById(rootView, id);
      if (vehiclesGroup == null) {
        break missingId;
      }

      // All fourteen children were found by this point; the root itself is only cast, never looked
      // up, and must be a ConstraintLayout.
      return new ActivityMyVehiclesBinding((ConstraintLayout) rootView, addNewVehicleContainer,
          btnAddNewVehicle, btnBack, emptyGroup, infoContainer, ivEmpty, ivInfo, rvVehicles,
          tvDescEmpty, tvInfoTitle, tvPageTitle, tvTitleEmpty, tvVehiclesTitle, vehiclesGroup);
    }
    // id still holds the lookup that failed, so the message carries that view's full resource
    // name, for example one ending in id/rv_vehicles when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
