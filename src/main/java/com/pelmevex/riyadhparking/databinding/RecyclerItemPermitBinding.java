/*
 * Binds one permit row whose root is a RelativeLayout, holding two images and six texts. inflate
 * loads the row layout detached and passes its root to bind. bind resolves ids in order, reuses
 * the root as layoutRoot, and throws a NullPointerException naming the first id not found.
 * getRoot() is typed RelativeLayout, matching the cast in bind.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemPermitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivPermit;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  /**
   * A plain TextView, unlike the other text fields, which are AppCompatTextView; bind looks it up
   * with that type.
   */
  @NonNull
  public final TextView tvExpiredState;

  @NonNull
  public final AppCompatTextView tvPermitId;

  @NonNull
  public final AppCompatTextView tvPlateNumber;

  @NonNull
  public final AppCompatTextView tvPlateNumberTitle;

  @NonNull
  public final AppCompatTextView tvZoneName;

  /**
   * Two AppCompatImageView and five AppCompatTextView parameters share types, so a swapped
   * argument in bind would compile yet bind a view to the wrong field.
   */
  private RecyclerItemPermitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivPermit, @NonNull AppCompatImageView ivVehicle,
      @NonNull RelativeLayout layoutRoot, @NonNull AppCompatTextView tvExpireDate,
      @NonNull TextView tvExpiredState, @NonNull AppCompatTextView tvPermitId,
      @NonNull AppCompatTextView tvPlateNumber, @NonNull AppCompatTextView tvPlateNumberTitle,
      @NonNull AppCompatTextView tvZoneName) {
    this.rootView = rootView;
    this.ivPermit = ivPermit;
    this.ivVehicle = ivVehicle;
    this.layoutRoot = layoutRoot;
    this.tvExpireDate = tvExpireDate;
    this.tvExpiredState = tvExpiredState;
    this.tvPermitId = tvPermitId;
    this.tvPlateNumber = tvPlateNumber;
    this.tvPlateNumberTitle = tvPlateNumberTitle;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPermitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPermitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a RelativeLayout because bind casts to it, and not attaching keeps that
    // root as the returned view.
    View root = inflater.inflate(R.layout.recycler_item_permit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPermitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_permit;
      AppCompatImageView ivPermit = ViewBindings.findChildViewById(rootView, id);
      if (ivPermit == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so it never triggers the missing-id exit. A root of
      // another type throws ClassCastException here, before tv_expire_date is checked.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_expired_state;
      TextView tvExpiredState = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredState == null) {
        break missingId;
      }

      id = R.id.tv_permit_id;
      AppCompatTextView tvPermitId = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitId == null) {
        break missingId;
      }

      // The lookups for tv_plate_number and tv_plate_number_title are separate, so a missing title
      // alone still aborts the whole bind with that id.
      id = R.id.tv_plate_number;
      AppCompatTextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_plate_number_title;
      AppCompatTextView tvPlateNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. If only tv_zone_name is missing, every
      // earlier view is found and the exception names tv_zone_name.
      return new RecyclerItemPermitBinding((RelativeLayout) rootView, ivPermit, ivVehicle,
          layoutRoot, tvExpireDate, tvExpiredState, tvPermitId, tvPlateNumber, tvPlateNumberTitle,
          tvZoneName);
    }
    // Converts the int id to its resource name so the message identifies the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
