/*
 * Holds typed references to the booking list layout, a ConstraintLayout with eleven required child
 * views including two RecyclerViews, a ProgressBar and a group of empty-state views. Callers
 * inflate R.layout.fragment_booking_list through either inflate overload, or call bind on a view
 * they already have, and both paths end in bind. bind looks up each id in the order the fields are
 * declared and either builds the binding or throws a NullPointerException that names the first id
 * it could not find. All fields are final and non-null once construction succeeds.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentBookingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, while vehicleFilter is an AppCompatTextView, so the two filters
   * expose different widget APIs.
   */
  @NonNull
  public final AppCompatButton dateFilter;

  /**
   * Group whose visibility applies to all the views it references in the layout.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * Typed as a NestedScrollView, so the layout must give this id a view of that class or a
   * subclass.
   */
  @NonNull
  public final NestedScrollView emptyLayout;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBookings;

  @NonNull
  public final RecyclerView rvFilters;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvListTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  @NonNull
  public final AppCompatTextView vehicleFilter;

  /**
   * Private; only bind calls it, and only after all eleven lookups have returned non-null views.
   */
  private FragmentBookingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dateFilter, @NonNull Group emptyGroup,
      @NonNull NestedScrollView emptyLayout, @NonNull AppCompatImageView ivEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBookings,
      @NonNull RecyclerView rvFilters, @NonNull AppCompatTextView tvDescEmpty,
      @NonNull AppCompatTextView tvListTitle, @NonNull AppCompatTextView tvTitleEmpty,
      @NonNull AppCompatTextView vehicleFilter) {
    this.rootView = rootView;
    this.dateFilter = dateFilter;
    this.emptyGroup = emptyGroup;
    this.emptyLayout = emptyLayout;
    this.ivEmpty = ivEmpty;
    this.progressBar = progressBar;
    this.rvBookings = rvBookings;
    this.rvFilters = rvFilters;
    this.tvDescEmpty = tvDescEmpty;
    this.tvListTitle = tvListTitle;
    this.tvTitleEmpty = tvTitleEmpty;
    this.vehicleFilter = vehicleFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false in every case; when attachToParent is true the root is attached
    // by the addView call below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_booking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Every lookup that comes back null breaks here, which skips the constructor and reaches the
    // throw with id set to the missing view.
    missingId: {
      // Unlike most ids here, dateFilter and vehicleFilter are camelCase; the R.id names must
      // match the layout exactly or the lookup finds nothing.
      id = R.id.dateFilter;
      AppCompatButton dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      NestedScrollView emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_bookings;
      RecyclerView rvBookings = ViewBindings.findChildViewById(rootView, id);
      if (rvBookings == null) {
        break missingId;
      }

      id = R.id.rv_filters;
      RecyclerView rvFilters = ViewBindings.findChildViewById(rootView, id);
      if (rvFilters == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      AppCompatTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      id = R.id.vehicleFilter;
      AppCompatTextView vehicleFilter = ViewBindings.findChildViewById(rootView, id);
      if (vehicleFilter == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; if the layout's root is some other type, this throws
      // ClassCastException rather than the missing-view exception.
      return new FragmentBookingListBinding((ConstraintLayout) rootView, dateFilter, emptyGroup,
          emptyLayout, ivEmpty, progressBar, rvBookings, rvFilters, tvDescEmpty, tvListTitle,
          tvTitleEmpty, vehicleFilter);
    }
    // Turns the numeric id into its resource name for the message; for example, if rv_bookings is
    // absent, the message names it and the lookups from rv_filters through vehicleFilter never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
