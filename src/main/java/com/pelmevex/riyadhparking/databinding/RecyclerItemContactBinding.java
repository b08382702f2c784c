/*
 * Binds the contact list item layout to typed fields: a frame and a circular image for the photo,
 * a radio button, the name text and a second text view. Inflating creates the layout and hands its
 * root to bind, which finds five children by id in order and throws with the first absent id. The
 * root view is cast, not looked up, and is also exposed as layoutRoot.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecyclerItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContactPhoto;

  @NonNull
  public final CircleImageView ivContact;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final MaterialRadioButton rbCheck;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Typed as the framework TextView, unlike tvName, so only TextView methods are available on it
   * without a cast.
   */
  @NonNull
  public final TextView tvNameChar;

  private RecyclerItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContactPhoto, @NonNull CircleImageView ivContact,
      @NonNull ConstraintLayout layoutRoot, @NonNull MaterialRadioButton rbCheck,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvNameChar) {
    this.rootView = rootView;
    this.flContactPhoto = flContactPhoto;
    this.ivContact = ivContact;
    this.layoutRoot = layoutRoot;
    this.rbCheck = rbCheck;
    this.tvName = tvName;
    this.tvNameChar = tvNameChar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the view is then added with
   * parent.addView.
   */
  @NonNull
  public static RecyclerItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemContactBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // A break jumps past the constructor call to the error path, with id set to the view that was
    // not found.
    missingId: {
      id = R.id.fl_contact_photo;
      FrameLayout flContactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (flContactPhoto == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      CircleImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      // The root itself, obtained by cast, so it cannot trigger the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rb_check;
      MaterialRadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
      if (rbCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_char;
      TextView tvNameChar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChar == null) {
        break missingId;
      }

      // Reached only after all five lookups found their views; rootView is cast a second time here
      // for the private root field.
      return new RecyclerItemContactBinding((ConstraintLayout) rootView, flContactPhoto, ivContact,
          layoutRoot, rbCheck, tvName, tvNameChar);
    }
    // If only tv_name_char is missing, id is R.id.tv_name_char and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
