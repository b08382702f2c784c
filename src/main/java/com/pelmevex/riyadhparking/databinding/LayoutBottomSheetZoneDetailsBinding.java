/*
 * Binds the zone-details bottom sheet layout to typed fields for its buttons, icons and text
 * views, so callers read views directly instead of searching by id. Both inflate overloads end in
 * bind, the only path to the private constructor: it looks up each required id under the root,
 * throws on the first one absent, and otherwise passes all views to the constructor together. A
 * binding therefore never exists with an unset field.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LayoutBottomSheetZoneDetailsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the top of the hierarchy that every public field points
   * into.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCallSupport;

  @NonNull
  public final AppCompatImageButton btnFavourite;

  @NonNull
  public final AppCompatButton btnGetDirections;

  @NonNull
  public final AppCompatButton btnSelect;

  @NonNull
  public final AppCompatImageView ivAvailableSlots;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivLocation;

  /**
   * Same object as rootView, because bind takes it from the root by cast and not by id lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvAvailableSlots;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceHint;

  @NonNull
  public final AppCompatTextView tvWorkingHours;

  @NonNull
  public final AppCompatTextView tvWorkingHoursTitle;

  @NonNull
  public final AppCompatTextView tvZoneAddress;

  @NonNull
  public final AppCompatTextView tvZoneDistance;

  @NonNull
  public final AppCompatTextView tvZoneNumber;

  @NonNull
  public final AppCompatTextView tvZoneStatus;

  @NonNull
  public final View vDragLine;

  /**
   * Private so that instances come only from bind, which has already rejected every null view; it
   * stores the arguments without checks.
   */
  private LayoutBottomSheetZoneDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCallSupport, @NonNull AppCompatImageButton btnFavourite,
      @NonNull AppCompatButton btnGetDirections, @NonNull AppCompatButton btnSelect,
      @NonNull AppCompatImageView ivAvailableSlots, @NonNull AppCompatImageView ivDistance,
      @NonNull AppCompatImageView ivLocation, @NonNull ConstraintLayout layoutRoot,
      @NonNull AppCompatTextView tvAvailableSlots, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceHint,
      @NonNull AppCompatTextView tvWorkingHours, @NonNull AppCompatTextView tvWorkingHoursTitle,
      @NonNull AppCompatTextView tvZoneAddress, @NonNull AppCompatTextView tvZoneDistance,
      @NonNull AppCompatTextView tvZoneNumber, @NonNull AppCompatTextView tvZoneStatus,
      @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnCallSupport = btnCallSupport;
    this.btnFavourite = btnFavourite;
    this.btnGetDirections = btnGetDirections;
    this.btnSelect = btnSelect;
    this.ivAvailableSlots = ivAvailableSlots;
    this.ivDistance = ivDistance;
    this.ivLocation = ivLocation;
    this.layoutRoot = layoutRoot;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvPriceHint = tvPriceHint;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursTitle = tvWorkingHoursTitle;
    this.tvZoneAddress = tvZoneAddress;
    this.tvZoneDistance = tvZoneDistance;
    this.tvZoneNumber = tvZoneNumber;
    this.tvZoneStatus = tvZoneStatus;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static LayoutBottomSheetZoneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called on it; a null
   * parent with attachToParent false is the case the one-argument overload uses.
   */
  @NonNull
  public static LayoutBottomSheetZoneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent,
    // which bind needs because it casts that view to ConstraintLayout; passing parent still lets
    // it supply layout params.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_zone_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy matches this layout, whether inflated here or elsewhere.
   * Lookups run in field order, so with several views absent the exception names the earliest,
   * e.g. btn_call_support before tv_price.
   */
  @NonNull
  public static LayoutBottomSheetZoneDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failed lookups: each one writes id before
    // searching, so a break leaves id on the missing view, and the return inside is reached only
    // when all eighteen lookups succeed.
    missingId: {
      id = R.id.btn_call_support;
      AppCompatButton btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      AppCompatImageButton btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_get_directions;
      AppCompatButton btnGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (btnGetDirections == null) {
        break missingId;
      }

      id = R.id.btn_select;
      AppCompatButton btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.iv_available_slots;
      AppCompatImageView ivAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableSlots == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      AppCompatImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      // No lookup here, since the root itself is this field; a root that is not a ConstraintLayout
      // fails with ClassCastException before the later lookups run.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_available_slots;
      AppCompatTextView tvAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableSlots == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_hint;
      AppCompatTextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceHint == null) {
        break missingId;
      }

      id = R.id.tv_working_hours;
      AppCompatTextView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      id = R.id.tv_working_hours_title;
      AppCompatTextView tvWorkingHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHoursTitle == null) {
        break missingId;
      }

      id = R.id.tv_zone_address;
      AppCompatTextView tvZoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_zone_distance;
      AppCompatTextView tvZoneDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneDistance == null) {
        break missingId;
      }

      id = R.id.tv_zone_number;
      AppCompatTextView tvZoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_zone_status;
      AppCompatTextView tvZoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneStatus == null) {
        break missingId;
      }

      // Bound as a plain View, so a view of any type with this id satisfies the lookup.
      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      return new LayoutBottomSheetZoneDetailsBinding((ConstraintLayout) rootView, btnCallSupport,
          btnFavourite, btnGetDirections, btnSelect, ivAvailableSlots, ivDistance, ivLocation,
          layoutRoot, tvAvailableSlots, tvCurrency, tvPrice, tvPriceHint, tvWorkingHours,
          tvWorkingHoursTitle, tvZoneAddress, tvZoneDistance, tvZoneNumber, tvZoneStatus, vDragLine);
    }
    // Turns the numeric id into its package:type/entry name, so a layout lacking tv_price yields a
    // message ending in "id/tv_price".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a layout mismatch surfaces when binding, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
