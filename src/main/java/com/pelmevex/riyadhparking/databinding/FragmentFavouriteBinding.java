/*
 * Wraps the favourites screen layout so callers get each widget as a typed final field instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, which looks
 * up every required child by id and only then calls the private constructor. A caller that already
 * holds the inflated tree can call bind directly. getRoot returns the top ConstraintLayout for the
 * host to display.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Instances come only from bind, so once an instance exists every public field holds a view that
 * was found.
 */
public final class FragmentFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once, so one
   * call can show or hide a set of widgets together.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  private FragmentFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Group emptyGroup,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvFavourites,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyGroup = emptyGroup;
    this.ivEmpty = ivEmpty;
    this.rvFavourites = rvFavourites;
    this.tvDescEmpty = tvDescEmpty;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params come from a container and nothing is attached; the
    // caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it, while attaching is left to the next step. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouriteBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw. id
    // is set before each lookup, so the message names the first missing view in this order. For
    // example, if btn_back exists but empty_group does not, the message reports empty_group.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_favourites;
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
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

      // The cast requires the root itself to be a ConstraintLayout, and it runs only after all
      // seven lookups succeed.
      return new FragmentFavouriteBinding((ConstraintLayout) rootView, btnBack, emptyGroup, ivEmpty,
          rvFavourites, tvDescEmpty, tvPageTitle, tvTitleEmpty);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
