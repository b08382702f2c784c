/*
 * Gives typed access to the permits screen. Its ConstraintLayout root holds a title, a TabLayout
 * in its container, a FragmentContainerView held in viewPager, and a nested ConstraintLayout with
 * the request-licenses button. inflate builds R.layout.fragment_my_permits and hands it to bind.
 * bind resolves the six child ids in order and returns a binding only when all of them are found.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.riyadhparking.R;

public final class FragmentMyPermitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRequestLicenses;

  /**
   * A nested ConstraintLayout found by id like any other child. It is a different view from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout requestLicensesContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final FragmentContainerView viewPager;

  private FragmentMyPermitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRequestLicenses,
      @NonNull ConstraintLayout requestLicensesContainer, @NonNull TabLayout tabLayout,
      @NonNull RelativeLayout tabLayoutContainer, @NonNull AppCompatTextView tvPageTitle,
      @NonNull FragmentContainerView viewPager) {
    this.rootView = rootView;
    this.btnRequestLicenses = btnRequestLicenses;
    this.requestLicensesContainer = requestLicensesContainer;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.tvPageTitle = tvPageTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPermitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPermitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself. The manual addView below
    // runs only when attachToParent is true and throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_my_permits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a lookup failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMyPermitsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so the error path can read which lookup failed.
    int id;
    // Each failed lookup breaks here and skips the remaining lookups. The return is reached only
    // after all six succeed.
    missingId: {
      id = R.id.btn_request_licenses;
      AppCompatButton btnRequestLicenses = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestLicenses == null) {
        break missingId;
      }

      id = R.id.request_licenses_container;
      ConstraintLayout requestLicensesContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestLicensesContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout_Container;
      RelativeLayout tabLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      FragmentContainerView viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast applies only to the root passed in. requestLicensesContainer is also a
      // ConstraintLayout but was looked up by its own id, so the two cannot be confused at this
      // call.
      return new FragmentMyPermitsBinding((ConstraintLayout) rootView, btnRequestLicenses,
          requestLicensesContainer, tabLayout, tabLayoutContainer, tvPageTitle, viewPager);
    }
    // For example, if btn_request_licenses and request_licenses_container exist but tabLayout does
    // not, id is R.id.tabLayout at the break and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
