/*
 * Binds the fragment_no_connection layout, exposing its root and five child views through final
 * fields. inflate builds the tree and passes its root to bind. bind resolves the children by id in
 * order and throws a NullPointerException naming the first one absent. The root is exposed twice:
 * as rootView behind getRoot and as layoutInternetConnection, both the same ConstraintLayout
 * object.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineVertical;

  @NonNull
  public final AppCompatImageView ivNoSearchResult;

  /**
   * Same object as rootView, so a change made through either field affects the one view.
   */
  @NonNull
  public final ConstraintLayout layoutInternetConnection;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final AppCompatTextView tvNoSearchResultDesc;

  @NonNull
  public final AppCompatTextView tvNoSearchResultTitle;

  /**
   * Private, so the only way to build an instance is through bind after its checks.
   */
  private FragmentNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineVertical, @NonNull AppCompatImageView ivNoSearchResult,
      @NonNull ConstraintLayout layoutInternetConnection, @NonNull AppCompatButton retryButton,
      @NonNull AppCompatTextView tvNoSearchResultDesc,
      @NonNull AppCompatTextView tvNoSearchResultTitle) {
    this.rootView = rootView;
    this.guidelineVertical = guidelineVertical;
    this.ivNoSearchResult = ivNoSearchResult;
    this.layoutInternetConnection = layoutInternetConnection;
    this.retryButton = retryButton;
    this.tvNoSearchResultDesc = tvNoSearchResultDesc;
    this.tvNoSearchResultTitle = tvNoSearchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_no_connection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoConnectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.guideline_vertical;
      Guideline guidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (guidelineVertical == null) {
        break missingId;
      }

      id = R.id.iv_no_search_result;
      AppCompatImageView ivNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearchResult == null) {
        break missingId;
      }

      // The root view is itself layoutInternetConnection, and the child lookup searches only
      // beneath the view it is given, so the root is taken by cast with no lookup or null check. A
      // root of another class throws ClassCastException here, before the remaining ids are
      // checked.
      ConstraintLayout layoutInternetConnection = (ConstraintLayout) rootView;

      id = R.id.retryButton;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.tv_no_search_result_desc;
      AppCompatTextView tvNoSearchResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResultDesc == null) {
        break missingId;
      }

      id = R.id.tv_no_search_result_title;
      AppCompatTextView tvNoSearchResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSearchResultTitle == null) {
        break missingId;
      }

      // rootView and layoutInternetConnection are passed as the same view, cast the same way.
      return new FragmentNoConnectionBinding((ConstraintLayout) rootView, guidelineVertical,
          ivNoSearchResult, layoutInternetConnection, retryButton, tvNoSearchResultDesc,
          tvNoSearchResultTitle);
    }
    // Reached with id set to whichever of the five looked-up ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
