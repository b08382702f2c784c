/*
 * Binds the activity_permissions layout, which has two buttons, three image views, three
 * ConstraintLayout sections, six text views and a plain View with ID v_card_1 under a
 * ConstraintLayout root. A caller inflates through inflate, which delegates to bind, or calls bind
 * on a root it already has. bind resolves all fifteen children by ID in declaration order. The
 * first missing one ends the lookup and is reported in a NullPointerException, so a returned
 * binding has every field set. The binding only holds references and does not change the views.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class ActivityPermissionsBinding implements ViewBinding {
  /**
   * Reached through getRoot; it is the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgree;

  @NonNull
  public final AppCompatButton btnNotNow;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final ConstraintLayout layoutLocation;

  @NonNull
  public final ConstraintLayout layoutMessage;

  @NonNull
  public final ConstraintLayout layoutNotifications;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvLocationHint;

  @NonNull
  public final AppCompatTextView tvMessageDes;

  @NonNull
  public final AppCompatTextView tvMessageTitle;

  @NonNull
  public final AppCompatTextView tvNotificationHint;

  @NonNull
  public final AppCompatTextView tvNotifications;

  /**
   * Declared as View, so the lookup accepts any view type carrying v_card_1.
   */
  @NonNull
  public final View vCard1;

  /**
   * Private: instances come only from bind, which checks each argument is non-null first.
   */
  private ActivityPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgree, @NonNull AppCompatButton btnNotNow,
      @NonNull AppCompatImageView ivLocation, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivNotification, @NonNull ConstraintLayout layoutLocation,
      @NonNull ConstraintLayout layoutMessage, @NonNull ConstraintLayout layoutNotifications,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvLocationHint,
      @NonNull AppCompatTextView tvMessageDes, @NonNull AppCompatTextView tvMessageTitle,
      @NonNull AppCompatTextView tvNotificationHint, @NonNull AppCompatTextView tvNotifications,
      @NonNull View vCard1) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnNotNow = btnNotNow;
    this.ivLocation = ivLocation;
    this.ivLogo = ivLogo;
    this.ivNotification = ivNotification;
    this.layoutLocation = layoutLocation;
    this.layoutMessage = layoutMessage;
    this.layoutNotifications = layoutNotifications;
    this.tvLocation = tvLocation;
    this.tvLocationHint = tvLocationHint;
    this.tvMessageDes = tvMessageDes;
    this.tvMessageTitle = tvMessageTitle;
    this.tvNotificationHint = tvNotificationHint;
    this.tvNotifications = tvNotifications;
    this.vCard1 = vCard1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the caller places getRoot() in the view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching is done
    // explicitly below, and when attachToParent is true parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root, so a layout lacking any of the fifteen IDs fails here rather
    // than later on field access.
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, and id is set
    // before every lookup so it names the failing view. For example, if btn_agree and btn_not_now
    // exist but iv_location does not, the block breaks with id equal to R.id.iv_location and later
    // IDs are not searched.
    missingId: {
      id = R.id.btn_agree;
      AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btn_not_now;
      AppCompatButton btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.iv_location;
      AppCompatImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      // The three section layouts are resolved after the three image views, following field order;
      // a layout missing several views reports only the earliest in this sequence.
      id = R.id.layout_location;
      ConstraintLayout layoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocation == null) {
        break missingId;
      }

      id = R.id.layout_message;
      ConstraintLayout layoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutMessage == null) {
        break missingId;
      }

      id = R.id.layout_notifications;
      ConstraintLayout layoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifications == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_hint;
      AppCompatTextView tvLocationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationHint == null) {
        break missingId;
      }

      id = R.id.tv_message_des;
      AppCompatTextView tvMessageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageDes == null) {
        break missingId;
      }

      id = R.id.tv_message_title;
      AppCompatTextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_notification_hint;
      AppCompatTextView tvNotificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationHint == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      AppCompatTextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      // Last lookup; once it passes, all fifteen references are non-null.
      id = R.id.v_card_1;
      View vCard1 = ViewBindings.findChildViewById(rootView, id);
      if (vCard1 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even after
      // all children were found.
      return new ActivityPermissionsBinding((ConstraintLayout) rootView, btnAgree, btnNotNow,
          ivLocation, ivLogo, ivNotification, layoutLocation, layoutMessage, layoutNotifications,
          tvLocation, tvLocationHint, tvMessageDes, tvMessageTitle, tvNotificationHint,
          tvNotifications, vCard1);
    }
    // Reached only by a break; getResourceName converts the failing ID into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
