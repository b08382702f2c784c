/*
 * Binds the licence list item: a ConstraintLayout root with a location icon, two included
 * plate-number displays, expired-status and plate-number rows, a ConstraintLayout Group, a radio
 * button and four text views. bind resolves the children by id in a fixed order and wraps each
 * included display in its own binding as soon as it is found. It takes the root itself as
 * layoutRoot partway through. The first id not found stops the sequence with a
 * NullPointerException naming it; otherwise all thirteen values go to the constructor and never
 * change.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * Both included plate displays are required and bound for every item, so this field and the next
   * are always non-null.
   */
  @NonNull
  public final LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberDisplay;

  @NonNull
  public final LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberDisplay;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llExpiredStatus;

  @NonNull
  public final LinearLayout llPlateNumber;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Setting its visibility applies
   * to the views it references in the layout.
   */
  @NonNull
  public final Group opacityGroup;

  @NonNull
  public final MaterialRadioButton rbCheck;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvExpiredState;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final AppCompatTextView tvZoneName;

  private RecyclerItemLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLocation,
      @NonNull LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberDisplay,
      @NonNull LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberDisplay,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout llExpiredStatus,
      @NonNull LinearLayout llPlateNumber, @NonNull Group opacityGroup,
      @NonNull MaterialRadioButton rbCheck, @NonNull AppCompatTextView tvExpireDate,
      @NonNull AppCompatTextView tvExpiredState, @NonNull TextView tvStatus,
      @NonNull AppCompatTextView tvZoneName) {
    this.rootView = rootView;
    this.ivLocation = ivLocation;
    this.layoutKsaPlateNumberDisplay = layoutKsaPlateNumberDisplay;
    this.layoutOtherPlateNumberDisplay = layoutOtherPlateNumberDisplay;
    this.layoutRoot = layoutRoot;
    this.llExpiredStatus = llExpiredStatus;
    this.llPlateNumber = llPlateNumber;
    this.opacityGroup = opacityGroup;
    this.rbCheck = rbCheck;
    this.tvExpireDate = tvExpireDate;
    this.tvExpiredState = tvExpiredState;
    this.tvStatus = tvStatus;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLicensesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // Included layouts are fetched as a plain View, and typed access comes from wrapping them in
      // their own binding right after the null check.
      id = R.id.layout_ksa_plate_number_display;
      View layoutKsaPlateNumberDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKsaPlateNumberDisplay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it raises surfaces
      // before ll_expired_status or any later id is checked.
      LayoutKsaPlateNumberDisplayBinding binding_layoutKsaPlateNumberDisplay = LayoutKsaPlateNumberDisplayBinding.bind(layoutKsaPlateNumberDisplay);

      id = R.id.layout_other_plate_number_display;
      View layoutOtherPlateNumberDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPlateNumberDisplay == null) {
        break missingId;
      }
      LayoutOtherPlateNumberDisplayBinding binding_layoutOtherPlateNumberDisplay = LayoutOtherPlateNumberDisplayBinding.bind(layoutOtherPlateNumberDisplay);

      // The root needs no search. If the layout's top element were not a ConstraintLayout, this
      // cast would throw ClassCastException before the remaining children are looked up.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ll_expired_status;
      LinearLayout llExpiredStatus = ViewBindings.findChildViewById(rootView, id);
      if (llExpiredStatus == null) {
        break missingId;
      }

      id = R.id.ll_plate_number;
      LinearLayout llPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNumber == null) {
        break missingId;
      }

      id = R.id.opacity_group;
      Group opacityGroup = ViewBindings.findChildViewById(rootView, id);
      if (opacityGroup == null) {
        break missingId;
      }

      id = R.id.rb_check;
      MaterialRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expired_state;
      AppCompatTextView tvExpiredState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredState == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Several share a type
      // (three AppCompatTextView fields, two LinearLayout fields), so a swap would still compile
      // but would put the wrong view in a field.
      return new RecyclerItemLicensesBinding((ConstraintLayout) rootView, ivLocation,
          binding_layoutKsaPlateNumberDisplay, binding_layoutOtherPlateNumberDisplay,
          layoutRoot, llExpiredStatus, llPlateNumber, opacityGroup, rbCheck, tvExpireDate,
          tvExpiredState, tvStatus, tvZoneName);
    }
    // Resource-name lookup turns a missing rb_check into a message ending in id/rb_check. Ids
    // checked inside the nested bind calls are not reported through this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
