/*
 * Gives typed access to the larger lock-screen notification layout: three ImageViews, a
 * ProgressBar and six TextViews under a RelativeLayout root. inflate builds the tree from
 * R.layout.lockscreen_notification_layout and calls bind. bind searches for each of the ten
 * children by id, one after another, and constructs the holder only if all are present. The fields
 * are final, so a holder always points at the views found when it was bound, and a newly inflated
 * tree needs a new bind.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LockscreenNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAppLogo;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTimeLeft;

  @NonNull
  public final TextView tvZoneName;

  /**
   * Private so that instances come only from bind, which ensures every argument was found under
   * the same root.
   */
  private LockscreenNotificationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAppLogo, @NonNull ImageView ivLocation, @NonNull ImageView ivVehicle,
      @NonNull ProgressBar pb, @NonNull TextView tvCarName, @NonNull TextView tvExpireTime,
      @NonNull TextView tvPlateNumber, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTimeLeft, @NonNull TextView tvZoneName) {
    this.rootView = rootView;
    this.ivAppLogo = ivAppLogo;
    this.ivLocation = ivLocation;
    this.ivVehicle = ivVehicle;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lockscreen_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenNotificationLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several children are missing only the first one in this
    // order is named in the exception.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_expire_time;
      TextView tvExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireTime == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      TextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root type fails this cast with a
      // ClassCastException, even after all ten lookups have succeeded.
      return new LockscreenNotificationLayoutBinding((RelativeLayout) rootView, ivAppLogo,
          ivLocation, ivVehicle, pb, tvCarName, tvExpireTime, tvPlateNumber, tvTicketNumber,
          tvTimeLeft, tvZoneName);
    }
    // Reached only through a break. For example, if the first five views are found but
    // R.id.tv_expire_time is not, id holds that value and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
