/*
 * Gives typed access to the licenses screen: a NestedScrollView root containing a TabLayout, lists
 * of active and expired permits with their headings, and empty-state views. contentGroup and
 * emptyGroup are ConstraintLayout Groups, so the list content and the empty state can each be
 * shown or hidden with one visibility call. inflate builds R.layout.fragment_my_licenses and hands
 * it to bind. bind checks ten ids in order and returns a binding only when all of them exist,
 * otherwise it throws with the first one missing.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.riyadhparking.R;

public final class FragmentMyLicensesBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as NestedScrollView. bind's cast fails if the layout's root is
   * any other type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Setting visibility on this Group or on emptyGroup applies to every view that Group references.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvActivePermit;

  @NonNull
  public final RecyclerView rvExpiredPermit;

  /**
   * Same R.id.tabLayout constant as in the bookings and permits bindings. bind searches only under
   * this root, so the shared id still resolves to this screen's tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvActivePermit;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvExpiredPermit;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Private so that only bind can construct it, after every lookup has returned a non-null view.
   */
  private FragmentMyLicensesBinding(@NonNull NestedScrollView rootView,
      @NonNull Group contentGroup, @NonNull Group emptyGroup, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView rvActivePermit, @NonNull RecyclerView rvExpiredPermit,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView tvActivePermit,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvExpiredPermit,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.ivEmpty = ivEmpty;
    this.rvActivePermit = rvActivePermit;
    this.rvExpiredPermit = rvExpiredPermit;
    this.tabLayout = tabLayout;
    this.tvActivePermit = tvActivePermit;
    this.tvDescEmpty = tvDescEmpty;
    this.tvExpiredPermit = tvExpiredPermit;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but without attaching. The attach happens below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLicensesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // A break from this block skips the constructor call and jumps to the exception below.
    missingId: {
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

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_active_permit;
      RecyclerView rvActivePermit = ViewBindings.findChildViewById(rootView, id);
      if (rvActivePermit == null) {
        break missingId;
      }

      id = R.id.rv_expired_permit;
      RecyclerView rvExpiredPermit = ViewBindings.findChildViewById(rootView, id);
      if (rvExpiredPermit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_active_permit;
      AppCompatTextView tvActivePermit = ViewBindings.findChildViewById(rootView, id);
      if (tvActivePermit == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_expired_permit;
      AppCompatTextView tvExpiredPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredPermit == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // Argument order matters. rvActivePermit and rvExpiredPermit share a type, as do the four
      // AppCompatTextViews, so a swap would compile but bind the wrong views.
      return new FragmentMyLicensesBinding((NestedScrollView) rootView, contentGroup, emptyGroup,
          ivEmpty, rvActivePermit, rvExpiredPermit, tabLayout, tvActivePermit, tvDescEmpty,
          tvExpiredPermit, tvTitleEmpty);
    }
    // For example, with content_group and empty_group present but iv_empty absent, the third
    // lookup breaks, id is R.id.iv_empty, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
