/*
 * Binds one notification row: three text views and an unread marker held as a plain View. inflate
 * loads the row layout detached and hands its root to bind, which finds each id in order and
 * throws on the first one not found.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class RecyclerItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Typed as View rather than a subclass, so bind accepts whatever view carries the unreadDot id,
   * and callers can use only View methods on it.
   */
  @NonNull
  public final View unreadDot;

  private RecyclerItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView time, @NonNull TextView title,
      @NonNull View unreadDot) {
    this.rootView = rootView;
    this.description = description;
    this.time = time;
    this.title = title;
    this.unreadDot = unreadDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout gets no parent layout params and the attach branch is
    // never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root must be a ConstraintLayout because bind casts it. Inflating without attaching makes
    // the inflated root, not parent, the returned view.
    View root = inflater.inflate(R.layout.recycler_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemNotificationsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.unreadDot;
      View unreadDot = ViewBindings.findChildViewById(rootView, id);
      if (unreadDot == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The order of the checks decides which id the
      // exception names; for example, description if every view is missing.
      return new RecyclerItemNotificationsBinding((ConstraintLayout) rootView, description, time,
          title, unreadDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
