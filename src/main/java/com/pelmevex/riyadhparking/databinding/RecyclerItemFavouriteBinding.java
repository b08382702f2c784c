/*
 * Binds the favourites list item layout to typed fields: a select button, a main image, favourite,
 * cost and time icons, and cost, description, time and title texts. inflate creates the layout and
 * passes its root to bind. bind checks nine children by id in a fixed order and builds the binding
 * only if all are present; otherwise it throws with the first missing id. No layoutRoot field is
 * kept, so the root is reached only through getRoot.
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

public final class RecyclerItemFavouriteBinding implements ViewBinding {
  /**
   * Obtained by casting the view given to bind; it is private and returned by getRoot.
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
  public final ShapeableImageView ivFavMain;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, after each view has been found.
   */
  private RecyclerItemFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSelect, @NonNull AppCompatImageView ivCost,
      @NonNull AppCompatImageView ivFav, @NonNull ShapeableImageView ivFavMain,
      @NonNull AppCompatImageView ivTime, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSelect = btnSelect;
    this.ivCost = ivCost;
    this.ivFav = ivFav;
    this.ivFavMain = ivFavMain;
    this.ivTime = ivTime;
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

  /**
   * Inflates with no parent, so no container layout parameters are applied and nothing is
   * attached.
   */
  @NonNull
  public static RecyclerItemFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so it returns the layout root itself for bind while a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.recycler_item_favourite, parent, false);
    // Passing attachToParent as true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a child is absent, and the root cast fails if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static RecyclerItemFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Any break leaves id set to the lookup that returned null.
    missingId: {
      // Children are checked in this order; when several are missing, only the first in this
      // sequence is reported.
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

      id = R.id.iv_fav_main;
      ShapeableImageView ivFavMain = ViewBindings.findChildViewById(rootView, id);
      if (ivFavMain == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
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

      // Reached only when all nine lookups returned views.
      return new RecyclerItemFavouriteBinding((ConstraintLayout) rootView, btnSelect, ivCost, ivFav,
          ivFavMain, ivTime, tvCost, tvDesc, tvTime, tvTitle);
    }
    // For example, with every view up to iv_time present but tv_cost missing, id is R.id.tv_cost
    // and the message ends in id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, keeping the NonNull return true for every value returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
