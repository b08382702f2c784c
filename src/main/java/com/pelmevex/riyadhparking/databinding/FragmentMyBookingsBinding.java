/*
 * Gives typed access to the views of the bookings screen: a title, a TabLayout inside its
 * container, and a FragmentContainerView stored in the field viewPager. The inflate overloads
 * inflate R.layout.fragment_my_bookings and hand the root to bind. bind resolves the four child
 * ids in order and then either builds the binding or throws with the first id it did not find.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.pelmevex.riyadhparking.R;

public final class FragmentMyBookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RelativeLayout tabLayoutContainer;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Typed FragmentContainerView, a container that fragments are placed into, so this field offers
   * no paging methods.
   */
  @NonNull
  public final FragmentContainerView viewPager;

  private FragmentMyBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull RelativeLayout tabLayoutContainer,
      @NonNull AppCompatTextView tvPageTitle, @NonNull FragmentContainerView viewPager) {
    this.rootView = rootView;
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
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, then adds the root
    // itself. A null parent combined with true throws at addView.
    View root = inflater.inflate(R.layout.fragment_my_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.tabLayout and R.id.tv_page_title are the same constants the other screen bindings
      // use. The lookup covers only views under rootView, so the shared ids do not collide.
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

      // The cast requires the layout's root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentMyBookingsBinding((ConstraintLayout) rootView, tabLayout,
          tabLayoutContainer, tvPageTitle, viewPager);
    }
    // For example, if tabLayout and tabLayout_Container exist but tv_page_title does not, id holds
    // R.id.tv_page_title at the break and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
