/*
 * Holds direct references to the home-location layout's LinearLayout root and its seven required
 * child views, so callers can reach them without repeated lookups. Instances come only from bind,
 * either directly or through an inflate overload that inflates
 * R.layout.fragment_view_home_location and then binds it. bind checks every required child before
 * constructing, so a returned binding never holds a null view, and a layout missing one fails at
 * bind time rather than at first use.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentViewHomeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final AppCompatImageView ivInfo;

  /**
   * A FragmentContainerView only hosts a fragment; the fragment placed in it is managed by a
   * FragmentManager, not by this binding.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDragLine;

  private FragmentViewHomeLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout infoContainer, @NonNull AppCompatImageView ivInfo,
      @NonNull FragmentContainerView map, @NonNull AppCompatTextView tvInfoTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vDragLine) {
    this.rootView = rootView;
    this.infoContainer = infoContainer;
    this.ivInfo = ivInfo;
    this.map = map;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no matching LayoutParams and the view is
    // attached nowhere, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewHomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_* attributes produce matching LayoutParams.
    // Attaching is done separately below, so inflate returns the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or the addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_view_home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewHomeLocationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the view that was absent. For
      // example, if info_container is found but iv_info is not, id stays at R.id.iv_info and the
      // message ends in a name such as com.pelmevex.riyadhparking:id/iv_info.
      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.iv_info;
      AppCompatImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws a ClassCastException
      // if the root passed in is not a LinearLayout.
      return new FragmentViewHomeLocationBinding((LinearLayout) rootView, infoContainer, ivInfo,
          map, tvInfoTitle, tvSubTitle, tvTitle, vDragLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
