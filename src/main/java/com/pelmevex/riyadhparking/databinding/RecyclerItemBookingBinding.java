/*
 * Binds the views of the booking list item layout to typed fields, so callers reach each image and
 * text view without their own lookups. Either inflate method creates the layout and hands its root
 * to bind, or a caller passes an already inflated root to bind directly. bind looks up fourteen
 * child views by id in a fixed order and builds the binding only when every one is found;
 * otherwise it throws, naming the first absent id. A built instance keeps final references and
 * does no further lookups.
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

public final class RecyclerItemBookingBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed only through getRoot; bind obtains it by
   * casting the view it is given rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivBookingImg;

  @NonNull
  public final AppCompatImageView ivCarType;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPlateColor;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCost;

  @NonNull
  public final AppCompatTextView tvCostLabel;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPlateNumber;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so that instances come only from bind, which passes each reference only after checking
   * that it is non-null.
   */
  private RecyclerItemBookingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivBookingImg, @NonNull AppCompatImageView ivCarType,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPlateColor, @NonNull View line,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCost,
      @NonNull AppCompatTextView tvCostLabel, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPlateNumber, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivBookingImg = ivBookingImg;
    this.ivCarType = ivCarType;
    this.ivDate = ivDate;
    this.ivLocation = ivLocation;
    this.ivPlateColor = ivPlateColor;
    this.line = line;
    this.tvCarType = tvCarType;
    this.tvCost = tvCost;
    this.tvCostLabel = tvCostLabel;
    this.tvCurrency = tvCurrency;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvPlateNumber = tvPlateNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RecyclerItemBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static RecyclerItemBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater: with false it returns the layout root itself
    // rather than the parent, which is what bind needs, while a given parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.recycler_item_booking, parent, false);
    // Attaching after inflation means the returned binding wraps the item root whether or not it
    // was attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException when a required child is absent, and the final cast fails if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static RecyclerItemBookingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id set to the view that
    // was not found.
    missingId: {
      // Children are checked in this order; when several are missing, only the first in this
      // sequence is reported.
      id = R.id.iv_booking_img;
      ShapeableImageView ivBookingImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookingImg == null) {
        break missingId;
      }

      id = R.id.iv_car_type;
      AppCompatImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_date;
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_plate_color;
      AppCompatImageView ivPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateColor == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      AppCompatTextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_label;
      AppCompatTextView tvCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCostLabel == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      AppCompatTextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new RecyclerItemBookingBinding((ConstraintLayout) rootView, ivBookingImg, ivCarType,
          ivDate, ivLocation, ivPlateColor, line, tvCarType, tvCost, tvCostLabel, tvCurrency, tvDate,
          tvLocation, tvPlateNumber, tvTitle);
    }
    // Turns the numeric id into its resource name for the message; for example, if every view
    // before iv_car_type exists but it does not, id still holds R.id.iv_car_type and the name ends
    // in id/iv_car_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so the method's NonNull return holds for every value it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
