/*
 * Collects twelve view references from one inflated layout whose root is a ConstraintLayout, and
 * exposes that root both via getRoot and as layoutRoot. Either inflate overload builds the tree
 * and ends in bind, which is the only place instances are created. bind fetches each child by id
 * in a fixed order, with the root cast between the first and second lookups. It returns a
 * populated holder only when none of the eleven searched children is missing. A failure throws
 * NullPointerException carrying the resource name of the first id that was not found.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemVisitorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitTime;

  @NonNull
  public final TextView tvVisitZone;

  @NonNull
  public final TextView tvVisitorName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View viewGray;

  private RecyclerItemVisitorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivShare, @NonNull ConstraintLayout layoutRoot,
      @NonNull LinearLayout llDate, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvStatus, @NonNull TextView tvVisitTime, @NonNull TextView tvVisitZone,
      @NonNull TextView tvVisitorName, @NonNull TextView tvYear, @NonNull View viewGray) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.layoutRoot = layoutRoot;
    this.llDate = llDate;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvVisitTime = tvVisitTime;
    this.tvVisitZone = tvVisitZone;
    this.tvVisitorName = tvVisitorName;
    this.tvYear = tvYear;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes, so they take effect only
    // once the view is added to a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemVisitorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still taking layout params from parent. The
    // explicit addView attaches on request and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.recycler_item_visitors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemVisitorsBinding bind(@NonNull View rootView) {
    int id;
    // Eleven children are searched, from iv_share to view_gray. id is set before each search, so
    // on a break it names the view that failed. For example, a layout without tv_visit_zone exits
    // with id equal to R.id.tv_visit_zone, and tv_visitor_name, tv_year and view_gray are never
    // looked up.
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // The root is cast right after the first lookup, so a non-ConstraintLayout root throws
      // ClassCastException once iv_share is found, before any later child is checked.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // Typed as TextView rather than AppCompatTextView, so any TextView subclass with this id
      // passes the assignment cast. A non-TextView throws ClassCastException.
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      id = R.id.tv_visit_zone;
      TextView tvVisitZone = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitZone == null) {
        break missingId;
      }

      id = R.id.tv_visitor_name;
      TextView tvVisitorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitorName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_gray;
      // As a plain View, this lookup accepts any widget class and fails only when the id is
      // absent.
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      // The constructor receives rootView and layoutRoot as the same object, so changes through
      // either field affect the same view.
      return new RecyclerItemVisitorsBinding((ConstraintLayout) rootView, ivShare, layoutRoot,
          llDate, tvDay, tvMonth, tvName, tvStatus, tvVisitTime, tvVisitZone, tvVisitorName, tvYear,
          viewGray);
    }
    // Reached only through a break, so id here is always the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
