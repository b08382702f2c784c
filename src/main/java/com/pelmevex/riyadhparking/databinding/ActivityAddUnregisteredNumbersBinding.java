/*
 * Holds typed references to the views of the add-unregistered-numbers layout, including a list,
 * footer buttons and an info panel. Both inflate overloads build the tree and pass it to bind.
 * bind finds each required child, wraps the included mobile-number section in its own
 * LayoutMobileNumberBinding, and passes everything to the private constructor. A missing child
 * makes bind throw rather than return, so an existing instance has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityAddUnregisteredNumbersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnNewNumber;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final ConstraintLayout infoVehicles;

  @NonNull
  public final AppCompatImageView ivInfoVehicles;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * This is a nested binding for the included layout, not a raw view, so its children are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutMobileNumberBinding layoutMobileContainer;

  /**
   * This refers to the same object as the private root, so main and getRoot() are interchangeable.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvNumbers;

  @NonNull
  public final AppCompatTextView tvAddNumbers;

  @NonNull
  public final AppCompatTextView tvInfoVehiclesTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  private ActivityAddUnregisteredNumbersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnNewNumber,
      @NonNull AppCompatButton btnProceed, @NonNull ConstraintLayout infoVehicles,
      @NonNull AppCompatImageView ivInfoVehicles, @NonNull ConstraintLayout layoutFooter,
      @NonNull LayoutMobileNumberBinding layoutMobileContainer, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvNumbers, @NonNull AppCompatTextView tvAddNumbers,
      @NonNull AppCompatTextView tvInfoVehiclesTitle, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNewNumber = btnNewNumber;
    this.btnProceed = btnProceed;
    this.infoVehicles = infoVehicles;
    this.ivInfoVehicles = ivInfoVehicles;
    this.layoutFooter = layoutFooter;
    this.layoutMobileContainer = layoutMobileContainer;
    this.main = main;
    this.rvNumbers = rvNumbers;
    this.tvAddNumbers = tvAddNumbers;
    this.tvInfoVehiclesTitle = tvInfoVehiclesTitle;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root stays unattached, and its layout_* attributes have nothing to
   * resolve against.
   */
  @NonNull
  public static ActivityAddUnregisteredNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUnregisteredNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking not to attach lets the inflater derive the root's layout params.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_unregistered_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUnregisteredNumbersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Breaking out of this block skips the return and reaches the exception with id holding the
    // failed lookup, so only the first missing view is reported. If rv_Numbers were absent, every
    // earlier lookup would succeed and id would end as R.id.rv_Numbers.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_new_number;
      AppCompatButton btnNewNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnNewNumber == null) {
        break missingId;
      }

      id = R.id.btn_proceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.info_vehicles;
      ConstraintLayout infoVehicles = ViewBindings.findChildViewById(rootView, id);
      if (infoVehicles == null) {
        break missingId;
      }

      id = R.id.iv_info_vehicles;
      AppCompatImageView ivInfoVehicles = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoVehicles == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      View layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }
      // The found container is bound as its own layout, so the outer binding exposes the included
      // views through a nested object.
      LayoutMobileNumberBinding binding_layoutMobileContainer = LayoutMobileNumberBinding.bind(layoutMobileContainer);

      // main needs no lookup or null check because it is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException here, before the remaining lookups
      // run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_Numbers;
      RecyclerView rvNumbers = ViewBindings.findChildViewById(rootView, id);
      if (rvNumbers == null) {
        break missingId;
      }

      id = R.id.tv_add_numbers;
      AppCompatTextView tvAddNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNumbers == null) {
        break missingId;
      }

      id = R.id.tv_info_vehicles_title;
      AppCompatTextView tvInfoVehiclesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVehiclesTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityAddUnregisteredNumbersBinding((ConstraintLayout) rootView, btnBack,
          btnNewNumber, btnProceed, infoVehicles, ivInfoVehicles, layoutFooter,
          binding_layoutMobileContainer, main, rvNumbers, tvAddNumbers, tvInfoVehiclesTitle,
          tvPageTitle);
    }
    // The numeric id is turned into its full resource name so the message identifies the view by
    // name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
