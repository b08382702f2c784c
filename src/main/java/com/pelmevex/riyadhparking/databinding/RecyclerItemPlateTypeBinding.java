/*
 * Binds one plate-type option row: an image, a check image, a description text and the row
 * container. inflate loads the layout detached and passes its root to bind. bind finds three ids
 * in order, takes the root itself as layoutRoot, and throws on the first missing id.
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

public final class RecyclerItemPlateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id named iv and checked first in bind, so a row missing it reports iv even if
   * other views are absent too.
   */
  @NonNull
  public final ShapeableImageView iv;

  /**
   * An AppCompatImageView here, while other rows bind iv_check as a MaterialRadioButton; each
   * binding uses its own type for the same id name.
   */
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvDesc;

  private RecyclerItemPlateTypeBinding(@NonNull ConstraintLayout rootView,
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
  public static RecyclerItemPlateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPlateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout for bind's cast. Attaching is done separately so the
    // returned view is that root.
    View root = inflater.inflate(R.layout.recycler_item_plate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPlateTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Reached only when iv, iv_check and tv_desc all resolved. The root is passed twice, as
      // rootView and as layoutRoot.
      return new RecyclerItemPlateTypeBinding((ConstraintLayout) rootView, iv, ivCheck, layoutRoot,
          tvDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
