/*
 * Inflates the permit-request screen and resolves its twenty-two named child views into public
 * final fields, so callers reach each widget without repeated lookups. Both inflate overloads lead
 * into bind, which looks up every ID in a fixed order. It either builds the binding through the
 * private constructor or throws on the first ID it cannot find. An instance never changes after
 * construction, and getRoot hands back the same ConstraintLayout that bind received.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityRequestPermitNafathBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reachable only through getRoot, which is the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides a whole block of this screen.
   */
  @NonNull
  public final Group contentGroup;

  /**
   * A separate Group from contentGroup, so the two blocks can be toggled independently of each
   * other.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ConstraintLayout infoAuthorizedAddresses;

  @NonNull
  public final ConstraintLayout infoListOfVehicles;

  @NonNull
  public final ConstraintLayout infoNoVehicles;

  @NonNull
  public final ConstraintLayout infoVehicles;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivInfoVehicles;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final RecyclerView rvAddresses;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvInfoAddressesDes;

  @NonNull
  public final AppCompatTextView tvInfoAddressesTitle;

  @NonNull
  public final AppCompatTextView tvInfoVehicleDes;

  @NonNull
  public final AppCompatTextView tvInfoVehicleTitle;

  @NonNull
  public final AppCompatTextView tvInfoVehiclesDes;

  @NonNull
  public final AppCompatTextView tvInfoVehiclesTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Only bind calls this, after every lookup has returned a view, so none of the arguments can be
   * null; bind must pass them in exactly this parameter order.
   */
  private ActivityRequestPermitNafathBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSave,
      @NonNull Group contentGroup, @NonNull Group emptyGroup,
      @NonNull ConstraintLayout infoAuthorizedAddresses,
      @NonNull ConstraintLayout infoListOfVehicles, @NonNull ConstraintLayout infoNoVehicles,
      @NonNull ConstraintLayout infoVehicles, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivInfoVehicles, @NonNull ConstraintLayout layoutFooter,
      @NonNull RecyclerView rvAddresses, @NonNull RecyclerView rvVehicles,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvInfoAddressesDes,
      @NonNull AppCompatTextView tvInfoAddressesTitle, @NonNull AppCompatTextView tvInfoVehicleDes,
      @NonNull AppCompatTextView tvInfoVehicleTitle, @NonNull AppCompatTextView tvInfoVehiclesDes,
      @NonNull AppCompatTextView tvInfoVehiclesTitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.infoAuthorizedAddresses = infoAuthorizedAddresses;
    this.infoListOfVehicles = infoListOfVehicles;
    this.infoNoVehicles = infoNoVehicles;
    this.infoVehicles = infoVehicles;
    this.ivEmpty = ivEmpty;
    this.ivInfoVehicles = ivInfoVehicles;
    this.layoutFooter = layoutFooter;
    this.rvAddresses = rvAddresses;
    this.rvVehicles = rvVehicles;
    this.tvDescEmpty = tvDescEmpty;
    this.tvInfoAddressesDes = tvInfoAddressesDes;
    this.tvInfoAddressesTitle = tvInfoAddressesTitle;
    this.tvInfoVehicleDes = tvInfoVehicleDes;
    this.tvInfoVehicleTitle = tvInfoVehicleTitle;
    this.tvInfoVehiclesDes = tvInfoVehiclesDes;
    this.tvInfoVehiclesTitle = tvInfoVehiclesTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  /**
   * Returns the same root instance on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPermitNafathBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_* attributes produce no LayoutParams
    // until the root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPermitNafathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because when it attaches, inflate returns the parent
    // instead of the layout's root, and bind needs the root. A non-null parent only lends
    // LayoutParams for the root's layout_* attributes; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_request_permit_nafath, parent, false);
    // attachToParent true requires a non-null parent; with a null parent, addView is invoked on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPermitNafathBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported after the block.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that failed, which
    // skips the return and reaches the error path. Lookups run in the listed order, so only the
    // first absent view is reported even if several are missing.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no descendant has the ID or rootView is not a ViewGroup.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.content_group;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.info_authorized_addresses;
      ConstraintLayout infoAuthorizedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (infoAuthorizedAddresses == null) {
        break missingId;
      }

      id = R.id.info_list_of_vehicles;
      ConstraintLayout infoListOfVehicles = ViewBindings.findChildViewById(rootView, id);
      if (infoListOfVehicles == null) {
        break missingId;
      }

      id = R.id.info_no_vehicles;
      ConstraintLayout infoNoVehicles = ViewBindings.findChildViewById(rootView, id);
      if (infoNoVehicles == null) {
        break missingId;
      }

      id = R.id.info_vehicles;
      ConstraintLayout infoVehicles = ViewBindings.findChildViewById(rootView, id);
      if (infoVehicles == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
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

      id = R.id.rv_addresses;
      RecyclerView rvAddresses = ViewBindings.findChildViewById(rootView, id);
      if (rvAddresses == null) {
        break missingId;
      }

      id = R.id.rv_vehicles;
      RecyclerView rvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (rvVehicles == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_info_addresses_des;
      AppCompatTextView tvInfoAddressesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddressesDes == null) {
        break missingId;
      }

      id = R.id.tv_info_addresses_title;
      AppCompatTextView tvInfoAddressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddressesTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_vehicle_des;
      AppCompatTextView tvInfoVehicleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVehicleDes == null) {
        break missingId;
      }

      id = R.id.tv_info_vehicle_title;
      AppCompatTextView tvInfoVehicleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVehicleTitle == null) {
        break missingId;
      }

      id = R.id.tv_info_vehicles_des;
      AppCompatTextView tvInfoVehiclesDes = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoVehiclesDes == null) {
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

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
      // example a view from another layout that happens to contain all these IDs.
      return new ActivityRequestPermitNafathBinding((ConstraintLayout) rootView, btnBack, btnSave,
          contentGroup, emptyGroup, infoAuthorizedAddresses, infoListOfVehicles, infoNoVehicles,
          infoVehicles, ivEmpty, ivInfoVehicles, layoutFooter, rvAddresses, rvVehicles, tvDescEmpty,
          tvInfoAddressesDes, tvInfoAddressesTitle, tvInfoVehicleDes, tvInfoVehicleTitle,
          tvInfoVehiclesDes, tvInfoVehiclesTitle, tvPageTitle, tvTitleEmpty);
    }
    // Turns the numeric ID into its full resource name in the form package:id/entry; a missing
    // btn_back, for example, is reported as …:id/btn_back rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field behind a @NonNull
    // annotation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
