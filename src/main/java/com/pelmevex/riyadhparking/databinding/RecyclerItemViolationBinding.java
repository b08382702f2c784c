/*
 * Binds a layout with a ConstraintLayout root and nine required child views into one immutable
 * holder. Callers either inflate through one of the two overloads, which always end in bind, or
 * call bind directly on an existing tree. bind searches for the children in declaration order and
 * returns a new instance only when every lookup succeeds. The first null aborts the block, and the
 * id it was searching for becomes the exception message. The root is available only through
 * getRoot.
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

public final class RecyclerItemViolationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDate;

  @NonNull
  public final AppCompatImageView ivViolationImg;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTilte;

  @NonNull
  public final AppCompatTextView tvType;

  private RecyclerItemViolationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDate, @NonNull AppCompatImageView ivViolationImg,
      @NonNull View separator, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTilte,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.ivDate = ivDate;
    this.ivViolationImg = ivViolationImg;
    this.separator = separator;
    this.tvCarType = tvCarType;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvTilte = tvTilte;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemViolationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes from the XML are dropped until it is
    // added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemViolationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.recycler_item_violation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemViolationBinding bind(@NonNull View rootView) {
    int id;
    // The nine lookups run from iv_date through tv_type. id always tracks the current one, so a
    // break reports the earliest missing view. For example, if tv_date and tv_type are both
    // absent, the message names tv_date, because the block exits before tv_type is tried.
    missingId: {
      id = R.id.iv_date;
      // The generic result is cast to AppCompatImageView on assignment, so an id reused on another
      // widget class throws ClassCastException.
      AppCompatImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.id.iv_violation_img;
      AppCompatImageView ivViolationImg = ViewBindings.findChildViewById(rootView, id);
      if (ivViolationImg == null) {
        break missingId;
      }

      id = R.id.separator;
      // Declared as plain View, so any widget class carrying this id satisfies the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_state;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      AppCompatTextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new RecyclerItemViolationBinding((ConstraintLayout) rootView, ivDate, ivViolationImg,
          separator, tvCarType, tvDate, tvLocation, tvState, tvTilte, tvType);
    }
    // getResourceName yields the package:id/entry form, e.g.
    // "com.pelmevex.riyadhparking:id/tv_state" when the tv_state lookup was the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
