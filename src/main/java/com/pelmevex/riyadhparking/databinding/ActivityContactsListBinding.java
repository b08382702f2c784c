/*
 * Gives typed access to the views of the activity_contacts_list layout: the ConstraintLayout root
 * plus eighteen children. The two inflate overloads build the view tree and pass its root to bind.
 * bind finds each child by id in a fixed order and passes them all to the private constructor.
 * Fields are final and non-null, so an instance stays tied to one inflated tree. If a lookup
 * fails, bind throws with the resource name of the first view not found instead of returning an
 * object.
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

public final class ActivityContactsListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ConstraintLayout infoPermission;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final AppCompatImageView ivInfoPermission;

  @NonNull
  public final AppCompatImageView ivPermission;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * Also a Group, so a single visibility change affects all the views it references.
   */
  @NonNull
  public final Group permissionGroup;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final AppCompatTextView tvAddNonRegistered;

  @NonNull
  public final AppCompatTextView tvAllowAppAccess;

  @NonNull
  public final AppCompatTextView tvAllowAppAccessDes;

  @NonNull
  public final AppCompatTextView tvGoToSetting;

  @NonNull
  public final AppCompatTextView tvInfoPermissionTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvSelectedContact;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityContactsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSave,
      @NonNull Group emptyGroup, @NonNull ConstraintLayout infoPermission,
      @NonNull AppCompatImageView ivEmpty, @NonNull AppCompatImageView ivInfoPermission,
      @NonNull AppCompatImageView ivPermission, @NonNull ConstraintLayout layoutFooter,
      @NonNull Group permissionGroup, @NonNull RecyclerView rvContacts,
      @NonNull AppCompatTextView tvAddNonRegistered, @NonNull AppCompatTextView tvAllowAppAccess,
      @NonNull AppCompatTextView tvAllowAppAccessDes, @NonNull AppCompatTextView tvGoToSetting,
      @NonNull AppCompatTextView tvInfoPermissionTitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvSelectedContact, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.emptyGroup = emptyGroup;
    this.infoPermission = infoPermission;
    this.ivEmpty = ivEmpty;
    this.ivInfoPermission = ivInfoPermission;
    this.ivPermission = ivPermission;
    this.layoutFooter = layoutFooter;
    this.permissionGroup = permissionGroup;
    this.rvContacts = rvContacts;
    this.tvAddNonRegistered = tvAddNonRegistered;
    this.tvAllowAppAccess = tvAllowAppAccess;
    this.tvAllowAppAccessDes = tvAllowAppAccessDes;
    this.tvGoToSetting = tvGoToSetting;
    this.tvInfoPermissionTitle = tvInfoPermissionTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvSelectedContact = tvSelectedContact;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  /**
   * Typed as ConstraintLayout because bind already cast the root to that class.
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
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout parameters suited to it. attachToRoot stays false so
    // the returned view is the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_contacts_list, parent, false);
    // Attaching happens only here; parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups are done by bind on the freshly inflated root, so both inflate overloads and a
    // direct bind call end up with the same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityContactsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // Lookups stop at the first failure, so when several views are missing, only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.info_permission;
      ConstraintLayout infoPermission = ViewBindings.findChildViewById(rootView, id);
      if (infoPermission == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.iv_info_permission;
      AppCompatImageView ivInfoPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoPermission == null) {
        break missingId;
      }

      id = R.id.iv_permission;
      AppCompatImageView ivPermission = ViewBindings.findChildViewById(rootView, id);
      if (ivPermission == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.permission_group;
      Group permissionGroup = ViewBindings.findChildViewById(rootView, id);
      if (permissionGroup == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.tv_add_non_registered;
      AppCompatTextView tvAddNonRegistered = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNonRegistered == null) {
        break missingId;
      }

      id = R.id.tv_allow_app_access;
      AppCompatTextView tvAllowAppAccess = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAppAccess == null) {
        break missingId;
      }

      id = R.id.tv_allow_app_access_des;
      AppCompatTextView tvAllowAppAccessDes = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowAppAccessDes == null) {
        break missingId;
      }

      // Resource names are case-sensitive, so the layout must declare this id with exactly this
      // spelling, including the capital S, for the lookup to succeed.
      id = R.id.tv_go_to_Setting;
      AppCompatTextView tvGoToSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSetting == null) {
        break missingId;
      }

      id = R.id.tv_info_permission_title;
      AppCompatTextView tvInfoPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPermissionTitle == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_selected_contact;
      AppCompatTextView tvSelectedContact = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedContact == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups return views. The cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new ActivityContactsListBinding((ConstraintLayout) rootView, btnBack, btnSave,
          emptyGroup, infoPermission, ivEmpty, ivInfoPermission, ivPermission, layoutFooter,
          permissionGroup, rvContacts, tvAddNonRegistered, tvAllowAppAccess, tvAllowAppAccessDes,
          tvGoToSetting, tvInfoPermissionTitle, tvPageTitle, tvSelectedContact, tvTitleEmpty);
    }
    // Converts the failing id into a name of the form package:id/entry, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown uncaught, so the failure reaches the caller of bind or of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
