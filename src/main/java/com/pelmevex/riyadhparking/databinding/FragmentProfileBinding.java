/*
 * Holds typed references to the views of the profile screen layout so callers can use them without
 * doing their own id lookups. Every instance comes from bind. Both inflate overloads first inflate
 * R.layout.fragment_profile and then pass the root to bind. bind looks up thirty-one child ids in
 * a fixed order and either builds the object from all of them or throws at the first one it cannot
 * find. All references are set once in the constructor and never reassigned, so they stay tied to
 * that one inflated view tree.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

/**
 * Implementing ViewBinding lets code written against the interface reach this layout's top view
 * through getRoot without knowing the concrete class.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private so getRoot is the only way to reach it. bind fills it by casting the view it
   * receives, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a virtual helper that lines up with the outer edge of the views
   * it references and draws nothing itself. It is still a child view, so it is looked up like the
   * buttons.
   */
  @NonNull
  public final Barrier appVersionBarrier;

  @NonNull
  public final AppCompatButton btnAboutUs;

  @NonNull
  public final AppCompatButton btnBiometric;

  @NonNull
  public final AppCompatButton btnContactUs;

  @NonNull
  public final AppCompatButton btnDeleteAccount;

  @NonNull
  public final AppCompatButton btnEditProfile;

  @NonNull
  public final AppCompatButton btnFaq;

  @NonNull
  public final AppCompatButton btnLanguage;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnLogout;

  @NonNull
  public final AppCompatButton btnMyFavourites;

  @NonNull
  public final AppCompatButton btnMyPermits;

  @NonNull
  public final AppCompatButton btnPrivacyPolicy;

  @NonNull
  public final AppCompatButton btnSingUp;

  @NonNull
  public final AppCompatButton btnTermsAndCondition;

  @NonNull
  public final AppCompatButton btnVehicles;

  @NonNull
  public final AppCompatButton btnVerifyProfile;

  @NonNull
  public final AppCompatButton btnViolationGuide;

  @NonNull
  public final AppCompatButton btnViolations;

  /**
   * A Group is a ConstraintLayout helper that passes its own visibility on to each view it
   * references. Setting visibility on this one field therefore shows or hides a whole set of views
   * at once.
   */
  @NonNull
  public final Group groupGuestOptions;

  @NonNull
  public final Group groupLoggedInOptions;

  @NonNull
  public final Group groupUserData;

  /**
   * A Guideline only anchors constraints and is not visible at run time. It must still exist in
   * the tree, because bind requires it.
   */
  @NonNull
  public final Guideline guidelineCenter;

  /**
   * A Material image view whose outline comes from its shape appearance settings; in every other
   * way it is used like an ImageView.
   */
  @NonNull
  public final ShapeableImageView ivProfile;

  /**
   * A ConstraintLayout nested inside the root. Because it is a descendant, the same id lookup that
   * finds the leaf views finds it too.
   */
  @NonNull
  public final ConstraintLayout layoutBtns;

  @NonNull
  public final FrameLayout layoutVerify;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View notificationDot;

  @NonNull
  public final AppCompatTextView tvAppVersion;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvProfile;

  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier appVersionBarrier, @NonNull AppCompatButton btnAboutUs,
      @NonNull AppCompatButton btnBiometric, @NonNull AppCompatButton btnContactUs,
      @NonNull AppCompatButton btnDeleteAccount, @NonNull AppCompatButton btnEditProfile,
      @NonNull AppCompatButton btnFaq, @NonNull AppCompatButton btnLanguage,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnLogout,
      @NonNull AppCompatButton btnMyFavourites, @NonNull AppCompatButton btnMyPermits,
      @NonNull AppCompatButton btnPrivacyPolicy, @NonNull AppCompatButton btnSingUp,
      @NonNull AppCompatButton btnTermsAndCondition, @NonNull AppCompatButton btnVehicles,
      @NonNull AppCompatButton btnVerifyProfile, @NonNull AppCompatButton btnViolationGuide,
      @NonNull AppCompatButton btnViolations, @NonNull Group groupGuestOptions,
      @NonNull Group groupLoggedInOptions, @NonNull Group groupUserData,
      @NonNull Guideline guidelineCenter, @NonNull ShapeableImageView ivProfile,
      @NonNull ConstraintLayout layoutBtns, @NonNull FrameLayout layoutVerify,
      @NonNull View notificationDot, @NonNull AppCompatTextView tvAppVersion,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvProfile) {
    this.rootView = rootView;
    this.appVersionBarrier = appVersionBarrier;
    this.btnAboutUs = btnAboutUs;
    this.btnBiometric = btnBiometric;
    this.btnContactUs = btnContactUs;
    this.btnDeleteAccount = btnDeleteAccount;
    this.btnEditProfile = btnEditProfile;
    this.btnFaq = btnFaq;
    this.btnLanguage = btnLanguage;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnMyFavourites = btnMyFavourites;
    this.btnMyPermits = btnMyPermits;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnSingUp = btnSingUp;
    this.btnTermsAndCondition = btnTermsAndCondition;
    this.btnVehicles = btnVehicles;
    this.btnVerifyProfile = btnVerifyProfile;
    this.btnViolationGuide = btnViolationGuide;
    this.btnViolations = btnViolations;
    this.groupGuestOptions = groupGuestOptions;
    this.groupLoggedInOptions = groupLoggedInOptions;
    this.groupUserData = groupUserData;
    this.guidelineCenter = guidelineCenter;
    this.ivProfile = ivProfile;
    this.layoutBtns = layoutBtns;
    this.layoutVerify = layoutVerify;
    this.notificationDot = notificationDot;
    this.tvAppVersion = tvAppVersion;
    this.tvName = tvName;
    this.tvPageTitle = tvPageTitle;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view bind received, already cast; calling it never inflates again.
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false. With no parent, the root's layout attributes have
    // nothing to build layout params from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, still supplies layout params during inflation. When attachToParent is
   * true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than the parent, and that is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view. For
    // example, with a FrameLayout parent and true, root becomes that FrameLayout's last child and
    // bind still receives the ConstraintLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout, for example one a fragment is handed. If
   * a view is present but has a different type, the failure is a ClassCastException at its
   * assignment instead, because the generic lookup casts to the declared type.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Every failed check breaks out of this block and skips the return, so control only reaches
    // the code after it when a view was not found. For example, if btn_faq is absent, the six
    // lookups before it succeed, id is left as R.id.btn_faq, and the twenty-four later ids are
    // never checked.
    missingId: {
      id = R.id.app_version_barrier;
      // Looks the id up among the root's descendants and returns null when no view has it.
      Barrier appVersionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (appVersionBarrier == null) {
        break missingId;
      }

      id = R.id.btn_about_us;
      AppCompatButton btnAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (btnAboutUs == null) {
        break missingId;
      }

      id = R.id.btn_biometric;
      AppCompatButton btnBiometric = ViewBindings.findChildViewById(rootView, id);
      if (btnBiometric == null) {
        break missingId;
      }

      id = R.id.btn_contactUs;
      AppCompatButton btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btn_delete_account;
      AppCompatButton btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      AppCompatButton btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.btn_faq;
      AppCompatButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.btn_language;
      AppCompatButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_my_favourites;
      AppCompatButton btnMyFavourites = ViewBindings.findChildViewById(rootView, id);
      if (btnMyFavourites == null) {
        break missingId;
      }

      id = R.id.btn_my_permits;
      AppCompatButton btnMyPermits = ViewBindings.findChildViewById(rootView, id);
      if (btnMyPermits == null) {
        break missingId;
      }

      id = R.id.btn_privacy_policy;
      AppCompatButton btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.btn_sing_up;
      AppCompatButton btnSingUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSingUp == null) {
        break missingId;
      }

      id = R.id.btn_terms_and_condition;
      AppCompatButton btnTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.btn_vehicles;
      AppCompatButton btnVehicles = ViewBindings.findChildViewById(rootView, id);
      if (btnVehicles == null) {
        break missingId;
      }

      id = R.id.btn_verify_profile;
      AppCompatButton btnVerifyProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyProfile == null) {
        break missingId;
      }

      id = R.id.btn_violation_guide;
      AppCompatButton btnViolationGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnViolationGuide == null) {
        break missingId;
      }

      id = R.id.btn_violations;
      AppCompatButton btnViolations = ViewBindings.findChildViewById(rootView, id);
      if (btnViolations == null) {
        break missingId;
      }

      id = R.id.group_guest_options;
      Group groupGuestOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupGuestOptions == null) {
        break missingId;
      }

      id = R.id.group_logged_in_options;
      Group groupLoggedInOptions = ViewBindings.findChildViewById(rootView, id);
      if (groupLoggedInOptions == null) {
        break missingId;
      }

      id = R.id.group_user_data;
      Group groupUserData = ViewBindings.findChildViewById(rootView, id);
      if (groupUserData == null) {
        break missingId;
      }

      // Layout helpers such as this guideline and the groups above are views in the tree too, so a
      // layout without them fails here just as it would for a missing button.
      id = R.id.guideline_center;
      Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.layout_btns;
      ConstraintLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.layout_verify;
      FrameLayout layoutVerify = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerify == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      View notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      AppCompatTextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      AppCompatTextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // This cast needs the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, even after every lookup has succeeded.
      return new FragmentProfileBinding((ConstraintLayout) rootView, appVersionBarrier, btnAboutUs,
          btnBiometric, btnContactUs, btnDeleteAccount, btnEditProfile, btnFaq, btnLanguage,
          btnLogin, btnLogout, btnMyFavourites, btnMyPermits, btnPrivacyPolicy, btnSingUp,
          btnTermsAndCondition, btnVehicles, btnVerifyProfile, btnViolationGuide, btnViolations,
          groupGuestOptions, groupLoggedInOptions, groupUserData, guidelineCenter, ivProfile,
          layoutBtns, layoutVerify, notificationDot, tvAppVersion, tvName, tvPageTitle, tvProfile);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something readable such as id/btn_faq.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
