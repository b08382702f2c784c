/*
 * Binds the nine views of a nearest-zone list row: a select button, four images and four text
 * fields. inflate loads the row layout detached and passes its root to bind. bind resolves each id
 * in a fixed order and either builds the binding with all nine or throws a NullPointerException
 * naming the first id not found. Callers use the public fields directly and reach the root through
 * getRoot().
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemNearestZoneBinding implements ViewBinding {
  /**
   * Private; callers get the row's root only through getRoot(), which returns this exact view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatImageView ivCost;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final ShapeableImageView ivZone;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Several parameters share a type (three AppCompatImageView, four AppCompatTextView). Swapping
   * two of them at the call in bind would still compile but wire the wrong view to a field, so
   * keep the argument order matched to this signature.
   */
  private RecyclerItemNearestZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull AppCompatImageView ivCost,
      @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivTime,
      @NonNull ShapeableImageView ivZone, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivCost = ivCost;
    this.ivFav = ivFav;
    this.ivTime = ivTime;
    this.ivZone = ivZone;
    this.tvCost = tvCost;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNearestZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNearestZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the method returns the row root for bind to cast. Attaching, if
    // asked, is done afterwards with addView.
    View root = inflater.inflate(R.layout.recycler_item_nearest_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNearestZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break exits, id still holds the one that
    // failed. For example, with iv_fav and tv_title both missing, the checks stop at iv_fav and
    // never reach tv_title.
    missingId: {
      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_cost;
      AppCompatImageView ivCost = ViewBindings.findChildViewById(rootView, id);
      if (ivCost == null) {
        break missingId;
      }

      id = R.id.iv_fav;
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_zone;
      ShapeableImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null, so every field of the result is
      // set.
      return new RecyclerItemNearestZoneBinding((ConstraintLayout) rootView, btnSelect, ivCost,
          ivFav, ivTime, ivZone, tvCost, tvDesc, tvTime, tvTitle);
    }
    // The message names the resource, for example one ending in id/iv_fav, rather than the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
