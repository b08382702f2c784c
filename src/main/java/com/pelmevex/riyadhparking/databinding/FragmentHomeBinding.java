/*
 * Connects the fragment_home layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind looks up each required child by resource ID, and wraps four included
 * sub-layouts in their own binding classes. It then builds the object through the private
 * constructor. An instance holds nothing but these view references, and getRoot returns the top
 * ConstraintLayout for the caller to attach or show. A missing ID stops binding with a
 * NullPointerException naming that resource.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;
import com.pelmevex.riyadhparking.presentation.home.view.CompassView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final AppCompatImageButton btnClear;

  @NonNull
  public final AppCompatImageButton btnCurrentLocation;

  @NonNull
  public final CompassView compassView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final AppCompatImageView ivSearchLogo;

  /**
   * Holds a binding object rather than a View: bind passes the found view to
   * LayoutActiveBookingBinding.bind and stores the result, as it also does for the two
   * search-result fields and layoutZoneDetails.
   */
  @NonNull
  public final LayoutActiveBookingBinding layoutActiveBooking;

  @NonNull
  public final LayoutHomeNoSearchResultBinding layoutHomeNoSearchResult;

  @NonNull
  public final LayoutHomeSearchResultBinding layoutHomeSearchResult;

  @NonNull
  public final FrameLayout layoutNotifications;

  @NonNull
  public final ConstraintLayout layoutSearch;

  @NonNull
  public final LayoutBottomSheetZoneDetailsBinding layoutZoneDetails;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvFavouriteZones;

  @NonNull
  public final RecyclerView rvNearestZones;

  @NonNull
  public final TextView tvNotificationsCounter;

  @NonNull
  public final View vBgSearch;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bellIcon,
      @NonNull AppCompatImageButton btnClear, @NonNull AppCompatImageButton btnCurrentLocation,
      @NonNull CompassView compassView, @NonNull AppCompatEditText etSearch,
      @NonNull AppCompatImageView ivSearchLogo, @NonNull LayoutActiveBookingBinding layoutActiveBooking,
      @NonNull LayoutHomeNoSearchResultBinding layoutHomeNoSearchResult,
      @NonNull LayoutHomeSearchResultBinding layoutHomeSearchResult,
      @NonNull FrameLayout layoutNotifications, @NonNull ConstraintLayout layoutSearch,
      @NonNull LayoutBottomSheetZoneDetailsBinding layoutZoneDetails,
      @NonNull FragmentContainerView map, @NonNull RecyclerView rvFavouriteZones,
      @NonNull RecyclerView rvNearestZones, @NonNull TextView tvNotificationsCounter,
      @NonNull View vBgSearch) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.btnClear = btnClear;
    this.btnCurrentLocation = btnCurrentLocation;
    this.compassView = compassView;
    this.etSearch = etSearch;
    this.ivSearchLogo = ivSearchLogo;
    this.layoutActiveBooking = layoutActiveBooking;
    this.layoutHomeNoSearchResult = layoutHomeNoSearchResult;
    this.layoutHomeSearchResult = layoutHomeSearchResult;
    this.layoutNotifications = layoutNotifications;
    this.layoutSearch = layoutSearch;
    this.layoutZoneDetails = layoutZoneDetails;
    this.map = map;
    this.rvFavouriteZones = rvFavouriteZones;
    this.rvNearestZones = rvNearestZones;
    this.tvNotificationsCounter = tvNotificationsCounter;
    this.vBgSearch = vBgSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); the caller attaches getRoot() itself later.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called on it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater.inflate, because passing true would make it return the
    // parent rather than the layout root that bind needs. A given parent still supplies the layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource ID in id before searching, so a break leaves id on the first
    // view not found. Lookups run in field order: if bell_icon is found but btn_clear is not,
    // binding stops there and the message names btn_clear.
    missingId: {
      id = R.id.bell_icon;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries that ID.
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatImageButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_current_location;
      AppCompatImageButton btnCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurrentLocation == null) {
        break missingId;
      }

      id = R.id.compassView;
      CompassView compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_logo;
      AppCompatImageView ivSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchLogo == null) {
        break missingId;
      }

      id = R.id.layout_active_booking;
      // Fetched as a plain View so the null check runs before the included layout's binding class
      // is asked to bind it.
      View layoutActiveBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutActiveBooking == null) {
        break missingId;
      }
      LayoutActiveBookingBinding binding_layoutActiveBooking = LayoutActiveBookingBinding.bind(layoutActiveBooking);

      id = R.id.layout_home_no_search_result;
      View layoutHomeNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeNoSearchResult == null) {
        break missingId;
      }
      LayoutHomeNoSearchResultBinding binding_layoutHomeNoSearchResult = LayoutHomeNoSearchResultBinding.bind(layoutHomeNoSearchResult);

      id = R.id.layout_home_search_result;
      View layoutHomeSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeSearchResult == null) {
        break missingId;
      }
      LayoutHomeSearchResultBinding binding_layoutHomeSearchResult = LayoutHomeSearchResultBinding.bind(layoutHomeSearchResult);

      id = R.id.layout_notifications;
      FrameLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.layout_search;
      ConstraintLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_zone_details;
      View layoutZoneDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutZoneDetails == null) {
        break missingId;
      }
      LayoutBottomSheetZoneDetailsBinding binding_layoutZoneDetails = LayoutBottomSheetZoneDetailsBinding.bind(layoutZoneDetails);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_favourite_zones;
      RecyclerView rvFavouriteZones = ViewBindings.findChildViewById(rootView, id);
      if (rvFavouriteZones == null) {
        break missingId;
      }

      id = R.id.rv_nearest_zones;
      RecyclerView rvNearestZones = ViewBindings.findChildViewById(rootView, id);
      if (rvNearestZones == null) {
        break missingId;
      }

      id = R.id.tv_notifications_counter;
      TextView tvNotificationsCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationsCounter == null) {
        break missingId;
      }

      id = R.id.v_bg_search;
      View vBgSearch = ViewBindings.findChildViewById(rootView, id);
      if (vBgSearch == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, bellIcon, btnClear,
          btnCurrentLocation, compassView, etSearch, ivSearchLogo, binding_layoutActiveBooking,
          binding_layoutHomeNoSearchResult, binding_layoutHomeSearchResult, layoutNotifications,
          layoutSearch, binding_layoutZoneDetails, map, rvFavouriteZones, rvNearestZones,
          tvNotificationsCounter, vBgSearch);
    }
    // Turns the numeric ID into its resource name so the message shows which view is missing
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking a required view fails at bind time instead of later at first
    // use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
