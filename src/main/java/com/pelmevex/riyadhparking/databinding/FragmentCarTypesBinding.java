/*
 * Binds the car types layout: a ConstraintLayout root with two buttons, a RecyclerView, a title
 * and a drag line view. The inflate overloads inflate R.layout.fragment_car_types and pass the
 * root to bind. bind checks all five ids in order and either returns a fully populated binding or
 * throws for the first one missing.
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

public final class FragmentCarTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final RecyclerView rvCarTypes;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Declared as a plain View, so whatever widget the layout puts under v_drag_line passes the
   * lookup.
   */
  @NonNull
  public final View vDragLine;

  private FragmentCarTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSave,
      @NonNull RecyclerView rvCarTypes, @NonNull AppCompatTextView tvPageTitle,
      @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.rvCarTypes = rvCarTypes;
    this.tvPageTitle = tvPageTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater never attaches the root; attaching happens below only when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_car_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarTypesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the throw below
    // uses.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.rv_car_types;
      RecyclerView rvCarTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvCarTypes == null) {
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

      // The cast assumes the root is a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentCarTypesBinding((ConstraintLayout) rootView, btnCancel, btnSave, rvCarTypes,
          tvPageTitle, vDragLine);
    }
    // For example, if btn_save is missing, btn_cancel has already been found, the rv_car_types
    // through v_drag_line lookups are skipped, and the message names btn_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
