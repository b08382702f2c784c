/*
 * Binds the visitors screen, whose root is a NestedScrollView, to ten required children: two
 * RecyclerViews for current and expired visits, an empty-state Group with its image and texts, and
 * an info block. Either inflate overload inflates R.layout.fragment_visitors and passes the result
 * to bind. bind resolves each child by ID, in field order, and builds the binding only when every
 * child is found; otherwise it throws an exception that names the first missing ID. getRoot
 * returns the scroll view, which is the view to attach or return as the fragment's content.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentVisitorsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * This is a ConstraintLayout Group, so a visibility change on it applies to every view it
   * references, not to a view of its own.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ConstraintLayout infoVisitors;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivInfoAddresses;

  /**
   * Both lists sit inside the NestedScrollView root, so their scrolling is nested inside the
   * root's scrolling.
   */
  @NonNull
  public final RecyclerView rvExpiredVisits;

  @NonNull
  public final RecyclerView rvVisitors;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvInfoAddressesTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  private FragmentVisitorsBinding(@NonNull NestedScrollView rootView, @NonNull Group emptyGroup,
      @NonNull ConstraintLayout infoVisitors, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivInfoAddresses, @NonNull RecyclerView rvExpiredVisits,
      @NonNull RecyclerView rvVisitors, @NonNull AppCompatTextView tvDescEmpty,
      @NonNull AppCompatTextView tvExpired, @NonNull AppCompatTextView tvInfoAddressesTitle,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.infoVisitors = infoVisitors;
    this.ivEmpty = ivEmpty;
    this.ivInfoAddresses = ivInfoAddresses;
    this.rvExpiredVisits = rvExpiredVisits;
    this.rvVisitors = rvVisitors;
    this.tvDescEmpty = tvDescEmpty;
    this.tvExpired = tvExpired;
    this.tvInfoAddressesTitle = tvInfoAddressesTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root detached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root, while attaching is deferred so the layout
    // root is what gets bound. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisitorsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so id always holds the ID that
      // failed. If empty_group and info_visitors are present but iv_empty is absent, the exception
      // names iv_empty, and the later seven are not checked.
      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.info_visitors;
      ConstraintLayout infoVisitors = ViewBindings.findChildViewById(rootView, id);
      if (infoVisitors == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_info_addresses;
      AppCompatImageView ivInfoAddresses = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoAddresses == null) {
        break missingId;
      }

      id = R.id.rv_expired_visits;
      RecyclerView rvExpiredVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvExpiredVisits == null) {
        break missingId;
      }

      id = R.id.rv_visitors;
      RecyclerView rvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (rvVisitors == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_expired;
      AppCompatTextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tv_info_addresses_title;
      AppCompatTextView tvInfoAddressesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoAddressesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView; any other root throws
      // a ClassCastException here, after the child checks have passed.
      return new FragmentVisitorsBinding((NestedScrollView) rootView, emptyGroup, infoVisitors,
          ivEmpty, ivInfoAddresses, rvExpiredVisits, rvVisitors, tvDescEmpty, tvExpired,
          tvInfoAddressesTitle, tvTitleEmpty);
    }
    // getResourceName turns the integer ID into its "package:id/name" form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
