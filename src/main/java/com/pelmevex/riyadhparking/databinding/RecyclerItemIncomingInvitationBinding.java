/*
 * Binds the incoming-invitation list item: a ConstraintLayout with a complete button, a card, two
 * image views, a location row and three text views. bind resolves these eight children by id one
 * after another and stops at the first one absent, throwing a NullPointerException that names it.
 * Otherwise all eight go, with the root, into the private constructor. Callers obtain the binding
 * from inflate or bind and then read the public fields, none of which change after construction.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemIncomingInvitationBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. It stays private, so the root is reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnComplete;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemIncomingInvitationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnComplete, @NonNull CardView cardView,
      @NonNull ImageView ivRedDot, @NonNull ImageView locationIcon,
      @NonNull LinearLayout locationLayout, @NonNull TextView tvLocation,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.cardView = cardView;
    this.ivRedDot = ivRedDot;
    this.locationIcon = locationIcon;
    this.locationLayout = locationLayout;
    this.tvLocation = tvLocation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemIncomingInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemIncomingInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the item root itself. The view is added to parent
    // only when attachToParent is true, and a null parent in that case throws at addView.
    View root = inflater.inflate(R.layout.recycler_item_incoming_invitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemIncomingInvitationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in the order written, and id is overwritten before each one. If tvSubtitle is
    // absent, id still holds R.id.tvSubtitle at the break, and tvTitle is never searched.
    missingId: {
      id = R.id.btnComplete;
      AppCompatButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_red_dot;
      ImageView ivRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivRedDot == null) {
        break missingId;
      }

      id = R.id.locationIcon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      LinearLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child is non-null by this point, matching the @NonNull fields. The root cast still
      // assumes the layout's top element is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new RecyclerItemIncomingInvitationBinding((ConstraintLayout) rootView, btnComplete,
          cardView, ivRedDot, locationIcon, locationLayout, tvLocation, tvSubtitle, tvTitle);
    }
    // Reached only through a break. getResourceName converts the id into a readable
    // package:type/entry name for the message, and it throws Resources.NotFoundException if the id
    // is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
