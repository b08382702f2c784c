/*
 * Inflates the visit-request screen and resolves its eight named views into public final fields.
 * Both inflate overloads lead into bind, which looks up each ID in a fixed order and either
 * constructs the binding or throws on the first ID it cannot find. The resulting object never
 * changes afterwards.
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

public final class ActivityRequestVisitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  /**
   * A Group whose visibility applies to every view it references; it is the only Group in this
   * binding, so a single call toggles that block.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvLicenses;

  @NonNull
  public final AppCompatTextView tvDescEmpty;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvResidentialPermit;

  @NonNull
  public final AppCompatTextView tvTitleEmpty;

  /**
   * Reached only from bind once every lookup has returned a view, so all arguments are non-null.
   */
  private ActivityRequestVisitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull Group emptyGroup,
      @NonNull AppCompatImageView ivEmpty, @NonNull RecyclerView rvLicenses,
      @NonNull AppCompatTextView tvDescEmpty, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvResidentialPermit, @NonNull AppCompatTextView tvTitleEmpty) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyGroup = emptyGroup;
    this.ivEmpty = ivEmpty;
    this.rvLicenses = rvLicenses;
    this.tvDescEmpty = tvDescEmpty;
    this.tvPageTitle = tvPageTitle;
    this.tvResidentialPermit = tvResidentialPermit;
    this.tvTitleEmpty = tvTitleEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes yield no LayoutParams until it is
    // attached somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root; parent only lends
    // LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_request_visit, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestVisitBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so that a missing view can be reported after the block.
    int id;
    // Any null lookup breaks out with id naming the view that failed; the first absent ID in this
    // order is the one reported.
    missingId: {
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

      id = R.id.rv_licenses;
      RecyclerView rvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (rvLicenses == null) {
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

      id = R.id.tv_residential_permit;
      AppCompatTextView tvResidentialPermit = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentialPermit == null) {
        break missingId;
      }

      id = R.id.tv_title_empty;
      AppCompatTextView tvTitleEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityRequestVisitBinding((ConstraintLayout) rootView, btnBack, emptyGroup,
          ivEmpty, rvLicenses, tvDescEmpty, tvPageTitle, tvResidentialPermit, tvTitleEmpty);
    }
    // Gives a name such as package:id/rv_licenses for the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
