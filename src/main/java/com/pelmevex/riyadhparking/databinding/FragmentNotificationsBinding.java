/*
 * Binds the fragment_notifications layout. inflate builds the view tree, and bind looks up its
 * seven child views by id in a fixed order. bind fails with a NullPointerException naming the
 * first one absent. The views are kept in final fields alongside the ConstraintLayout root, among
 * them a RecyclerView and a ConstraintLayout Group that the screen's code can use to show or hide
 * several views together.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A Group draws nothing; setting its visibility applies to every view it references, and that
   * set of views is defined in the layout, not here.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView ivEmpty;

  /**
   * Displays no items until the caller gives it a LayoutManager and an Adapter; neither is set in
   * this class.
   */
  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Private; bind calls it only after all seven lookups returned non-null views.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Group emptyGroup,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvNotifications,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyGroup = emptyGroup;
    this.ivEmpty = ivEmpty;
    this.rvNotifications = rvNotifications;
    this.tvDescEmpty = tvDescEmpty;
    this.tvPageTitle = tvPageTitle;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container until the caller attaches
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than parent, which is what
    // bind must search.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // btn_back is also bound by the Nafath layout's binding, but each lookup searches only under
      // its own root, so the two screens never resolve each other's button.
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.empty_group;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      AppCompatImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.rv_notifications;
      RecyclerView rvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_desc_empty;
      AppCompatTextView tvDescEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDescEmpty == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup passed; a root of another
      // class throws ClassCastException here.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, btnBack, emptyGroup,
          ivEmpty, rvNotifications, tvDescEmpty, tvPageTitle, tvTitleEmpty);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form so the message
    // names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
