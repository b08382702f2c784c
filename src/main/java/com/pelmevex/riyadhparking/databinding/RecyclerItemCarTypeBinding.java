/*
 * Binds the car type list item layout, which holds an image, a check image and a description text,
 * to typed fields. inflate creates the layout and passes its root to bind, which finds the three
 * children by id in a fixed order and fails with the first missing id.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemCarTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iv;

  @NonNull
  public final AppCompatImageView ivCheck;

  /**
   * Refers to the same object as rootView; it is public, while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  private RecyclerItemCarTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView iv, @NonNull AppCompatImageView ivCheck,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvDesc) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivCheck = ivCheck;
    this.layoutRoot = layoutRoot;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCarTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCarTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the layout root rather than the parent is returned and bound.
    View root = inflater.inflate(R.layout.recycler_item_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCarTypeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that view.
    missingId: {
      id = R.id.iv;
      ShapeableImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // Taken by cast rather than looked up, since it is the root itself; it needs no null check
      // and can never produce the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      return new RecyclerItemCarTypeBinding((ConstraintLayout) rootView, iv, ivCheck, layoutRoot,
          tvDesc);
    }
    // For example, with iv and iv_check present but tv_desc absent, id is R.id.tv_desc and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
