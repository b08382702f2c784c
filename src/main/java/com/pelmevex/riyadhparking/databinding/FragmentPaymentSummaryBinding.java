/*
 * Holds direct references to the views of the fragment_payment_summary layout, including three
 * embedded layouts wrapped in their own holder types. Both inflate overloads end in bind, which
 * looks up thirty-five required ids in a fixed order. It stops at the first one absent, throwing
 * with that id's resource name, or else passes every reference to the private constructor. The
 * fields are final and set only there, so a holder exists only when every view was found. Callers
 * then read the public fields directly.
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

public final class FragmentPaymentSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * A distinct child found by the id constraintLayout, not the root; the two are separate
   * references.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout discountInfoContainer;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPaymentLogo;

  /**
   * Each of these three fields wraps an embedded layout in its own holder, built in bind from the
   * view found under the include id.
   */
  @NonNull
  public final LayoutDiscountLabelBinding layoutDiscountLabel;

  /**
   * Both plate-number displays are required, so the layout must contain the guest and the user
   * variant even if only one is shown at a time.
   */
  @NonNull
  public final LayoutGuestVehicleDetailsBinding layoutPlateNumberGuestDisplay;

  @NonNull
  public final LayoutVehicleDetailsBinding layoutPlateNumberUserDisplay;

  @NonNull
  public final ConstraintLayout plateNumberContainer;

  @NonNull
  public final ConstraintLayout priceInfoContainer;

  /**
   * Declared as plain View, so any view class under this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout spotInfoContainer;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvDiscountFee;

  @NonNull
  public final AppCompatTextView tvDiscountFeeAmount;

  @NonNull
  public final AppCompatTextView tvDiscountParkingFee;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFee;

  @NonNull
  public final AppCompatTextView tvFeeAmount;

  @NonNull
  public final AppCompatTextView tvHasFreeHours;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvTax;

  @NonNull
  public final AppCompatTextView tvTotalPrice;

  @NonNull
  public final AppCompatTextView tvZoneName;

  @NonNull
  public final AppCompatTextView txtSelectPayment;

  /**
   * Private so only bind constructs a holder. The many AppCompatTextView parameters are positional
   * and share a type, so two swapped arguments in the call would still compile but would set the
   * wrong fields; the argument order in bind must follow this parameter list.
   */
  private FragmentPaymentSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnPay,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout discountInfoContainer, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPaymentLogo,
      @NonNull LayoutDiscountLabelBinding layoutDiscountLabel,
      @NonNull LayoutGuestVehicleDetailsBinding layoutPlateNumberGuestDisplay,
      @NonNull LayoutVehicleDetailsBinding layoutPlateNumberUserDisplay,
      @NonNull ConstraintLayout plateNumberContainer,
      @NonNull ConstraintLayout priceInfoContainer, @NonNull View separator,
      @NonNull ConstraintLayout spotInfoContainer, @NonNull ConstraintLayout timeContainer,
      @NonNull AppCompatTextView tvAmountLabel, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvDiscountFee,
      @NonNull AppCompatTextView tvDiscountFeeAmount,
      @NonNull AppCompatTextView tvDiscountParkingFee, @NonNull AppCompatTextView tvEnd,
      @NonNull AppCompatTextView tvEndDate, @NonNull AppCompatTextView tvEndTime,
      @NonNull AppCompatTextView tvFee, @NonNull AppCompatTextView tvFeeAmount,
      @NonNull AppCompatTextView tvHasFreeHours, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull AppCompatTextView tvStart,
      @NonNull AppCompatTextView tvStartDate, @NonNull AppCompatTextView tvStartTime,
      @NonNull AppCompatTextView tvTax, @NonNull AppCompatTextView tvTotalPrice,
      @NonNull AppCompatTextView tvZoneName, @NonNull AppCompatTextView txtSelectPayment) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPay = btnPay;
    this.constraintLayout = constraintLayout;
    this.discountInfoContainer = discountInfoContainer;
    this.ivArrow = ivArrow;
    this.ivLocation = ivLocation;
    this.ivPaymentLogo = ivPaymentLogo;
    this.layoutDiscountLabel = layoutDiscountLabel;
    this.layoutPlateNumberGuestDisplay = layoutPlateNumberGuestDisplay;
    this.layoutPlateNumberUserDisplay = layoutPlateNumberUserDisplay;
    this.plateNumberContainer = plateNumberContainer;
    this.priceInfoContainer = priceInfoContainer;
    this.separator = separator;
    this.spotInfoContainer = spotInfoContainer;
    this.timeContainer = timeContainer;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCurrency = tvCurrency;
    this.tvDiscountFee = tvDiscountFee;
    this.tvDiscountFeeAmount = tvDiscountFeeAmount;
    this.tvDiscountParkingFee = tvDiscountParkingFee;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvFee = tvFee;
    this.tvFeeAmount = tvFeeAmount;
    this.tvHasFreeHours = tvHasFreeHours;
    this.tvLocation = tvLocation;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTax = tvTax;
    this.tvTotalPrice = tvTotalPrice;
    this.tvZoneName = tvZoneName;
    this.txtSelectPayment = txtSelectPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because then it would return the parent instead of
    // the layout root that bind needs; the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.fragment_payment_summary, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The ids are checked in alphabetical order of their names, so when several are missing the
      // error names the earliest in that order.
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

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.discount_info_container;
      ConstraintLayout discountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoContainer == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_payment_logo;
      AppCompatImageView ivPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentLogo == null) {
        break missingId;
      }

      id = R.id.layout_discount_label;
      // An include is looked up as a plain View first; a null result stops here, before any nested
      // holder is built.
      View layoutDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountLabel == null) {
        break missingId;
      }
      // The found view is the root that the nested holder's bind searches from. If a later id
      // turns out missing, this holder is built and then discarded when the method throws.
      LayoutDiscountLabelBinding binding_layoutDiscountLabel = LayoutDiscountLabelBinding.bind(layoutDiscountLabel);

      id = R.id.layout_plate_number_guest_display;
      View layoutPlateNumberGuestDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberGuestDisplay == null) {
        break missingId;
      }
      // Same steps for the guest plate display: look up the include view and then wrap it.
      LayoutGuestVehicleDetailsBinding binding_layoutPlateNumberGuestDisplay = LayoutGuestVehicleDetailsBinding.bind(layoutPlateNumberGuestDisplay);

      id = R.id.layout_plate_number_user_display;
      View layoutPlateNumberUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberUserDisplay == null) {
        break missingId;
      }
      // Same steps for the user plate display; both displays must be present for bind to succeed.
      LayoutVehicleDetailsBinding binding_layoutPlateNumberUserDisplay = LayoutVehicleDetailsBinding.bind(layoutPlateNumberUserDisplay);

      id = R.id.plate_number_container;
      ConstraintLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.price_info_container;
      ConstraintLayout priceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceInfoContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      // Only checked for presence; nothing in bind depends on its class.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spot_info_container;
      ConstraintLayout spotInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (spotInfoContainer == null) {
        break missingId;
      }

      id = R.id.time_container;
      ConstraintLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee;
      AppCompatTextView tvDiscountFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFee == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee_amount;
      AppCompatTextView tvDiscountFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_discount_parking_fee;
      AppCompatTextView tvDiscountParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountParkingFee == null) {
        break missingId;
      }

      id = R.id.tv_end;
      AppCompatTextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      AppCompatTextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      AppCompatTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_amount;
      AppCompatTextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_has_free_hours;
      AppCompatTextView tvHasFreeHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHasFreeHours == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_start;
      AppCompatTextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      AppCompatTextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      AppCompatTextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      AppCompatTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      id = R.id.txt_select_payment;
      AppCompatTextView txtSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPayment == null) {
        break missingId;
      }

      // Reached only when all thirty-five lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout, even though every child was found.
      return new FragmentPaymentSummaryBinding((ConstraintLayout) rootView, btnBack, btnPay,
          constraintLayout, discountInfoContainer, ivArrow, ivLocation, ivPaymentLogo,
          binding_layoutDiscountLabel, binding_layoutPlateNumberGuestDisplay,
          binding_layoutPlateNumberUserDisplay, plateNumberContainer, priceInfoContainer, separator,
          spotInfoContainer, timeContainer, tvAmountLabel, tvCurrency, tvDiscountFee,
          tvDiscountFeeAmount, tvDiscountParkingFee, tvEnd, tvEndDate, tvEndTime, tvFee,
          tvFeeAmount, tvHasFreeHours, tvLocation, tvPaymentMethod, tvStart, tvStartDate,
          tvStartTime, tvTax, tvTotalPrice, tvZoneName, txtSelectPayment);
    }
    // For example, if tv_tax is absent, the thirty-one lookups before it succeed and id still
    // holds R.id.tv_tax when the block is left. getResourceName then gives a name of the form
    // package:id/tv_tax, and the exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
