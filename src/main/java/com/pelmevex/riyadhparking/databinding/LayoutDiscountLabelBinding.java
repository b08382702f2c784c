/*
 * Binds the discount label layout, whose ConstraintLayout root also serves as the discountLabel
 * field, to its free-hours icon and amount text. Both inflate overloads delegate to bind, which
 * takes the root as discountLabel without a lookup, then resolves the two child ids and throws on
 * the first one absent.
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

public final class LayoutDiscountLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot's result, since bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout discountLabel;

  @NonNull
  public final AppCompatImageView ivHasFreeHours;

  @NonNull
  public final AppCompatTextView tvAmountLabel;

  private LayoutDiscountLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout discountLabel, @NonNull AppCompatImageView ivHasFreeHours,
      @NonNull AppCompatTextView tvAmountLabel) {
    this.rootView = rootView;
    this.discountLabel = discountLabel;
    this.ivHasFreeHours = ivHasFreeHours;
    this.tvAmountLabel = tvAmountLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only; attachToParent true requires a non-null parent since
   * addView is called on it.
   */
  @NonNull
  public static LayoutDiscountLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_discount_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before id is ever assigned; id is not read on that path.
      ConstraintLayout discountLabel = (ConstraintLayout) rootView;

      id = R.id.iv_has_free_hours;
      AppCompatImageView ivHasFreeHours = ViewBindings.findChildViewById(rootView, id);
      if (ivHasFreeHours == null) {
        break missingId;
      }

      id = R.id.tv_amount_label;
      AppCompatTextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountLabel == null) {
        break missingId;
      }

      return new LayoutDiscountLabelBinding((ConstraintLayout) rootView, discountLabel,
          ivHasFreeHours, tvAmountLabel);
    }
    // Reached only through a break, with id set to iv_has_free_hours or tv_amount_label depending
    // on which lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
