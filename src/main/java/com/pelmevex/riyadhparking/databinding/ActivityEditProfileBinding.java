/*
 * Binds the edit-profile screen's layout to typed fields, so activity code can reach its views
 * without repeated lookups. Callers either inflate, which creates the view tree from
 * R.layout.activity_edit_profile and hands it to bind, or call bind on a tree they already hold.
 * bind looks up the required views by id in a fixed order and wraps the mobile-number section in
 * its own nested binding. Only then does it build the immutable holder. The first id it cannot
 * find stops binding with an exception naming that id.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;

/**
 * Every view reference is a public final field set once by the private constructor. An instance
 * can only come from inflate or bind, and a binding never points at a different tree than the one
 * it was built from.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDeleteImage;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnUploadFile;

  @NonNull
  public final AppCompatButton btnUploadNew;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call shows or hides several views together.
   */
  @NonNull
  public final Group groupUpdateImage;

  @NonNull
  public final ShapeableImageView ivProfile;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * Holds the binding of an included layout rather than a raw View, so its inner views are reached
   * through that nested binding's own fields.
   */
  @NonNull
  public final LayoutMobileNumberBinding layoutMobileContainer;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final ConstraintLayout layoutUpdateCurrentImage;

  @NonNull
  public final ConstraintLayout layoutUploadNewImage;

  @NonNull
  public final AppCompatTextView tvAddProfilePhoto;

  @NonNull
  public final AppCompatTextView tvNameError;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPersonalData;

  @NonNull
  public final AppCompatTextView tvProfileCarPhotoOptional;

  @NonNull
  public final AppCompatTextView tvUpdateImageHint;

  @NonNull
  public final AppCompatTextView tvUploadNewFileHint;

  /**
   * Private, so callers cannot assemble a binding from arbitrary views; bind is the only caller
   * and passes only views it has already checked for null.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnDeleteImage,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnUploadFile,
      @NonNull AppCompatButton btnUploadNew, @NonNull AppCompatEditText etName,
      @NonNull Group groupUpdateImage, @NonNull ShapeableImageView ivProfile,
      @NonNull AppCompatImageView ivUpload, @NonNull ConstraintLayout layoutFooter,
      @NonNull LayoutMobileNumberBinding layoutMobileContainer, @NonNull TextInputLayout layoutName,
      @NonNull ConstraintLayout layoutUpdateCurrentImage,
      @NonNull ConstraintLayout layoutUploadNewImage,
      @NonNull AppCompatTextView tvAddProfilePhoto, @NonNull AppCompatTextView tvNameError,
      @NonNull AppCompatTextView tvPageTitle, @NonNull AppCompatTextView tvPersonalData,
      @NonNull AppCompatTextView tvProfileCarPhotoOptional,
      @NonNull AppCompatTextView tvUpdateImageHint, @NonNull AppCompatTextView tvUploadNewFileHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteImage = btnDeleteImage;
    this.btnSave = btnSave;
    this.btnUploadFile = btnUploadFile;
    this.btnUploadNew = btnUploadNew;
    this.etName = etName;
    this.groupUpdateImage = groupUpdateImage;
    this.ivProfile = ivProfile;
    this.ivUpload = ivUpload;
    this.layoutFooter = layoutFooter;
    this.layoutMobileContainer = layoutMobileContainer;
    this.layoutName = layoutName;
    this.layoutUpdateCurrentImage = layoutUpdateCurrentImage;
    this.layoutUploadNewImage = layoutUploadNewImage;
    this.tvAddProfilePhoto = tvAddProfilePhoto;
    this.tvNameError = tvNameError;
    this.tvPageTitle = tvPageTitle;
    this.tvPersonalData = tvPersonalData;
    this.tvProfileCarPhotoOptional = tvProfileCarPhotoOptional;
    this.tvUpdateImageHint = tvUpdateImageHint;
    this.tvUploadNewFileHint = tvUploadNewFileHint;
  }

  /**
   * Returns the same root that bind cast to ConstraintLayout, so it is the view to attach to the
   * window or to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent is passed only so the inflater can build layout
    // params of the right type, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws, so callers that want
      // attachment must supply a parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a freshly inflated tree passes the same missing-view checks
    // as one bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups run in the order written, so when several views are missing only the first in this
    // sequence is reported, and views after it are never searched.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById returns null rather than throwing when the id is absent under rootView,
      // which is why each lookup is followed by a null check that leads to the failure path.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_image;
      AppCompatImageButton btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_upload_file;
      AppCompatButton btnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFile == null) {
        break missingId;
      }

      id = R.id.btn_upload_new;
      AppCompatButton btnUploadNew = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadNew == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_update_image;
      Group groupUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (groupUpdateImage == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ShapeableImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      View layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding; any exception from
      // LayoutMobileNumberBinding.bind is not caught here and propagates out of this bind.
      LayoutMobileNumberBinding binding_layoutMobileContainer = LayoutMobileNumberBinding.bind(layoutMobileContainer);

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_update_current_image;
      ConstraintLayout layoutUpdateCurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateCurrentImage == null) {
        break missingId;
      }

      id = R.id.layout_upload_new_image;
      ConstraintLayout layoutUploadNewImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadNewImage == null) {
        break missingId;
      }

      id = R.id.tv_add_profile_photo;
      AppCompatTextView tvAddProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddProfilePhoto == null) {
        break missingId;
      }

      id = R.id.tv_name_error;
      AppCompatTextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_personal_data;
      AppCompatTextView tvPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalData == null) {
        break missingId;
      }

      id = R.id.tv_profile_car_photo_optional;
      AppCompatTextView tvProfileCarPhotoOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCarPhotoOptional == null) {
        break missingId;
      }

      id = R.id.tv_update_image_hint;
      AppCompatTextView tvUpdateImageHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateImageHint == null) {
        break missingId;
      }

      id = R.id.tv_upload_new_file_hint;
      AppCompatTextView tvUploadNewFileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNewFileHint == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, btnBack, btnDeleteImage,
          btnSave, btnUploadFile, btnUploadNew, etName, groupUpdateImage, ivProfile, ivUpload,
          layoutFooter, binding_layoutMobileContainer, layoutName, layoutUpdateCurrentImage,
          layoutUploadNewImage, tvAddProfilePhoto, tvNameError, tvPageTitle, tvPersonalData,
          tvProfileCarPhotoOptional, tvUpdateImageHint, tvUploadNewFileHint);
    }
    // id still holds the value of the lookup that failed; getResourceName turns it into its
    // package:type/entry name, so a missing back button gives a name ending in id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, and no partially filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
