/*
 * Binds the invitation list item, whose ConstraintLayout root holds a date block (day, month,
 * year), text views for name, permit owner, plate, zone, status and duration, and one plain view.
 * bind first takes the root as layoutRoot, then looks up the eleven children by id in turn. The
 * first absent child aborts with a NullPointerException carrying its resource name. On success
 * every field is filled and stays fixed, and getRoot and layoutRoot return the same view.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemInvitationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly so callers can reach the root as a typed field as
   * well as through getRoot.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final TextView tvDurationTime;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvPermitOwnerName;

  @NonNull
  public final TextView tvPlateNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVisitZone;

  @NonNull
  public final TextView tvYear;

  /**
   * Typed only as View, so callers can use View methods such as setVisibility on it without
   * casting.
   */
  @NonNull
  public final View viewGray;

  private RecyclerItemInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout llDate,
      @NonNull AppCompatTextView tvDay, @NonNull TextView tvDurationTime,
      @NonNull AppCompatTextView tvMonth, @NonNull AppCompatTextView tvName,
      @NonNull TextView tvPermitOwnerName, @NonNull TextView tvPlateNumber,
      @NonNull TextView tvStatus, @NonNull TextView tvVisitZone, @NonNull TextView tvYear,
      @NonNull View viewGray) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.llDate = llDate;
    this.tvDay = tvDay;
    this.tvDurationTime = tvDurationTime;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvPermitOwnerName = tvPermitOwnerName;
    this.tvPlateNumber = tvPlateNumber;
    this.tvStatus = tvStatus;
    this.tvVisitZone = tvVisitZone;
    this.tvYear = tvYear;
    this.viewGray = viewGray;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.recycler_item_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemInvitationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Needs no lookup because it is the root itself. The cast runs before any child search, so a
      // root of another type fails with ClassCastException rather than the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // From here each lookup overwrites id first. If tv_month is absent, id still holds
      // R.id.tv_month at the break and that name is reported, while later ids are never searched.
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

      id = R.id.tv_duration_time;
      TextView tvDurationTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTime == null) {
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

      id = R.id.tv_permit_owner_name;
      TextView tvPermitOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_plate_number;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_visit_zone;
      TextView tvVisitZone = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitZone == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.view_gray;
      View viewGray = ViewBindings.findChildViewById(rootView, id);
      if (viewGray == null) {
        break missingId;
      }

      // All eleven lookups succeeded, so each @NonNull field gets a real view, and rootView and
      // layoutRoot receive the same instance.
      return new RecyclerItemInvitationBinding((ConstraintLayout) rootView, layoutRoot, llDate,
          tvDay, tvDurationTime, tvMonth, tvName, tvPermitOwnerName, tvPlateNumber, tvStatus,
          tvVisitZone, tvYear, viewGray);
    }
    // Only reached through a break, so id is the failing lookup's id. The resource name makes the
    // message readable, for example ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
