/*
 * Holds typed references to the views of the booking-details layout, so screen code can reach them
 * without repeated id lookups. Callers get an instance from inflate, which builds the layout from
 * R.layout.activity_booking_details and hands the root to bind, or from bind directly when the
 * view tree already exists. bind looks up each required id in a fixed order, wraps two included
 * sub-layouts in their own binding types, and passes the results to the private constructor. If
 * any lookup fails, it throws before an instance exists. Once built, an instance holds only final
 * references, and getRoot returns the top-level ConstraintLayout.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.SeekBar;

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

/**
 * Every view that fills these fields is null-checked by bind before the constructor runs, so code
 * holding an instance can use the view fields without its own null checks.
 */
public final class ActivityBookingDetailsBinding implements ViewBinding {
  /**
   * This is the view passed to bind, kept private and exposed only through getRoot. bind casts it
   * to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activeStatusContainer;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnDownloadInvoice;

  @NonNull
  public final AppCompatButton btnExtend;

  @NonNull
  public final AppCompatButton btnGoHome;

  @NonNull
  public final ConstraintLayout discountInfoContainer;

  @NonNull
  public final ConstraintLayout extendContainer;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPaymentLogo;

  /**
   * Wraps the included guest vehicle-details sub-layout. Its inner views are reached through this
   * nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutGuestVehicleDetailsBinding layoutPlateNumberGuestDisplay;

  /**
   * Same arrangement as the guest field, but built with LayoutVehicleDetailsBinding from the user
   * plate-number include.
   */
  @NonNull
  public final LayoutVehicleDetailsBinding layoutPlateNumberUserDisplay;

  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout pastStatusContainer;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final ConstraintLayout plateNumberContainer;

  @NonNull
  public final ConstraintLayout priceInfoContainer;

  /**
   * Typed as SeekBar and found by its own id, so it is a separate view from the ProgressBar held
   * in pb.
   */
  @NonNull
  public final SeekBar progressbar;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout spotInfoContainer;

  @NonNull
  public final ConstraintLayout timeContainer;

  @NonNull
  public final AppCompatTextView tvActiveStatus;

  @NonNull
  public final AppCompatTextView tvDiscountFeeAmount;

  @NonNull
  public final AppCompatTextView tvEnd;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvFeeAmount;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvParkingFee;

  @NonNull
  public final AppCompatTextView tvPastStatus;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvStart;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final AppCompatTextView tvStartTime;

  @NonNull
  public final AppCompatTextView tvStatusPast;

  @NonNull
  public final AppCompatTextView tvTicketLabel;

  @NonNull
  public final AppCompatTextView tvTicketNumber;

  @NonNull
  public final AppCompatTextView tvTimeLeft;

  @NonNull
  public final AppCompatTextView tvTimeLeftLabel;

  @NonNull
  public final AppCompatTextView tvTotalCost;

  @NonNull
  public final AppCompatTextView tvZoneName;

  @NonNull
  public final AppCompatTextView txtSelectPayment;

