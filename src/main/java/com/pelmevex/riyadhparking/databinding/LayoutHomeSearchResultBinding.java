/*
 * Binds the home search result layout: a title with a Group over it, a separator, and a
 * RecyclerView for zone results, all under a ConstraintLayout root. inflate loads the layout and
 * hands its root to bind. bind resolves each child by id in turn and returns the binding, or
 * throws naming the first id it could not find. layoutSearchResult and getRoot give the same root
 * view.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LayoutHomeSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so a visibility change on it applies to every view it references at
   * once.
   */
  @NonNull
  public final Group groupLastSearchTitle;

  @NonNull
  public final ConstraintLayout layoutSearchResult;

  /**
   * bind only holds this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvSearchZones;

  @NonNull
  public final AppCompatTextView tvLastSearchTitle;

  @NonNull
  public final View vSeparator;

  private LayoutHomeSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupLastSearchTitle, @NonNull ConstraintLayout layoutSearchResult,
      @NonNull RecyclerView rvSearchZones, @NonNull AppCompatTextView tvLastSearchTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.groupLastSearchTitle = groupLastSearchTitle;
    this.layoutSearchResult = layoutSearchResult;
    this.rvSearchZones = rvSearchZones;
    this.tvLastSearchTitle = tvLastSearchTitle;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout params unresolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the root itself. Adding it afterward requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeSearchResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // id is assigned before every lookup so that a break reports the right view. If the group
      // and list are found but tv_last_search_title is not, the message names
      // tv_last_search_title.
      id = R.id.group_last_search_title;
      Group groupLastSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (groupLastSearchTitle == null) {
        break missingId;
      }

      // findChildViewById does not match rootView itself, so the root container comes from a cast.
      // A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout layoutSearchResult = (ConstraintLayout) rootView;

      id = R.id.rv_search_zones;
      RecyclerView rvSearchZones = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchZones == null) {
        break missingId;
      }

      id = R.id.tv_last_search_title;
      AppCompatTextView tvLastSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSearchTitle == null) {
        break missingId;
      }

      id = R.id.v_separator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      return new LayoutHomeSearchResultBinding((ConstraintLayout) rootView, groupLastSearchTitle,
          layoutSearchResult, rvSearchZones, tvLastSearchTitle, vSeparator);
    }
    // Converts the last id tried into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
