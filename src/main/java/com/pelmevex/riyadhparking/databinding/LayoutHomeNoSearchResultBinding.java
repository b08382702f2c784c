/*
 * Binds the no-search-result layout, which is an image, a title and a description under a
 * ConstraintLayout root. inflate loads the layout and passes its root to bind, which looks up each
 * child by id and builds the binding, or throws naming the first child it could not find.
 * layoutSearchNoResult refers to the root itself, the same object that getRoot returns.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LayoutHomeNoSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoSearchResult;

  @NonNull
  public final ConstraintLayout layoutSearchNoResult;

  @NonNull
  public final AppCompatTextView tvNoSearchResultDesc;

  @NonNull
  public final AppCompatTextView tvNoSearchResultTitle;

  private LayoutHomeNoSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoSearchResult,
      @NonNull ConstraintLayout layoutSearchNoResult,
      @NonNull AppCompatTextView tvNoSearchResultDesc,
      @NonNull AppCompatTextView tvNoSearchResultTitle) {
    this.rootView = rootView;
    this.ivNoSearchResult = ivNoSearchResult;
    this.layoutSearchNoResult = layoutSearchNoResult;
    this.tvNoSearchResultDesc = tvNoSearchResultDesc;
    this.tvNoSearchResultTitle = tvNoSearchResultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeNoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeNoSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what gets bound. If
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_home_no_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeNoSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves id on the missing view. If the image is found
      // but the description is not, the error names tv_no_search_result_desc.
      id = R.id.iv_no_search_result;
      AppCompatImageView ivNoSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (ivNoSearchResult == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup because findChildViewById searches only
      // the root's descendants. A root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout layoutSearchNoResult = (ConstraintLayout) rootView;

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

      return new LayoutHomeNoSearchResultBinding((ConstraintLayout) rootView, ivNoSearchResult,
          layoutSearchNoResult, tvNoSearchResultDesc, tvNoSearchResultTitle);
    }
    // Resolves the id left by the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
