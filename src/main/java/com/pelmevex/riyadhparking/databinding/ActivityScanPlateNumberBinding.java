/*
 * Inflates the plate-scanning screen and resolves its camera SurfaceView and two plain View
 * overlays into public final fields. The inflate overloads feed bind, which either builds the
 * binding or throws, naming the first ID it could not find.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityScanPlateNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView cameraView;

  /**
   * The binding exposes frame and laserLine only as View, so any subclass-specific method needs a
   * cast.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final View laserLine;

  private ActivityScanPlateNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView cameraView, @NonNull View frame, @NonNull View laserLine) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.frame = frame;
    this.laserLine = laserLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_scan_plate_number, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanPlateNumberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported after the block.
    int id;
    // Three lookups run in order; id keeps the last one tried, so the failure message names the
    // view that was absent.
    missingId: {
      id = R.id.cameraView;
      SurfaceView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.frame;
      View frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.laser_line;
      View laserLine = ViewBindings.findChildViewById(rootView, id);
      if (laserLine == null) {
        break missingId;
      }

      return new ActivityScanPlateNumberBinding((ConstraintLayout) rootView, cameraView, frame,
          laserLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
