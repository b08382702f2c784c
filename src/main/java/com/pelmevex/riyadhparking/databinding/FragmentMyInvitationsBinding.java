/*
 * Gives typed access to the invitations screen. Its NestedScrollView root holds three
 * RecyclerViews for incoming, active and expired entries, plus an empty-state image and two texts.
 * Two ConstraintLayout Groups, emptyGroup and expiredGroup, can show or hide the empty-state views
 * and the expired section as units. inflate builds R.layout.fragment_my_invitations and passes it
 * to bind. bind resolves all nine ids in order and returns a binding only if every one is found.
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

import com.pelmevex.riyadhparking.R;

public final class FragmentMyInvitationsBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so callers can use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Setting visibility on a Group applies it to each view the Group references, so one call shows
   * or hides the whole set.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final Group expiredGroup;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Three separate RecyclerViews. The binding only holds them and sets no adapter on any of them.
   */
  @NonNull
  public final RecyclerView rvActiveInvitations;

  @NonNull
  public final RecyclerView rvExpiredVisits;

  @NonNull
  public final RecyclerView rvIncomingInvitations;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvExpired;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  private FragmentMyInvitationsBinding(@NonNull NestedScrollView rootView,
      @NonNull Group emptyGroup, @NonNull Group expiredGroup, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView rvActiveInvitations, @NonNull RecyclerView rvExpiredVisits,
      @NonNull RecyclerView rvIncomingInvitations, @NonNull AppCompatTextView tvDescEmpty,
      @NonNull AppCompatTextView tvExpired, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.expiredGroup = expiredGroup;
    this.ivEmpty = ivEmpty;
    this.rvActiveInvitations = rvActiveInvitations;
    this.rvExpiredVisits = rvExpiredVisits;
    this.rvIncomingInvitations = rvIncomingInvitations;
    this.tvDescEmpty = tvDescEmpty;
    this.tvExpired = tvExpired;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyInvitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyInvitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below only when attachToParent is
    // true. That branch needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_my_invitations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyInvitationsBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the error path can still read the id of the failed
    // lookup.
    int id;
    // Each break skips the remaining lookups and the return. The only way to reach the return is
    // for all nine lookups to succeed.
    missingId: {
      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.expired_group;
      Group expiredGroup = ViewBindings.findChildViewById(rootView, id);
      if (expiredGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_active_invitations;
      RecyclerView rvActiveInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvActiveInvitations == null) {
        break missingId;
      }

      id = R.id.rv_expired_visits;
      RecyclerView rvExpiredVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvExpiredVisits == null) {
        break missingId;
      }

      id = R.id.rv_incoming_invitations;
      RecyclerView rvIncomingInvitations = ViewBindings.findChildViewById(rootView, id);
      if (rvIncomingInvitations == null) {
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

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The cast requires a NestedScrollView root. The three RecyclerView arguments share a type,
      // so their order must match the constructor or the lists will be bound to the wrong fields
      // without any compile error.
      return new FragmentMyInvitationsBinding((NestedScrollView) rootView, emptyGroup, expiredGroup,
          ivEmpty, rvActiveInvitations, rvExpiredVisits, rvIncomingInvitations, tvDescEmpty,
          tvExpired, tvTitleEmpty);
    }
    // For example, if rv_active_invitations is absent, the lookups for empty_group, expired_group
    // and iv_empty succeed first. The break leaves id at R.id.rv_active_invitations, and that
    // resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
