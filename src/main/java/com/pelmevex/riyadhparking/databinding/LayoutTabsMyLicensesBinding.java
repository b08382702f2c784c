/*
 * Binds an inflated R.layout.layout_tabs_my_licenses tree: a ConstraintLayout root holding one
 * TabLayout. Both inflate overloads end in bind, which finds the TabLayout by ID and throws a
 * NullPointerException naming that ID if it is absent.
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

public final class LayoutTabsMyLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the only child the layout requires; bind fails rather than leave it null.
   */
  @NonNull
  public final TabLayout layoutTabsPlateType;

  private LayoutTabsMyLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout layoutTabsPlateType) {
    this.rootView = rootView;
    this.layoutTabsPlateType = layoutTabsPlateType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent; the caller adds getRoot() where it belongs.
   */
  @NonNull
  public static LayoutTabsMyLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabsMyLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView needs it non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_tabs_my_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabsMyLicensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_tabs_plate_type;
      TabLayout layoutTabsPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabsPlateType == null) {
        break missingId;
      }

      return new LayoutTabsMyLicensesBinding((ConstraintLayout) rootView, layoutTabsPlateType);
    }
    // With only one lookup, id here is always R.id.layout_tabs_plate_type, so the message ends
    // with a name of the form package:id/layout_tabs_plate_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
