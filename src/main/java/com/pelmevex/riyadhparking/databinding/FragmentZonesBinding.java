/*
 * Binds the zones layout, with its ConstraintLayout root, to a confirm button, a RecyclerView, a
 * page title and a drag-line view. Each inflate overload inflates R.layout.fragment_zones and
 * hands the root to bind. bind verifies all four children before constructing, so the binding's
 * fields are never null.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentZonesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView rvPlateTypes;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final View vDragLine;

  private FragmentZonesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm, @NonNull RecyclerView rvPlateTypes,
      @NonNull AppCompatTextView tvPageTitle, @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.rvPlateTypes = rvPlateTypes;
    this.tvPageTitle = tvPageTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled after inflation, so parent is used only for LayoutParams. parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_zones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZonesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Each lookup records its ID first. A break then leaves id on the missing view; for example,
      // a missing rv_plate_types stops here with id equal to R.id.rv_plate_types.
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_plate_types;
      RecyclerView rvPlateTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvPlateTypes == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast, even when
      // all four children were found.
      return new FragmentZonesBinding((ConstraintLayout) rootView, btnConfirm, rvPlateTypes,
          tvPageTitle, vDragLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
