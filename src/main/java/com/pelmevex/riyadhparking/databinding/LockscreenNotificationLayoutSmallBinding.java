/*
 * Holds the four views of the small lock-screen notification layout, an ImageView and three
 * TextViews, under a RelativeLayout root. inflate builds the tree from
 * R.layout.lockscreen_notification_layout_small and passes it to bind. bind finds each child by id
 * in order and builds the holder only when all four are present. Otherwise it throws, naming the
 * first absent id.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LockscreenNotificationLayoutSmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivVehicle;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvTimeLeft;

  private LockscreenNotificationLayoutSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivVehicle, @NonNull TextView tvCarName, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvTimeLeft) {
    this.rootView = rootView;
    this.ivVehicle = ivVehicle;
    this.tvCarName = tvCarName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTimeLeft = tvTimeLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockscreenNotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockscreenNotificationLayoutSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.lockscreen_notification_layout_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockscreenNotificationLayoutSmallBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Each failed lookup leaves its own id in id before breaking out. For example, a missing
    // R.id.tv_plate_number after two successful lookups yields a message naming that id, and
    // tv_time_left is never checked.
    missingId: {
      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      TextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's root must be a RelativeLayout or a
      // ClassCastException follows.
      return new LockscreenNotificationLayoutSmallBinding((RelativeLayout) rootView, ivVehicle,
          tvCarName, tvPlateNumber, tvTimeLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
