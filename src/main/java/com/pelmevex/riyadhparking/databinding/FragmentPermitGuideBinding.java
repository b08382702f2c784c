/*
 * Binds the permit-guide layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_permit_guide and hands its root to bind. bind finds nine child views by ID and
 * passes them, with the root, to the private constructor. Callers reach the views through the
 * public final fields and the whole tree through getRoot, and nothing is reassigned after
 * construction. If any child is absent, bind throws instead of returning a partly filled binding.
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

public final class FragmentPermitGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView ivPermitGuide;

  @NonNull
  public final AppCompatTextView tvPermitAllow;

  @NonNull
  public final AppCompatTextView tvPermitAllowDes;

  @NonNull
  public final AppCompatTextView tvPermitNotAllow;

  @NonNull
  public final AppCompatTextView tvPermitNotAllowDes;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWhatsManagedArea;

  @NonNull
  public final View vDragLine;

  /**
   * The constructor is private, so instances come only from bind, which passes it nothing until
   * every lookup has succeeded; each field is therefore non-null for the binding's lifetime.
   */
  private FragmentPermitGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView ivPermitGuide,
      @NonNull AppCompatTextView tvPermitAllow, @NonNull AppCompatTextView tvPermitAllowDes,
      @NonNull AppCompatTextView tvPermitNotAllow, @NonNull AppCompatTextView tvPermitNotAllowDes,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWhatsManagedArea,
      @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivPermitGuide = ivPermitGuide;
    this.tvPermitAllow = tvPermitAllow;
    this.tvPermitAllowDes = tvPermitAllowDes;
    this.tvPermitNotAllow = tvPermitNotAllow;
    this.tvPermitNotAllowDes = tvPermitNotAllowDes;
    this.tvTitle = tvTitle;
    this.tvWhatsManagedArea = tvWhatsManagedArea;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPermitGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and stays
    // detached, so the caller must add getRoot to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermitGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root, which
    // bind needs to search and cast; with true it would return parent instead. The parent is still
    // passed so the root gets matching layout params.
    View root = inflater.inflate(R.layout.fragment_permit_guide, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermitGuideBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID just tried. For
    // example, if btn_save is found but iv_permit_guide is not, the code after the block names
    // iv_permit_guide, and the later lookups never run.
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_permit_guide;
      AppCompatImageView ivPermitGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivPermitGuide == null) {
        break missingId;
      }

      id = R.id.tv_permit_allow;
      AppCompatTextView tvPermitAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitAllow == null) {
        break missingId;
      }

      id = R.id.tv_permit_allow_des;
      AppCompatTextView tvPermitAllowDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitAllowDes == null) {
        break missingId;
      }

      id = R.id.tv_permit_not_allow;
      AppCompatTextView tvPermitNotAllow = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNotAllow == null) {
        break missingId;
      }

      id = R.id.tv_permit_not_allow_des;
      AppCompatTextView tvPermitNotAllowDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPermitNotAllowDes == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_whats_managed_area;
      AppCompatTextView tvWhatsManagedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsManagedArea == null) {
        break missingId;
      }

      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, so only the root
      // of a matching layout can be bound.
      return new FragmentPermitGuideBinding((ConstraintLayout) rootView, btnSave, ivPermitGuide,
          tvPermitAllow, tvPermitAllowDes, tvPermitNotAllow, tvPermitNotAllowDes, tvTitle,
          tvWhatsManagedArea, vDragLine);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message gives a readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
