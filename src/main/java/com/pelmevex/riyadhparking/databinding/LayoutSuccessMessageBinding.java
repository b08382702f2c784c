/*
 * Binds an inflated R.layout.layout_success_message tree: an image view, a title text view, and
 * the ConstraintLayout root, which is exposed as layoutSuccessMessage and through getRoot. Both
 * inflate overloads end in bind. bind looks up the two children by ID, takes the root by cast, and
 * builds the object only if both children are found.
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

public final class LayoutSuccessMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSuccess;

  /**
   * This field is assigned from the root view by cast rather than found by ID, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutSuccessMessage;

  @NonNull
  public final AppCompatTextView tvInfoTitle;

  private LayoutSuccessMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSuccess, @NonNull ConstraintLayout layoutSuccessMessage,
      @NonNull AppCompatTextView tvInfoTitle) {
    this.rootView = rootView;
    this.ivSuccess = ivSuccess;
    this.layoutSuccessMessage = layoutSuccessMessage;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  @NonNull
  public static LayoutSuccessMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSuccessMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout params during inflation. If attachToParent is true it must
    // be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_success_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSuccessMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_success;
      AppCompatImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      // The cast runs between the two lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before tv_info_title is checked.
      ConstraintLayout layoutSuccessMessage = (ConstraintLayout) rootView;

      id = R.id.tv_info_title;
      AppCompatTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new LayoutSuccessMessageBinding((ConstraintLayout) rootView, ivSuccess,
          layoutSuccessMessage, tvInfoTitle);
    }
    // A missing tv_info_title, for example, gives a message ending in a name of the form
    // package:id/tv_info_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
