/*
 * Binds the tab-strip layout. inflate builds the view tree from R.layout.layout_tabs_plate_type
 * and passes it to bind. bind finds the single TabLayout child by id and stores it, with the
 * ConstraintLayout root, in a holder whose fields never change. Callers read layoutTabsPlateType
 * directly and hand getRoot() to whatever view hosts it.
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

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.riyadhparking.R;

public final class LayoutTabsPlateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout layoutTabsPlateType;

  private LayoutTabsPlateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout layoutTabsPlateType) {
    this.rootView = rootView;
    this.layoutTabsPlateType = layoutTabsPlateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabsPlateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabsPlateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while false
    // holds off attaching. With attachToParent true, the parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_tabs_plate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabsPlateTypeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_tabs_plate_type;
      TabLayout layoutTabsPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabsPlateType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new LayoutTabsPlateTypeBinding((ConstraintLayout) rootView, layoutTabsPlateType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
