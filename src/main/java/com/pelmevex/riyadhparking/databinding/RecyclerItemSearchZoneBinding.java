/*
 * Wraps one inflated layout whose root is a ConstraintLayout and keeps a final reference to each
 * required child view. Either inflate overload creates the tree and then calls bind, so every path
 * to an instance goes through the same lookups. bind either returns a fully populated instance or
 * throws naming the first missing id, so no field is ever null. Callers reach the views through
 * the public fields and through getRoot.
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

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemSearchZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFav;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvZoneAddress;

  @NonNull
  public final AppCompatTextView tvZoneNumber;

  @NonNull
  public final View vSeparator;

  private RecyclerItemSearchZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivLocation,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvZoneAddress,
      @NonNull AppCompatTextView tvZoneNumber, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.ivFav = ivFav;
    this.ivLocation = ivLocation;
    this.layoutRoot = layoutRoot;
    this.tvZoneAddress = tvZoneAddress;
    this.tvZoneNumber = tvZoneNumber;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSearchZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot read the root's layout_ attributes against a parent, so
    // they are dropped until the view is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSearchZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching yields correctly typed layout params. The
    // manual addView then attaches only when asked, and requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_search_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSearchZoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: iv_fav, iv_location, tv_zone_address, tv_zone_number,
    // v_separator. The first null wins: if both tv_zone_address and v_separator are missing, id
    // still holds tv_zone_address when the block exits.
    missingId: {
      id = R.id.iv_fav;
      // A view found under this id but of another class makes this assignment throw
      // ClassCastException, because the generic result is cast to the declared type.
      AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // The root doubles as layoutRoot and is cast, not searched for, so it cannot be missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_zone_address;
      AppCompatTextView tvZoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_zone_number;
      AppCompatTextView tvZoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneNumber == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new RecyclerItemSearchZoneBinding((ConstraintLayout) rootView, ivFav, ivLocation,
          layoutRoot, tvZoneAddress, tvZoneNumber, vSeparator);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.pelmevex.riyadhparking:id/iv_location".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
