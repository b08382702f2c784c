/*
 * Gives typed access to the three views of the plate-scanning layout: one SurfaceView and two
 * plain views. inflate builds R.layout.fragment_scan_plate_number and passes the root to bind.
 * bind finds each child by id, or throws and names the first one it cannot find.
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

public final class FragmentScanPlateNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SurfaceView draws into its own surface, which is reached through its SurfaceHolder rather
   * than through normal view drawing.
   */
  @NonNull
  public final SurfaceView cameraView;

  /**
   * frame and laserLine are typed as plain View, so only View methods can be called on them
   * without a cast.
   */
  @NonNull
  public final View frame;

  @NonNull
  public final View laserLine;

  private FragmentScanPlateNumberBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentScanPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout. Attaching, when requested, is done with addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_scan_plate_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanPlateNumberBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // The lookups run in the order cameraView, frame, laser_line. If both frame and laser_line are
    // missing, id is left as R.id.frame and only that id is named in the error.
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

      // Reached only when all three lookups return views; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new FragmentScanPlateNumberBinding((ConstraintLayout) rootView, cameraView, frame,
          laserLine);
    }
    // Gives the full resource name of the id where the lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
