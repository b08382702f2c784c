/*
 * Gives typed access to the views of the activity_complete_invitation layout, so callers do not
 * need to look each one up by id. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds fifteen child views by id, takes the root itself as main, and only then calls
 * the private constructor. Every field is therefore final and non-null once an instance exists. If
 * any required child is absent, bind throws instead of returning a partly filled object.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityCompleteInvitationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; kept private so callers reach it only through
   * that method.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAddNewVehicle;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final AppCompatButton btnNewVehicle;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ConstraintLayout infoVehicles;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivInfoVehicles;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvVehicles;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvInfoVehiclesTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCompleteInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat btnAddNewVehicle, @NonNull AppCompatImageButton btnBack,
      @NonNull AppCompatButton btnComplete, @NonNull AppCompatButton btnNewVehicle,
      @NonNull Group contentGroup, @NonNull Group emptyGroup,
      @NonNull ConstraintLayout infoVehicles, @NonNull AppCompatImageView ivEmpty,
      @NonNull AppCompatImageView ivInfoVehicles, @NonNull ConstraintLayout layoutFooter,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvVehicles,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvInfoVehiclesTitle,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnAddNewVehicle = btnAddNewVehicle;
    this.btnBack = btnBack;
    this.btnComplete = btnComplete;
    this.btnNewVehicle = btnNewVehicle;
    this.contentGroup = contentGroup;
    this.emptyGroup = emptyGroup;
    this.infoVehicles = infoVehicles;
    this.ivEmpty = ivEmpty;
    this.ivInfoVehicles = ivInfoVehicles;
    this.layoutFooter = layoutFooter;
    this.main = main;
    this.rvVehicles = rvVehicles;
    this.tvDescEmpty = tvDescEmpty;
    this.tvInfoVehiclesTitle = tvInfoVehiclesTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  /**
   * Returns ConstraintLayout rather than plain View because bind already cast the root, so callers
   * can use ConstraintLayout methods without casting again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityCompleteInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container.
    // attachToRoot is always false so the call returns the layout's own root, not the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_complete_invitation, parent, false);
    // When attachToParent is true, parent must be non-null, or this call to addView is made on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInvitationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the view that was
    // not found. The lookups run in a fixed order and stop at the first failure, so if several
    // views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.btn_add_new_vehicle;
      LinearLayoutCompat btnAddNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewVehicle == null) {
        break missingId;
      }

      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_complete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_new_vehicle;
      AppCompatButton btnNewVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnNewVehicle == null) {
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; the
      // same cast is repeated for rootView below.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Reached only when all fifteen lookups have returned a view.
      return new ActivityCompleteInvitationBinding((ConstraintLayout) rootView, btnAddNewVehicle,
          btnBack, btnComplete, btnNewVehicle, contentGroup, emptyGroup, infoVehicles, ivEmpty,
          ivInfoVehicles, layoutFooter, main, rvVehicles, tvDescEmpty, tvInfoVehiclesTitle,
          tvPageTitle, tvTitleEmpty);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
