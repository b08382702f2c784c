/*
 * Gives typed access to the views of the fragment_booking_spot layout so callers do not have to
 * look views up by id themselves. Either inflate method inflates the layout and hands its top view
 * to bind. bind searches that view's children by id in a fixed order, wraps each included
 * sub-layout in that layout's own binding class, and only then builds the instance. The first view
 * it cannot find stops the search and raises an exception naming that id. The fields are final and
 * are set once in the private constructor, and the class shares no other state.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

/**
 * Instances come only from bind, either directly or through inflate, because the constructor is
 * private; a caller holding one can rely on every field being filled.
 */
public final class FragmentBookingSpotBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to ConstraintLayout. It is private and exposed only through
   * getRoot, unlike the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and is assigned once in the constructor from a view bind
   * located, so none of them is null after construction.
   */
  @NonNull
  public final AppCompatButton btnAddNewVehicle;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final ConstraintLayout freeParkContainer;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility changes the visibility
   * of the views it references, so this and userGroup switch whole sets of views at once.
   */
  @NonNull
  public final Group guestGroup;

  @NonNull
  public final ConstraintLayout hasFreeHoursContainer;

  @NonNull
  public final AppCompatImageView ivAvailableSlots;

  @NonNull
  public final AppCompatImageView ivHasFreeHours;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPlateType;

  @NonNull
  public final AppCompatImageView ivPlateTypeArrow;

  /**
   * A Material ShapeableImageView rather than an AppCompat one, so shape and corner settings from
   * that library can be applied to it.
   */
  @NonNull
  public final ShapeableImageView ivZone;

  /**
   * Holds a nested binding object instead of a View; the included layout's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final LayoutDiscountLabelBinding layoutDiscountLabel;

  @NonNull
  public final LayoutMobileNumberBinding layoutMobileContainer;

  @NonNull
  public final LayoutPlateNumberInputBinding layoutPlateNumberInput;

  /**
   * Despite its layout_ prefix this is a plain ConstraintLayout, not a nested binding like the
   * neighbouring layout_ fields.
   */
  @NonNull
  public final ConstraintLayout layoutSelectPlateType;

  @NonNull
  public final LayoutSignUpBinding layoutSignUp;

  @NonNull
  public final LayoutTabsPlateTypeBinding layoutTabs;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so other views can
   * be constrained to whichever of them extends furthest.
   */
  @NonNull
  public final Barrier paymentBarrier;

  @NonNull
  public final ConstraintLayout paymentContainer;

  @NonNull
  public final ProgressBar pbPlateType;

  @NonNull
  public final ProgressBar pbZoneStatus;

  /**
   * Only the reference is held here; nothing in this class sets an adapter or layout manager on
   * the list.
   */
  @NonNull
  public final RecyclerView rvVehicles;

  /**
   * Typed as plain View, so only View methods are available through the four separator fields.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  /**
   * Another visibility Group, like guestGroup and userGroup.
   */
  @NonNull
  public final Group timePriceGroup;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvAvailableSlots;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvHasFreeHours;

  @NonNull
  public final AppCompatTextView tvInfoDesc;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvLoginLabel;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPlateType;

  @NonNull
  public final AppCompatTextView tvPlateTypeHint;

  @NonNull
  public final AppCompatTextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvVat;

  @NonNull
  public final AppCompatTextView tvVehicle;

  @NonNull
  public final AppCompatTextView tvWorkingHours;

  @NonNull
  public final AppCompatTextView tvWorkingHoursTitle;

  @NonNull
  public final AppCompatTextView tvZoneName;

  @NonNull
  public final AppCompatTextView tvZoneStatus;

  @NonNull
  public final Group userGroup;

  @NonNull
  public final ConstraintLayout workingHoursContainer;

  /**
   * Copies each argument into the field of the same name without checks, because bind has already
   * rejected nulls. Many parameters share the type AppCompatTextView, so swapping two of them here
   * or in bind's call would still compile and would silently point fields at the wrong views.
   */
  private FragmentBookingSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNewVehicle, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatButton btnPay, @NonNull ConstraintLayout freeParkContainer,
      @NonNull Group guestGroup, @NonNull ConstraintLayout hasFreeHoursContainer,
      @NonNull AppCompatImageView ivAvailableSlots, @NonNull AppCompatImageView ivHasFreeHours,
      @NonNull AppCompatImageView ivInfo, @NonNull AppCompatImageView ivLocation,
      @NonNull AppCompatImageView ivPlateType, @NonNull AppCompatImageView ivPlateTypeArrow,
      @NonNull ShapeableImageView ivZone, @NonNull LayoutDiscountLabelBinding layoutDiscountLabel,
      @NonNull LayoutMobileNumberBinding layoutMobileContainer,
      @NonNull LayoutPlateNumberInputBinding layoutPlateNumberInput,
      @NonNull ConstraintLayout layoutSelectPlateType, @NonNull LayoutSignUpBinding layoutSignUp,
      @NonNull LayoutTabsPlateTypeBinding layoutTabs, @NonNull NestedScrollView nestedScrollView,
      @NonNull Barrier paymentBarrier, @NonNull ConstraintLayout paymentContainer,
      @NonNull ProgressBar pbPlateType, @NonNull ProgressBar pbZoneStatus,
      @NonNull RecyclerView rvVehicles, @NonNull View separator1, @NonNull View separator2,
      @NonNull View separator3, @NonNull View separator4, @NonNull Group timePriceGroup,
      @NonNull AppCompatTextView tvAmountLabel, @NonNull AppCompatTextView tvAvailableSlots,
      @NonNull AppCompatTextView tvCurrency, @NonNull AppCompatTextView tvHasFreeHours,
      @NonNull AppCompatTextView tvInfoDesc, @NonNull AppCompatTextView tvInfoTitle,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatTextView tvLoginLabel, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPlateType, @NonNull AppCompatTextView tvPlateTypeHint,
      @NonNull AppCompatTextView tvSelectTime, @NonNull AppCompatTextView tvTime1,
      @NonNull AppCompatTextView tvTime2, @NonNull AppCompatTextView tvTime3,
      @NonNull AppCompatTextView tvTotalPrice, @NonNull AppCompatTextView tvVat,
      @NonNull AppCompatTextView tvVehicle, @NonNull AppCompatTextView tvWorkingHours,
      @NonNull AppCompatTextView tvWorkingHoursTitle, @NonNull AppCompatTextView tvZoneName,
      @NonNull AppCompatTextView tvZoneStatus, @NonNull Group userGroup,
      @NonNull ConstraintLayout workingHoursContainer) {
    this.rootView = rootView;
    this.btnAddNewVehicle = btnAddNewVehicle;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.freeParkContainer = freeParkContainer;
    this.guestGroup = guestGroup;
    this.hasFreeHoursContainer = hasFreeHoursContainer;
    this.ivAvailableSlots = ivAvailableSlots;
    this.ivHasFreeHours = ivHasFreeHours;
    this.ivInfo = ivInfo;
    this.ivLocation = ivLocation;
    this.ivPlateType = ivPlateType;
    this.ivPlateTypeArrow = ivPlateTypeArrow;
    this.ivZone = ivZone;
    this.layoutDiscountLabel = layoutDiscountLabel;
    this.layoutMobileContainer = layoutMobileContainer;
    this.layoutPlateNumberInput = layoutPlateNumberInput;
    this.layoutSelectPlateType = layoutSelectPlateType;
    this.layoutSignUp = layoutSignUp;
    this.layoutTabs = layoutTabs;
    this.nestedScrollView = nestedScrollView;
    this.paymentBarrier = paymentBarrier;
    this.paymentContainer = paymentContainer;
    this.pbPlateType = pbPlateType;
    this.pbZoneStatus = pbZoneStatus;
    this.rvVehicles = rvVehicles;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.timePriceGroup = timePriceGroup;
    this.tvAmountLabel = tvAmountLabel;
    this.tvAvailableSlots = tvAvailableSlots;
    this.tvCurrency = tvCurrency;
    this.tvHasFreeHours = tvHasFreeHours;
    this.tvInfoDesc = tvInfoDesc;
    this.tvInfoTitle = tvInfoTitle;
    this.tvLocation = tvLocation;
    this.tvLogin = tvLogin;
    this.tvLoginLabel = tvLoginLabel;
    this.tvPageTitle = tvPageTitle;
    this.tvPlateType = tvPlateType;
    this.tvPlateTypeHint = tvPlateTypeHint;
    this.tvSelectTime = tvSelectTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTotalPrice = tvTotalPrice;
    this.tvVat = tvVat;
    this.tvVehicle = tvVehicle;
    this.tvWorkingHours = tvWorkingHours;
    this.tvWorkingHoursTitle = tvWorkingHoursTitle;
    this.tvZoneName = tvZoneName;
    this.tvZoneStatus = tvZoneStatus;
    this.userGroup = userGroup;
    this.workingHoursContainer = workingHoursContainer;
  }

  /**
   * Returns the ConstraintLayout bind received; after inflate that is the top view of the inflated
   * layout, ready to be placed on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the result is detached and the root's layout_
   * attributes are not resolved against any parent.
   */
  @NonNull
  public static FragmentBookingSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. With attachToParent false, a non-null parent is used only to build the root's layout
   * parameters.
   */
  @NonNull
  public static FragmentBookingSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the inflated root, and bind would then search and cast the wrong view. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_booking_spot, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so the view is already in the parent when the child
      // lookups take place.
      parent.addView(root);
    }
    // Both inflate paths end here, so inflating and binding by hand give the same checks and the
    // same exception.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the end throws ClassCastException; that
   * cast runs only after every lookup has succeeded. ViewBindings.findChildViewById searches the
   * views below rootView, not rootView itself, and returns null when the id is absent.
   */
  @NonNull
  public static FragmentBookingSpotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup assigns id before searching, so when a search returns null and breaks out, id
    // still holds the failing view's id. The only other way out of the block is the return, so
    // code after the block runs only on failure. For example, if tv_vat is absent, all lookups up
    // to tv_total_price succeed, id becomes R.id.tv_vat, the search returns null, and the message
    // names tv_vat.
    missingId: {
      // The lookups follow the order of the fields; only the first missing id in this order is
      // reported, and views after it are never searched.
      id = R.id.btn_add_new_vehicle;
      AppCompatButton btnAddNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewVehicle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.free_park_container;
      ConstraintLayout freeParkContainer = ViewBindings.findChildViewById(rootView, id);
      if (freeParkContainer == null) {
        break missingId;
      }

      id = R.id.guest_group;
      Group guestGroup = ViewBindings.findChildViewById(rootView, id);
      if (guestGroup == null) {
        break missingId;
      }

      id = R.id.has_free_hours_container;
      ConstraintLayout hasFreeHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (hasFreeHoursContainer == null) {
        break missingId;
      }

      id = R.id.iv_available_slots;
      AppCompatImageView ivAvailableSlots = ViewBindings.findChildViewById(rootView, id);
      if (ivAvailableSlots == null) {
        break missingId;
      }

      id = R.id.iv_has_free_hours;
      AppCompatImageView ivHasFreeHours = ViewBindings.findChildViewById(rootView, id);
      if (ivHasFreeHours == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_plate_type;
      AppCompatImageView ivPlateType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateType == null) {
        break missingId;
      }

      id = R.id.iv_plate_type_arrow;
      AppCompatImageView ivPlateTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_zone;
      ShapeableImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.layout_discount_label;
      // An included layout is found as a plain View, because its binding class, not this method,
      // knows its internal structure.
      View layoutDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountLabel == null) {
        break missingId;
      }
      // The wrapper is built right after the null check, and the binding object, not the raw view,
      // is what goes into the constructor.
      LayoutDiscountLabelBinding binding_layoutDiscountLabel = LayoutDiscountLabelBinding.bind(layoutDiscountLabel);

      id = R.id.layout_mobile_container;
      View layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }
      // Same two-step pattern as the discount label: find the included root, then pass it to that
      // layout's own bind.
      LayoutMobileNumberBinding binding_layoutMobileContainer = LayoutMobileNumberBinding.bind(layoutMobileContainer);

      id = R.id.layout_plate_number_input;
      View layoutPlateNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberInput == null) {
        break missingId;
      }
      LayoutPlateNumberInputBinding binding_layoutPlateNumberInput = LayoutPlateNumberInputBinding.bind(layoutPlateNumberInput);

      id = R.id.layout_select_plate_type;
      // Looked up directly as a ConstraintLayout with no wrapping, unlike the other layout_ ids
      // around it.
      ConstraintLayout layoutSelectPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPlateType == null) {
        break missingId;
      }

      id = R.id.layout_sign_up;
      View layoutSignUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignUp == null) {
        break missingId;
      }
      LayoutSignUpBinding binding_layoutSignUp = LayoutSignUpBinding.bind(layoutSignUp);

      id = R.id.layout_tabs;
      View layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }
      LayoutTabsPlateTypeBinding binding_layoutTabs = LayoutTabsPlateTypeBinding.bind(layoutTabs);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.payment_barrier;
      // A Barrier and, further down, the Groups are looked up like any other child view, so a
      // missing helper fails bind just as a missing widget would.
      Barrier paymentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentBarrier == null) {
        break missingId;
      }

      id = R.id.payment_container;
      ConstraintLayout paymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentContainer == null) {
        break missingId;
      }

      id = R.id.pb_plate_type;
      ProgressBar pbPlateType = ViewBindings.findChildViewById(rootView, id);
      if (pbPlateType == null) {
        break missingId;
      }

      id = R.id.pb_zone_status;
      ProgressBar pbZoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbZoneStatus == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.separator1;
      // The separators are requested as View, so any view type with these ids satisfies the
      // lookup.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.time_price_group;
      Group timePriceGroup = ViewBindings.findChildViewById(rootView, id);
      if (timePriceGroup == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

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

      id = R.id.tv_has_free_hours;
      AppCompatTextView tvHasFreeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFreeHours == null) {
        break missingId;
      }

      id = R.id.tv_info_desc;
      AppCompatTextView tvInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDesc == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_login;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_label;
      AppCompatTextView tvLoginLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLabel == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_type;
      AppCompatTextView tvPlateType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateType == null) {
        break missingId;
      }

      id = R.id.tv_plate_type_hint;
      AppCompatTextView tvPlateTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      AppCompatTextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // The resource ids carry an underscore before the digit, tv_time_1 to tv_time_3, while the
      // fields are named tvTime1 to tvTime3.
      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      AppCompatTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_vat;
      AppCompatTextView tvVat = ViewBindings.findChildViewById(rootView, id);
      if (tvVat == null) {
        break missingId;
      }

      id = R.id.tv_vehicle;
      AppCompatTextView tvVehicle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicle == null) {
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

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.tv_zone_status;
      AppCompatTextView tvZoneStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneStatus == null) {
        break missingId;
      }

      id = R.id.user_group;
      Group userGroup = ViewBindings.findChildViewById(rootView, id);
      if (userGroup == null) {
        break missingId;
      }

      id = R.id.working_hours_container;
      // This is the last lookup; reaching the return below means every required view was found.
      ConstraintLayout workingHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursContainer == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups. The argument order must match the
      // constructor's parameter order exactly, and the five nested bindings are passed where the
      // constructor expects binding objects, not views.
      return new FragmentBookingSpotBinding((ConstraintLayout) rootView, btnAddNewVehicle, btnBack,
          btnPay, freeParkContainer, guestGroup, hasFreeHoursContainer, ivAvailableSlots,
          ivHasFreeHours, ivInfo, ivLocation, ivPlateType, ivPlateTypeArrow, ivZone,
          binding_layoutDiscountLabel, binding_layoutMobileContainer, binding_layoutPlateNumberInput,
          layoutSelectPlateType, binding_layoutSignUp, binding_layoutTabs, nestedScrollView,
          paymentBarrier, paymentContainer, pbPlateType, pbZoneStatus, rvVehicles, separator1,
          separator2, separator3, separator4, timePriceGroup, tvAmountLabel, tvAvailableSlots,
          tvCurrency, tvHasFreeHours, tvInfoDesc, tvInfoTitle, tvLocation, tvLogin, tvLoginLabel,
          tvPageTitle, tvPlateType, tvPlateTypeHint, tvSelectTime, tvTime1, tvTime2, tvTime3,
          tvTotalPrice, tvVat, tvVehicle, tvWorkingHours, tvWorkingHoursTitle, tvZoneName,
          tvZoneStatus, userGroup, workingHoursContainer);
    }
    // Reached only through a break, so id names a view that was not found. getResourceName turns
    // the int into the package:type/entry form, ending in something like id/tv_vat, which is more
    // readable than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never gets a partly filled binding; the
    // message is the fixed prefix followed by the resource name above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
