/*
 * Binds the country list item layout, which holds a flag image, a check image and a phone code
 * text, to typed fields. inflate creates the layout and passes its root to bind, which looks up
 * the three children in order and throws naming the first missing id. layoutRoot is the root
 * itself.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final ShapeableImageView ivFlag;

  /**
   * Same object as rootView, available as a public field.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvPhoneCode;

  private RecyclerItemCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCheck, @NonNull ShapeableImageView ivFlag,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvPhoneCode) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivFlag = ivFlag;
    this.layoutRoot = layoutRoot;
    this.tvPhoneCode = tvPhoneCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it shape the root's layout parameters; attaching
    // happens below, and only when requested.
    View root = inflater.inflate(R.layout.recycler_item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCountryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The labelled block lets any failed lookup exit with id still set to that lookup's id.
    missingId: {
      id = R.id.iv_check;
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_flag;
      ShapeableImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      // Cast from rootView instead of found by id, since it is the root itself.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_phone_code;
      AppCompatTextView tvPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCode == null) {
        break missingId;
      }

      return new RecyclerItemCountryBinding((ConstraintLayout) rootView, ivCheck, ivFlag,
          layoutRoot, tvPhoneCode);
    }
    // For example, if iv_check is found but iv_flag is not, id is R.id.iv_flag and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
