/*
 * Connects the fragment_list_licenses layout to typed fields: a RecyclerView, a title, and the
 * views used for the empty state. inflate builds the tree and hands the root to bind. bind looks
 * up each of the six IDs in order and constructs the binding once all are found. getRoot returns
 * the ConstraintLayout root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Fields are non-null because bind refuses to construct an instance while any lookup returns null.
 */
public final class FragmentListLicensesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies a visibility change to all the views it references at
   * once; the layout decides which views those are.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvLicenses;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvLicensesTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  private FragmentListLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group emptyGroup, @NonNull AppCompatImageView ivEmpty,
      @NonNull RecyclerView rvLicenses, @NonNull AppCompatTextView tvDescEmpty,
      @NonNull AppCompatTextView tvLicensesTitle, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.ivEmpty = ivEmpty;
    this.rvLicenses = rvLicenses;
    this.tvDescEmpty = tvDescEmpty;
    this.tvLicensesTitle = tvLicensesTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_list_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLicensesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the search, so the block exits carrying the first
    // missing one. If empty_group, iv_empty and rv_licenses exist but tv_desc_empty does not,
    // binding stops at the fourth step and reports tv_desc_empty.
    missingId: {
      id = R.id.empty_group;
      // Group is itself a view in the hierarchy, so it is found by ID like the others and is
      // subject to the same null check.
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_licenses;
      RecyclerView rvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (rvLicenses == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_licenses_title;
      AppCompatTextView tvLicensesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicensesTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentListLicensesBinding((ConstraintLayout) rootView, emptyGroup, ivEmpty,
          rvLicenses, tvDescEmpty, tvLicensesTitle, tvTitleEmpty);
    }
    // Turns the numeric ID into its resource name so the message identifies the view, then fails
    // with an unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
