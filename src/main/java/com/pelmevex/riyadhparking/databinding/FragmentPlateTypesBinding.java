/*
 * Binds the plate-types layout to its ConstraintLayout root and four children: a confirm button, a
 * RecyclerView, a title text view and a drag-line view. inflate creates the tree from
 * R.layout.fragment_plate_types and passes it to bind. bind resolves each child by ID before
 * constructing the binding, and throws, naming the first absent ID, if any is missing.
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

public final class FragmentPlateTypesBinding implements ViewBinding {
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

  /**
   * The constructor is private and reached only from bind after all four lookups succeed, so every
   * public field is non-null.
   */
  private FragmentPlateTypesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPlateTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root for bind to cast; the parent only
    // supplies layout params until addView attaches it below.
    View root = inflater.inflate(R.layout.fragment_plate_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateTypesBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block with id holding that view's ID. For example,
    // if btn_confirm and rv_plate_types resolve but tv_page_title does not, the exception names
    // tv_page_title.
    missingId: {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentPlateTypesBinding((ConstraintLayout) rootView, btnConfirm, rvPlateTypes,
          tvPageTitle, vDragLine);
    }
    // getResourceName renders the failing ID as a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
