/*
 * Binds a layout whose ConstraintLayout root holds a single text view for a plate number. inflate
 * loads the layout and passes its root to bind. The guest vehicle details binding also calls bind
 * on its included copy of this layout.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LayoutOtherPlateNumberDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child bound, so bind fails if this view is absent below the root.
   */
  @NonNull
  public final AppCompatTextView tvOtherPlateNumber;

  private LayoutOtherPlateNumberDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOtherPlateNumber) {
    this.rootView = rootView;
    this.tvOtherPlateNumber = tvOtherPlateNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherPlateNumberDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherPlateNumberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is returned. parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.layout_other_plate_number_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherPlateNumberDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // With only one lookup, any break means tv_other_plate_number was not found among the root's
      // descendants.
      id = R.id.tv_other_plate_number;
      AppCompatTextView tvOtherPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPlateNumber == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new LayoutOtherPlateNumberDisplayBinding((ConstraintLayout) rootView,
          tvOtherPlateNumber);
    }
    // getResourceName gives the full name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
