/*
 * Inflates the splash layout and exposes its Lottie animation view, plus the root ConstraintLayout
 * under a second name. bind looks up one child by ID and reuses the root for the other field. If
 * the animation view is absent, it throws with that view's resource name.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelmevex.riyadhparking.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final ConstraintLayout motionLayout;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout motionLayout) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.motionLayout = motionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same instance that motionLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported after the block.
    int id;
    // Only animation_view can fail here, so the error path below always reports that ID.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Taken from the root directly rather than by ID lookup, because findChildViewById searches
      // only the root's children.
      ConstraintLayout motionLayout = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, animationView, motionLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
