/*
 * Binds the activity_permit_details layout. It holds a back button, location, permit and guide
 * sections, image and text views, a FragmentContainerView with ID map, a LinearLayout for a plate
 * number, and two included layouts, each wrapped in its own binding. inflate inflates the layout
 * and calls bind. bind finds each child by ID and, for the included layouts, passes the found view
 * to the nested binding's bind so their inner views are resolved too. The root appears twice, as
 * the private rootView and the public main field.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityPermitDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final ConstraintLayout clLocation;

  @NonNull
  public final ConstraintLayout clPermit;

  @NonNull
  public final ConstraintLayout clPermitGuide;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivPermitGuide;

  @NonNull
  public final ImageView ivVehicle;

  /**
   * A nested binding rather than a view; its views are reached through its own fields and its root
   * through getRoot().
   */
  @NonNull
  public final LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberDisplay;

  @NonNull
  public final LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberDisplay;

  @NonNull
  public final LinearLayout llPlateNumber;

  /**
   * Refers to the same ConstraintLayout as rootView; it is taken from the root itself, not found
   * by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * This binding holds the container view, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatTextView tvExpireDate;

  @NonNull
  public final AppCompatTextView tvLongAddress;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPermitAllow;

  @NonNull
  public final AppCompatTextView tvPermitAllowDes;

  @NonNull
  public final AppCompatTextView tvPermitId;

  @NonNull
  public final AppCompatTextView tvPermitNotAllow;

  @NonNull
  public final AppCompatTextView tvPermitNotAllowDes;

  /**
   * The only text field typed as plain TextView; the others are AppCompatTextView.
   */
  @NonNull
  public final TextView tvShortAddress;

  @NonNull
  public final AppCompatTextView tvWhatsManagedArea;

  /**
   * Private; bind supplies every argument after checking it is non-null, and rootView and main
   * receive the same object.
   */
  private ActivityPermitDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull ConstraintLayout clLocation,
      @NonNull ConstraintLayout clPermit, @NonNull ConstraintLayout clPermitGuide,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivPermitGuide,
      @NonNull ImageView ivVehicle,
      @NonNull LayoutKsaPlateNumberDisplayBinding layoutKsaPlateNumberDisplay,
      @NonNull LayoutOtherPlateNumberDisplayBinding layoutOtherPlateNumberDisplay,
      @NonNull LinearLayout llPlateNumber, @NonNull ConstraintLayout main,
      @NonNull FragmentContainerView map, @NonNull AppCompatTextView tvExpireDate,
      @NonNull AppCompatTextView tvLongAddress, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPermitAllow, @NonNull AppCompatTextView tvPermitAllowDes,
      @NonNull AppCompatTextView tvPermitId, @NonNull AppCompatTextView tvPermitNotAllow,
      @NonNull AppCompatTextView tvPermitNotAllowDes, @NonNull TextView tvShortAddress,
      @NonNull AppCompatTextView tvWhatsManagedArea) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.clLocation = clLocation;
    this.clPermit = clPermit;
    this.clPermitGuide = clPermitGuide;
    this.ivLocation = ivLocation;
    this.ivPermitGuide = ivPermitGuide;
    this.ivVehicle = ivVehicle;
    this.layoutKsaPlateNumberDisplay = layoutKsaPlateNumberDisplay;
    this.layoutOtherPlateNumberDisplay = layoutOtherPlateNumberDisplay;
    this.llPlateNumber = llPlateNumber;
    this.main = main;
    this.map = map;
    this.tvExpireDate = tvExpireDate;
    this.tvLongAddress = tvLongAddress;
    this.tvPageTitle = tvPageTitle;
    this.tvPermitAllow = tvPermitAllow;
    this.tvPermitAllowDes = tvPermitAllowDes;
    this.tvPermitId = tvPermitId;
    this.tvPermitNotAllow = tvPermitNotAllow;
    this.tvPermitNotAllowDes = tvPermitNotAllowDes;
    this.tvShortAddress = tvShortAddress;
    this.tvWhatsManagedArea = tvWhatsManagedArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermitDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params because attachToRoot is false; addView below attaches
    // when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_permit_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermitDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports it; lookups run in field order, so with
    // several views missing only the first in that order is named.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.cl_location;
      ConstraintLayout clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

      id = R.id.cl_permit;
      ConstraintLayout clPermit = ViewBindings.findChildViewById(rootView, id);
      if (clPermit == null) {
        break missingId;
      }

      id = R.id.cl_permit_guide;
      ConstraintLayout clPermitGuide = ViewBindings.findChildViewById(rootView, id);
      if (clPermitGuide == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_permit_guide;
      AppCompatImageView ivPermitGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitGuide == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      // An included layout is first found as a plain View by its include ID, then wrapped below.
      id = R.id.layout_ksa_plate_number_display;
      View layoutKsaPlateNumberDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutKsaPlateNumberDisplay == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates straight out of this method; the missingId path
      // below handles only lookups made in this block.
      LayoutKsaPlateNumberDisplayBinding binding_layoutKsaPlateNumberDisplay = LayoutKsaPlateNumberDisplayBinding.bind(layoutKsaPlateNumberDisplay);

      id = R.id.layout_other_plate_number_display;
      View layoutOtherPlateNumberDisplay = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPlateNumberDisplay == null) {
        break missingId;
      }
      // Same two-step pattern as the other included layout: find its root by ID, then let its
      // binding resolve its inner views.
      LayoutOtherPlateNumberDisplayBinding binding_layoutOtherPlateNumberDisplay = LayoutOtherPlateNumberDisplayBinding.bind(layoutOtherPlateNumberDisplay);

      id = R.id.ll_plate_number;
      LinearLayout llPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPlateNumber == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself, so id is not updated here; a
      // non-ConstraintLayout root fails this cast with ClassCastException before the remaining
      // lookups run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.map;
      // A view with this ID of a different type fails the assignment with ClassCastException, not
      // the null check below.
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      AppCompatTextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_long_address;
      AppCompatTextView tvLongAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvLongAddress == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_permit_allow;
      AppCompatTextView tvPermitAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitAllow == null) {
        break missingId;
      }

      id = R.id.tv_permit_allow_des;
      AppCompatTextView tvPermitAllowDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitAllowDes == null) {
        break missingId;
      }

      id = R.id.tv_permit_id;
      AppCompatTextView tvPermitId = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitId == null) {
        break missingId;
      }

      id = R.id.tv_permit_not_allow;
      AppCompatTextView tvPermitNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNotAllow == null) {
        break missingId;
      }

      id = R.id.tv_permit_not_allow_des;
      AppCompatTextView tvPermitNotAllowDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNotAllowDes == null) {
        break missingId;
      }

      id = R.id.tv_short_address;
      // The lookup returns a generic type, so any TextView subclass with this ID, including
      // AppCompatTextView, passes the assignment.
      TextView tvShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShortAddress == null) {
        break missingId;
      }

      id = R.id.tv_whats_managed_area;
      AppCompatTextView tvWhatsManagedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsManagedArea == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through main, as a public field; both refer to
      // the object cast at main.
      return new ActivityPermitDetailsBinding((ConstraintLayout) rootView, btnBack, clLocation,
          clPermit, clPermitGuide, ivLocation, ivPermitGuide, ivVehicle,
          binding_layoutKsaPlateNumberDisplay, binding_layoutOtherPlateNumberDisplay, llPlateNumber,
          main, map, tvExpireDate, tvLongAddress, tvPageTitle, tvPermitAllow, tvPermitAllowDes,
          tvPermitId, tvPermitNotAllow, tvPermitNotAllowDes, tvShortAddress, tvWhatsManagedArea);
    }
    // Reached only by a break. For example, if every view up to tv_permit_allow_des is found but
    // tv_permit_id is not, id is R.id.tv_permit_id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
