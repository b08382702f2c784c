/*
 * Gives typed access to the views of the activity_violation_details layout, so callers reach each
 * one through a field instead of looking it up by id. An instance comes from inflate, which builds
 * the layout and hands its root to bind, or from bind directly when the tree is already inflated.
 * bind looks up every required id under the root in a fixed order and stops at the first id it
 * cannot find, throwing with that id's resource name. Only when all lookups succeed does it call
 * the private constructor, which stores the found views in final fields; getRoot then returns the
 * root the binding was built from.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

/**
 * Implements ViewBinding so code that only knows that interface can still get the root through
 * getRoot. Every field is final and set once by the private constructor, so a binding always
 * refers to the single view tree it was built from.
 */
public final class ActivityViolationDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as ConstraintLayout because bind casts the
   * root it is given to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view found under the id of the matching snake_case name, for
   * example btnBack from R.id.btn_back. None is null after construction, because bind throws
   * before building the binding if any lookup fails.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * Declared as MaterialButton, unlike the two image-button fields. bind assigns the found view to
   * this type, so a view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final MaterialButton btnCallSupport;

  @NonNull
  public final MaterialButton btnDirection;

  @NonNull
  public final AppCompatImageButton btnSendCode;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivFilterImg;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPaymentMethod;

  @NonNull
  public final AppCompatImageView ivPlateColor;

  @NonNull
  public final AppCompatImageView ivTime;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final AppCompatImageView ivTip2;

  /**
   * The four ShapeableImageView fields come from four separate ids, iv_violation_img through
   * iv_violation_img4, and each is required on its own. There is no array, so code that treats
   * them together must name each field.
   */
  @NonNull
  public final ShapeableImageView ivViolationImg;

  @NonNull
  public final ShapeableImageView ivViolationImg2;

  @NonNull
  public final ShapeableImageView ivViolationImg3;

  @NonNull
  public final ShapeableImageView ivViolationImg4;

  /**
   * The ConstraintLayout container fields are looked up like any other view. The views they
   * enclose are found through their own ids, so a container being present does not show that its
   * children are.
   */
  @NonNull
  public final ConstraintLayout payingContainer;

  /**
   * The separators are typed as plain View, so a view of any class under these ids passes bind;
   * only an absent id fails.
   */
  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final ConstraintLayout ticketContainer;

  @NonNull
  public final View tipSeparatorOne;

  @NonNull
  public final ConstraintLayout tipsContainer;

  /**
   * Bound from R.id.titleTv, the one id here that is not in snake_case, so the field and the id
   * share the same spelling.
   */
  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPayingTitle;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  @NonNull
  public final AppCompatTextView tvPhotosTitle;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusLabel;

  @NonNull
  public final AppCompatTextView tvTicket;

  @NonNull
  public final AppCompatTextView tvTicketLabel;

  @NonNull
  public final AppCompatTextView tvTicketNumber;

  @NonNull
  public final AppCompatTextView tvTicketNumberLabel;

  @NonNull
  public final AppCompatTextView tvTicketTitle;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTimeLabel;

  @NonNull
  public final AppCompatTextView tvTipDesc;

  @NonNull
  public final AppCompatTextView tvTipDesc2;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  @NonNull
  public final AppCompatTextView tvTipTitle2;

  @NonNull
  public final AppCompatTextView tvTipsTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvTypeLabel;

  @NonNull
  public final AppCompatTextView tvVehicleTitle;

  @NonNull
  public final AppCompatTextView tvViolationTitle;

  @NonNull
  public final ConstraintLayout vehicleContainer;

  @NonNull
  public final ConstraintLayout violationContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument. Many
   * parameters share a type, so the argument order in bind must match this list exactly; a swap
   * would still compile but would put views in the wrong fields.
   */
  private ActivityViolationDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull MaterialButton btnCallSupport,
      @NonNull MaterialButton btnDirection, @NonNull AppCompatImageButton btnSendCode,
      @NonNull AppCompatImageView ivCopy, @NonNull AppCompatImageView ivFilterImg,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPaymentMethod,
      @NonNull AppCompatImageView ivPlateColor, @NonNull AppCompatImageView ivTime,
      @NonNull AppCompatImageView ivTip, @NonNull AppCompatImageView ivTip2,
      @NonNull ShapeableImageView ivViolationImg, @NonNull ShapeableImageView ivViolationImg2,
      @NonNull ShapeableImageView ivViolationImg3, @NonNull ShapeableImageView ivViolationImg4,
      @NonNull ConstraintLayout payingContainer, @NonNull View separatorFour,
      @NonNull View separatorOne, @NonNull View separatorThree, @NonNull View separatorTwo,
      @NonNull ConstraintLayout ticketContainer, @NonNull View tipSeparatorOne,
      @NonNull ConstraintLayout tipsContainer, @NonNull AppCompatTextView titleTv,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvAmountLabel,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvCurrency,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPayingTitle, @NonNull AppCompatTextView tvPaymentMethod,
      @NonNull AppCompatTextView tvPaymentMethodLabel, @NonNull AppCompatTextView tvPhotosTitle,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvStatusLabel,
      @NonNull AppCompatTextView tvTicket, @NonNull AppCompatTextView tvTicketLabel,
      @NonNull AppCompatTextView tvTicketNumber, @NonNull AppCompatTextView tvTicketNumberLabel,
      @NonNull AppCompatTextView tvTicketTitle, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTimeLabel, @NonNull AppCompatTextView tvTipDesc,
      @NonNull AppCompatTextView tvTipDesc2, @NonNull AppCompatTextView tvTipTitle,
      @NonNull AppCompatTextView tvTipTitle2, @NonNull AppCompatTextView tvTipsTitle,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvType,
      @NonNull AppCompatTextView tvTypeLabel, @NonNull AppCompatTextView tvVehicleTitle,
      @NonNull AppCompatTextView tvViolationTitle, @NonNull ConstraintLayout vehicleContainer,
      @NonNull ConstraintLayout violationContainer) {
    // Plain field stores only: no view is read, changed or attached while the binding is built.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCallSupport = btnCallSupport;
    this.btnDirection = btnDirection;
    this.btnSendCode = btnSendCode;
    this.ivCopy = ivCopy;
    this.ivFilterImg = ivFilterImg;
    this.ivLocation = ivLocation;
    this.ivPaymentMethod = ivPaymentMethod;
    this.ivPlateColor = ivPlateColor;
    this.ivTime = ivTime;
    this.ivTip = ivTip;
    this.ivTip2 = ivTip2;
    this.ivViolationImg = ivViolationImg;
    this.ivViolationImg2 = ivViolationImg2;
    this.ivViolationImg3 = ivViolationImg3;
    this.ivViolationImg4 = ivViolationImg4;
    this.payingContainer = payingContainer;
    this.separatorFour = separatorFour;
    this.separatorOne = separatorOne;
    this.separatorThree = separatorThree;
    this.separatorTwo = separatorTwo;
    this.ticketContainer = ticketContainer;
    this.tipSeparatorOne = tipSeparatorOne;
    this.tipsContainer = tipsContainer;
    this.titleTv = titleTv;
    this.tvAmount = tvAmount;
    this.tvAmountLabel = tvAmountLabel;
    this.tvCarType = tvCarType;
    this.tvCurrency = tvCurrency;
    this.tvLocation = tvLocation;
    this.tvPageTitle = tvPageTitle;
    this.tvPayingTitle = tvPayingTitle;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvPhotosTitle = tvPhotosTitle;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
    this.tvTicket = tvTicket;
    this.tvTicketLabel = tvTicketLabel;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketNumberLabel = tvTicketNumberLabel;
    this.tvTicketTitle = tvTicketTitle;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTipDesc = tvTipDesc;
    this.tvTipDesc2 = tvTipDesc2;
    this.tvTipTitle = tvTipTitle;
    this.tvTipTitle2 = tvTipTitle2;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeLabel = tvTypeLabel;
    this.tvVehicleTitle = tvVehicleTitle;
    this.tvViolationTitle = tvViolationTitle;
    this.vehicleContainer = vehicleContainer;
    this.violationContainer = violationContainer;
  }

  /**
   * Returns the root stored at construction, the same view that was passed to bind or produced by
   * inflate.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no LayoutParams from a parent, and
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityViolationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. With a null parent the layout still
   * inflates, but the addView call below then throws NullPointerException.
   */
  @NonNull
  public static ActivityViolationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, even when attaching is wanted. Passing parent still
    // lets the inflater build LayoutParams for it, and inflating with true would return parent
    // rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_violation_details, parent, false);
    // Attaching happens before binding, so if bind then throws, the root has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the root to bind, so inflated and pre-existing trees go through the same checks.
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a ConstraintLayout holding every id below. It
   * either returns a complete binding or throws; it never returns a partial one.
   */
  @NonNull
  public static ActivityViolationDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in 'id'.
    int id;
    // A successful run reaches the return inside this block, so control reaches the code after the
    // block only through a break, and id then names the missing view. id is assigned before every
    // possible break, which satisfies Java's definite-assignment rule for its use after the block.
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // but not rootView itself, and returns null when nothing matches.
      id = R.id.btn_back;
      // The lookups run in a fixed order, and only the first missing id is reported. For example,
      // if both iv_tip and tv_time are absent, the exception names iv_tip, because it is checked
      // first.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Each step sets id before the lookup, so a break always leaves id pointing at the view that
      // was just found missing.
      id = R.id.btn_call_support;
      MaterialButton btnCallSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnCallSupport == null) {
        break missingId;
      }

      id = R.id.btn_direction;
      MaterialButton btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btn_send_code;
      AppCompatImageButton btnSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_filter_img;
      AppCompatImageView ivFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterImg == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_payment_method;
      AppCompatImageView ivPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentMethod == null) {
        break missingId;
      }

      id = R.id.iv_plate_color;
      AppCompatImageView ivPlateColor = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateColor == null) {
        break missingId;
      }

      id = R.id.iv_time;
      AppCompatImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      AppCompatImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.iv_tip2;
      AppCompatImageView ivTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTip2 == null) {
        break missingId;
      }

      id = R.id.iv_violation_img;
      // Assigning the generic result to ShapeableImageView casts it. A view of another class under
      // this id throws ClassCastException here instead of the missing-view exception.
      ShapeableImageView ivViolationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationImg == null) {
        break missingId;
      }

      id = R.id.iv_violation_img2;
      ShapeableImageView ivViolationImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationImg2 == null) {
        break missingId;
      }

      id = R.id.iv_violation_img3;
      ShapeableImageView ivViolationImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationImg3 == null) {
        break missingId;
      }

      id = R.id.iv_violation_img4;
      ShapeableImageView ivViolationImg4 = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationImg4 == null) {
        break missingId;
      }

      // Container ids are checked in the same sequence as leaf views; nothing here depends on a
      // container being found before its children.
      id = R.id.paying_container;
      ConstraintLayout payingContainer = ViewBindings.findChildViewById(rootView, id);
      if (payingContainer == null) {
        break missingId;
      }

      id = R.id.separator_four;
      // Assigning to plain View does no narrowing, so these separator lookups can fail only by
      // returning null.
      View separatorFour = ViewBindings.findChildViewById(rootView, id);
      if (separatorFour == null) {
        break missingId;
      }

      id = R.id.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separator_three;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.ticket_container;
      ConstraintLayout ticketContainer = ViewBindings.findChildViewById(rootView, id);
      if (ticketContainer == null) {
        break missingId;
      }

      id = R.id.tip_separator_one;
      View tipSeparatorOne = ViewBindings.findChildViewById(rootView, id);
      if (tipSeparatorOne == null) {
        break missingId;
      }

      id = R.id.tips_container;
      ConstraintLayout tipsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipsContainer == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // Uses R.id.titleTv directly, so renaming that id in the layout changes which id this lookup
      // needs.
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      AppCompatTextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_paying_title;
      AppCompatTextView tvPayingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayingTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_label;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_photos_title;
      AppCompatTextView tvPhotosTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      AppCompatTextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket;
      AppCompatTextView tvTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvTicket == null) {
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

      id = R.id.tv_ticket_number_label;
      AppCompatTextView tvTicketNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_ticket_title;
      AppCompatTextView tvTicketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      AppCompatTextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      AppCompatTextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc2;
      AppCompatTextView tvTipDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      AppCompatTextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip_title2;
      AppCompatTextView tvTipTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      AppCompatTextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_label;
      AppCompatTextView tvTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_title;
      AppCompatTextView tvVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_violation_title;
      AppCompatTextView tvViolationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvViolationTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_container;
      ConstraintLayout vehicleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vehicleContainer == null) {
        break missingId;
      }

      id = R.id.violation_container;
      // Last lookup. Only when this one succeeds have all required views been found, and control
      // moves on to construction.
      ConstraintLayout violationContainer = ViewBindings.findChildViewById(rootView, id);
      if (violationContainer == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another class throws ClassCastException rather than the missing-view exception.
      return new ActivityViolationDetailsBinding((ConstraintLayout) rootView, btnBack,
          btnCallSupport, btnDirection, btnSendCode, ivCopy, ivFilterImg, ivLocation,
          ivPaymentMethod, ivPlateColor, ivTime, ivTip, ivTip2, ivViolationImg, ivViolationImg2,
          ivViolationImg3, ivViolationImg4, payingContainer, separatorFour, separatorOne,
          separatorThree, separatorTwo, ticketContainer, tipSeparatorOne, tipsContainer, titleTv,
          tvAmount, tvAmountLabel, tvCarType, tvCurrency, tvLocation, tvPageTitle, tvPayingTitle,
          tvPaymentMethod, tvPaymentMethodLabel, tvPhotosTitle, tvStatus, tvStatusLabel, tvTicket,
          tvTicketLabel, tvTicketNumber, tvTicketNumberLabel, tvTicketTitle, tvTime, tvTimeLabel,
          tvTipDesc, tvTipDesc2, tvTipTitle, tvTipTitle2, tvTipsTitle, tvTitle, tvType,
          tvTypeLabel, tvVehicleTitle, tvViolationTitle, vehicleContainer, violationContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. If
    // these Resources do not know the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException whose message ends with the resource
    // name. For btn_back, the text after the prefix ends in id/btn_back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