  /**
   * Private, so instances come only from bind, which passes arguments in the same order as these
   * parameters. Adding or removing a view means changing the field list, this parameter list and
   * the call in bind together.
   */
  private ActivityBookingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeStatusContainer, @NonNull AppCompatTextView appCompatTextView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnDownloadInvoice,
      @NonNull AppCompatButton btnExtend, @NonNull AppCompatButton btnGoHome,
      @NonNull ConstraintLayout discountInfoContainer, @NonNull ConstraintLayout extendContainer,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPaymentLogo,
      @NonNull LayoutGuestVehicleDetailsBinding layoutPlateNumberGuestDisplay,
      @NonNull LayoutVehicleDetailsBinding layoutPlateNumberUserDisplay, @NonNull View overlay,
      @NonNull ConstraintLayout pastStatusContainer, @NonNull ProgressBar pb,
      @NonNull ConstraintLayout plateNumberContainer, @NonNull ConstraintLayout priceInfoContainer,
      @NonNull SeekBar progressbar, @NonNull View separator,
      @NonNull ConstraintLayout spotInfoContainer, @NonNull ConstraintLayout timeContainer,
      @NonNull AppCompatTextView tvActiveStatus, @NonNull AppCompatTextView tvDiscountFeeAmount,
      @NonNull AppCompatTextView tvEnd, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvEndTime, @NonNull AppCompatTextView tvFeeAmount,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvParkingFee,
      @NonNull AppCompatTextView tvPastStatus, @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvStart, @NonNull AppCompatTextView tvStartDate,
      @NonNull AppCompatTextView tvStartTime, @NonNull AppCompatTextView tvStatusPast,
      @NonNull AppCompatTextView tvTicketLabel, @NonNull AppCompatTextView tvTicketNumber,
      @NonNull AppCompatTextView tvTimeLeft, @NonNull AppCompatTextView tvTimeLeftLabel,
      @NonNull AppCompatTextView tvTotalCost, @NonNull AppCompatTextView tvZoneName,
      @NonNull AppCompatTextView txtSelectPayment) {
    this.rootView = rootView;
    this.activeStatusContainer = activeStatusContainer;
    this.appCompatTextView = appCompatTextView;
    this.btnBack = btnBack;
    this.btnDownloadInvoice = btnDownloadInvoice;
    this.btnExtend = btnExtend;
    this.btnGoHome = btnGoHome;
    this.discountInfoContainer = discountInfoContainer;
    this.extendContainer = extendContainer;
    this.ivLocation = ivLocation;
    this.ivPaymentLogo = ivPaymentLogo;
    this.layoutPlateNumberGuestDisplay = layoutPlateNumberGuestDisplay;
    this.layoutPlateNumberUserDisplay = layoutPlateNumberUserDisplay;
    this.overlay = overlay;
    this.pastStatusContainer = pastStatusContainer;
    this.pb = pb;
    this.plateNumberContainer = plateNumberContainer;
    this.priceInfoContainer = priceInfoContainer;
    this.progressbar = progressbar;
    this.separator = separator;
    this.spotInfoContainer = spotInfoContainer;
    this.timeContainer = timeContainer;
    this.tvActiveStatus = tvActiveStatus;
    this.tvDiscountFeeAmount = tvDiscountFeeAmount;
    this.tvEnd = tvEnd;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvFeeAmount = tvFeeAmount;
    this.tvLocation = tvLocation;
    this.tvParkingFee = tvParkingFee;
    this.tvPastStatus = tvPastStatus;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvStart = tvStart;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvStatusPast = tvStatusPast;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTimeLeft = tvTimeLeft;
    this.tvTimeLeftLabel = tvTimeLeftLabel;
    this.tvTotalCost = tvTotalCost;
    this.tvZoneName = tvZoneName;
    this.txtSelectPayment = txtSelectPayment;
  }

  /**
   * Satisfies ViewBinding by returning the same view object that was given to bind, already
   * narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the layout is built standalone, without layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, attaches it if asked, then binds it. When attachToParent is true, parent
   * must be non-null because addView is called on it directly.
   */
  @NonNull
  public static ActivityBookingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent to create layout
    // params for the root while leaving attachment to the step below. As a result, root is the
    // layout's own top view rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_booking_details, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds root as the last child of parent.
      parent.addView(root);
    }
    // If a required view is missing, bind throws here and inflate returns nothing. If
    // attachToParent was true, root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Checks each required id under rootView in the listed order and returns a binding only if every
   * lookup succeeds. Example: if btn_back were absent, the first two lookups pass, id is set to
   * R.id.btn_back, its null check breaks out of missingId, and the exception names that id; later
   * ids are never looked up.
   */
  @NonNull
  public static ActivityBookingDetailsBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was looked up last.
    int id;
    // The labeled block lets every null check jump to the same error path below. Reaching the
    // return inside it means all lookups succeeded.
    missingId: {
      // Each id is stored before its lookup so that, on a miss, the error path reports exactly
      // that id.
      id = R.id.active_status_container;
      // findChildViewById returns null when no view with this id is found. Its generic result is
      // cast to the declared variable type, so a view with a matching id but an incompatible class
      // fails with ClassCastException here rather than at the null check.
      ConstraintLayout activeStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (activeStatusContainer == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_download_invoice;
      AppCompatButton btnDownloadInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadInvoice == null) {
        break missingId;
      }

      id = R.id.btn_extend;
      AppCompatButton btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btn_go_home;
      AppCompatButton btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.discount_info_container;
      ConstraintLayout discountInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountInfoContainer == null) {
        break missingId;
      }

      id = R.id.extend_container;
      ConstraintLayout extendContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendContainer == null) {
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

      // The include is fetched as a plain View first, since its binding type is not itself a View.
      // It is null-checked like the others before being wrapped.
      id = R.id.layout_plate_number_guest_display;
      View layoutPlateNumberGuestDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberGuestDisplay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If it throws, its exception propagates
      // out of this method and the later ids here are not checked.
      LayoutGuestVehicleDetailsBinding binding_layoutPlateNumberGuestDisplay = LayoutGuestVehicleDetailsBinding.bind(layoutPlateNumberGuestDisplay);

      id = R.id.layout_plate_number_user_display;
      View layoutPlateNumberUserDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberUserDisplay == null) {
        break missingId;
      }
      // Same wrapping as the guest include. The two nested bindings come from different ids and
      // are built independently.
      LayoutVehicleDetailsBinding binding_layoutPlateNumberUserDisplay = LayoutVehicleDetailsBinding.bind(layoutPlateNumberUserDisplay);

      // Looked up as a plain View because only View behaviour is exposed for it; separator is
      // handled the same way.
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.past_status_container;
      ConstraintLayout pastStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastStatusContainer == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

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

      id = R.id.progressbar;
      SeekBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.separator;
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

      id = R.id.tv_active_status;
      AppCompatTextView tvActiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveStatus == null) {
        break missingId;
      }

      id = R.id.tv_discount_fee_amount;
      AppCompatTextView tvDiscountFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountFeeAmount == null) {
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

      id = R.id.tv_fee_amount;
      AppCompatTextView tvFeeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeAmount == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_parking_fee;
      AppCompatTextView tvParkingFee = ViewBindings.findChildViewById(rootView, id);
      if (tvParkingFee == null) {
        break missingId;
      }

      id = R.id.tv_past_status;
      AppCompatTextView tvPastStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPastStatus == null) {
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

      id = R.id.tv_status_past;
      AppCompatTextView tvStatusPast = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPast == null) {
        break missingId;
      }

      id = R.id.tv_ticket_label;
      AppCompatTextView tvTicketLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_number;
      AppCompatTextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = R.id.tv_time_left;
      AppCompatTextView tvTimeLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeft == null) {
        break missingId;
      }

      id = R.id.tv_time_left_label;
      AppCompatTextView tvTimeLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLeftLabel == null) {
        break missingId;
      }

      id = R.id.tv_total_cost;
      AppCompatTextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCost == null) {
        break missingId;
      }

      id = R.id.tv_zone_name;
      AppCompatTextView tvZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneName == null) {
        break missingId;
      }

      // This is the last required lookup; only after it passes does control reach construction.
      id = R.id.txt_select_payment;
      AppCompatTextView txtSelectPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectPayment == null) {
        break missingId;
      }

      // This cast is the only check on the root's own type, so a root of another class throws
      // ClassCastException here, after all child lookups have passed. Arguments follow the
      // constructor's parameter order exactly. Many share a type, so a reordering would still
      // compile but would swap views between fields.
      return new ActivityBookingDetailsBinding((ConstraintLayout) rootView, activeStatusContainer,
          appCompatTextView, btnBack, btnDownloadInvoice, btnExtend, btnGoHome,
          discountInfoContainer, extendContainer, ivLocation, ivPaymentLogo,
          binding_layoutPlateNumberGuestDisplay, binding_layoutPlateNumberUserDisplay, overlay,
          pastStatusContainer, pb, plateNumberContainer, priceInfoContainer, progressbar, separator,
          spotInfoContainer, timeContainer, tvActiveStatus, tvDiscountFeeAmount, tvEnd, tvEndDate,
          tvEndTime, tvFeeAmount, tvLocation, tvParkingFee, tvPastStatus, tvPaymentMethod, tvStart,
          tvStartDate, tvStartTime, tvStatusPast, tvTicketLabel, tvTicketNumber, tvTimeLeft,
          tvTimeLeftLabel, tvTotalCost, tvZoneName, txtSelectPayment);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its
    // package:type/entry name, such as com.pelmevex.riyadhparking:id/btn_back, so the message
    // identifies the view by name. If the id is unknown to these resources, it throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true. inflate does not
    // catch it, so the exception reaches inflate's caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
