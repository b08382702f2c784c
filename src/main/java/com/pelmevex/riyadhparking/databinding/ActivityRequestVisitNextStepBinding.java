/*
 * Wraps the activity_request_visit_next_step layout so its eleven views can be used as typed
 * fields. Inflation always goes through bind, which searches for each view by ID in a fixed order
 * and fails on the first one absent. Some fields are plain TextView and others are AppCompat
 * widgets, so each ID must match the widget class declared for its field. The returned object
 * keeps the root for getRoot, and every view is a public final field.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityRequestVisitNextStepBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to ConstraintLayout, which makes that root type
   * a precondition of binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * A ConstraintLayout found inside the root. It is exposed as a field alongside its sibling
   * views.
   */
  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final AppCompatTextView tvNumberVisitors;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final TextView tvSelectDate;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final TextView tvVisitors;

  private ActivityRequestVisitNextStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout layoutFooter, @NonNull AppCompatTextView tvDate,
      @NonNull TextView tvInfo, @NonNull AppCompatTextView tvNumberVisitors,
      @NonNull AppCompatTextView tvPageTitle, @NonNull TextView tvSelectDate,
      @NonNull TextView tvSelectTime, @NonNull AppCompatTextView tvTime,
      @NonNull TextView tvVisitors) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.layoutFooter = layoutFooter;
    this.tvDate = tvDate;
    this.tvInfo = tvInfo;
    this.tvNumberVisitors = tvNumberVisitors;
    this.tvPageTitle = tvPageTitle;
    this.tvSelectDate = tvSelectDate;
    this.tvSelectTime = tvSelectTime;
    this.tvTime = tvTime;
    this.tvVisitors = tvVisitors;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestVisitNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestVisitNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the inflated layout and not the parent.
    // The parent, when given, only provides layout params. Passing attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_request_visit_next_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestVisitNextStepBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so leaving the block through break carries the ID of
    // the first view not found. For example, if btn_save and tv_time are both absent, the message
    // names btn_save because it is searched second.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_info;
      // The result type of findChildViewById is inferred from this variable. A layout element that
      // is not a TextView here fails with a ClassCastException, not with the missing-ID error.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_number_visitors;
      AppCompatTextView tvNumberVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberVisitors == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      TextView tvSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_visitors;
      TextView tvVisitors = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitors == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityRequestVisitNextStepBinding((ConstraintLayout) rootView, btnBack, btnSave,
          layoutFooter, tvDate, tvInfo, tvNumberVisitors, tvPageTitle, tvSelectDate, tvSelectTime,
          tvTime, tvVisitors);
    }
    // getResourceName gives the readable package:type/name form of the failing ID for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
