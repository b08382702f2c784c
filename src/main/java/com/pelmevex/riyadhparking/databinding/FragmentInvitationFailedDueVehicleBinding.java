/*
 * Connects the fragment_invitation_failed_due_vehicle layout to four typed fields: one button,
 * title and description text views, and a drag-line view. inflate produces the tree and delegates
 * to bind. bind confirms each ID exists before building the instance. getRoot gives the
 * ConstraintLayout root to the caller.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

/**
 * Binds no animation view, unlike the other invitation sheet bindings; only these four children
 * are required.
 */
public final class FragmentInvitationFailedDueVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnNegative;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vDragLine;

  private FragmentInvitationFailedDueVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnNegative, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvTitle, @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvitationFailedDueVehicleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvitationFailedDueVehicleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; the parent, if any, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_invitation_failed_due_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitationFailedDueVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched at each step, so breaking out leaves it on the first absent
    // view. For example, a layout without v_drag_line passes the first three checks and stops with
    // id equal to R.id.v_drag_line.
    missingId: {
      id = R.id.btn_negative;
      AppCompatButton btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; the cast requires a ConstraintLayout root.
      return new FragmentInvitationFailedDueVehicleBinding((ConstraintLayout) rootView, btnNegative,
          tvDesc, tvTitle, vDragLine);
    }
    // Names the missing view through its resource name and fails with an unchecked exception at
    // bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
