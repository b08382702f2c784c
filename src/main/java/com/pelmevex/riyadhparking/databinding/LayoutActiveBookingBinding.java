/*
 * Binds the active-booking card, a ConstraintLayout root with three images, an overlay view, a
 * SeekBar and six text views for the booking details. Either inflate overload inflates
 * R.layout.layout_active_booking and passes it to bind. bind looks up ten children by ID in field
 * order and takes layoutRoot from the root itself, building the binding only when all ten are
 * found. Otherwise it throws with the first missing ID.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LayoutActiveBookingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAppLogo;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivVehicle;

  /**
   * layoutRoot is the root view under a second name; it refers to the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View overlay;

  /**
   * This is declared and looked up as a SeekBar, so the view with ID pb must be a SeekBar or a
   * subclass of it.
   */
  @NonNull
  public final SeekBar pb;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvExpireTime;

  @NonNull
  public final AppCompatTextView tvPlateNumber;

  @NonNull
  public final AppCompatTextView tvTicketNumber;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  @NonNull
  public final AppCompatTextView tvZoneName;

  private LayoutActiveBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAppLogo, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivVehicle, @NonNull ConstraintLayout layoutRoot,
      @NonNull View overlay, @NonNull SeekBar pb, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvExpireTime, @NonNull AppCompatTextView tvPlateNumber,
      @NonNull AppCompatTextView tvTicketNumber, @NonNull AppCompatTextView tvTimeLeft,
      @NonNull AppCompatTextView tvZoneName) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivLocation = ivLocation;
    this.ivVehicle = ivVehicle;
    this.layoutRoot = layoutRoot;
    this.overlay = overlay;
    this.pb = pb;
    this.tvCarName = tvCarName;
    this.tvExpireTime = tvExpireTime;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTimeLeft = tvTimeLeft;
    this.tvZoneName = tvZoneName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActiveBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a hierarchy and supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActiveBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams, and attaching happens afterwards. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_active_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActiveBookingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the absent view. If the
      // three images are found but overlay is missing, the exception names overlay.
      id = R.id.iv_app_logo;
      AppCompatImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      AppCompatImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // The root is taken as layoutRoot without a lookup and without changing id. A root that is
      // not a ConstraintLayout throws a ClassCastException here, before overlay and the later
      // children are checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.pb;
      SeekBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      AppCompatTextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      AppCompatTextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      AppCompatTextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // This is reached only after every lookup returned non-null. The same root object is passed
      // both as rootView and as layoutRoot.
      return new LayoutActiveBookingBinding((ConstraintLayout) rootView, ivAppLogo, ivLocation,
          ivVehicle, layoutRoot, overlay, pb, tvCarName, tvExpireTime, tvPlateNumber,
          tvTicketNumber, tvTimeLeft, tvZoneName);
    }
    // getResourceName gives the "package:id/name" form of the last ID tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
