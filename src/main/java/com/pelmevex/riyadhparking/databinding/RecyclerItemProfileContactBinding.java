/*
 * Holds direct references to the views of one inflated layout, so callers can reach them without
 * repeated id lookups. Both inflate overloads build the view tree from the layout resource,
 * optionally add it to a parent, and pass it to bind. bind finds each required child by id and
 * throws if any is absent. The root must be a FrameLayout, and it is exposed through getRoot and
 * again as layoutRoot.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemProfileContactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView ivContact;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TextView tvNameChar;

  private RecyclerItemProfileContactBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivContact, @NonNull FrameLayout layoutRoot,
      @NonNull TextView tvNameChar) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.layoutRoot = layoutRoot;
    this.tvNameChar = tvNameChar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemProfileContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemProfileContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent while leaving attachment to
    // the next step. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.recycler_item_profile_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemProfileContactBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break reports exactly the missing view. For example,
    // if only the tv_name_char lookup returns null, the message names tv_name_char.
    missingId: {
      id = R.id.iv_contact;
      CircleImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      // This is the root itself rather than a found child, so it needs no null check. A root that
      // is not a FrameLayout fails here with ClassCastException.
      FrameLayout layoutRoot = (FrameLayout) rootView;

      id = R.id.tv_name_char;
      TextView tvNameChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChar == null) {
        break missingId;
      }

      return new RecyclerItemProfileContactBinding((FrameLayout) rootView, ivContact, layoutRoot,
          tvNameChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
