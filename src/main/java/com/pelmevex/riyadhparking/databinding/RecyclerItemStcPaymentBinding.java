/*
 * Turns one inflated layout with a ConstraintLayout root into a holder of typed child views.
 * inflate builds the tree from the layout resource, attaches it to a parent only on request, and
 * delegates to bind. bind resolves each required child in a fixed order and either returns a
 * complete instance or throws on the first absent id. Since every field is assigned once from
 * bind's results, the instance never changes after creation.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemStcPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton ivCheck;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerItemStcPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton ivCheck, @NonNull AppCompatImageView ivPayment,
      @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPayment = ivPayment;
    this.layoutRoot = layoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemStcPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemStcPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the parent only supplies layout params. Attachment happens
    // through addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_stc_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemStcPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each null lookup breaks out with id still set
    // to the view just sought, e.g. R.id.iv_payment when ivCheck was found but ivPayment was not.
    missingId: {
      id = R.id.iv_check;
      // The found view is cast to MaterialRadioButton on assignment, so an id on a different
      // widget class throws ClassCastException.
      MaterialRadioButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      // The root is reused as layoutRoot without a lookup, so only the three children can trigger
      // the missing-id path.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecyclerItemStcPaymentBinding((ConstraintLayout) rootView, ivCheck, ivPayment,
          layoutRoot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
