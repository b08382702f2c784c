/*
 * Wraps the activity_add_vehicle layout so callers reach each view through a typed final field
 * instead of repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by resource id, wraps the two included sub-layouts in
 * their own binding objects, and passes everything to the private constructor in one step. Because
 * bind stops at the first missing id, a returned instance always has every field set. Once built,
 * the instance holds nothing but these references.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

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

public final class ActivityAddVehicleBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(). bind casts the
   * view it receives to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatImageButton btnDeleteImage;

  @NonNull
  public final AppCompatImageButton btnDeleteVehicle;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnUploadFile;

  @NonNull
  public final AppCompatButton btnUploadNew;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * A ConstraintLayout Group holds no children itself; it applies its visibility to the views it
   * references, so changing this one field can show or hide several views at once.
   */
  @NonNull
  public final Group groupUpdateImage;

  @NonNull
  public final AppCompatImageView ivCarType;

  @NonNull
  public final AppCompatImageView ivCarTypeArrow;

  @NonNull
  public final AppCompatImageView ivPlateType;

  @NonNull
  public final AppCompatImageView ivPlateTypeArrow;

  @NonNull
  public final AppCompatImageView ivUpload;

  /**
   * ShapeableImageView draws its image clipped to a Material shape appearance rather than a plain
   * rectangle.
   */
  @NonNull
  public final ShapeableImageView ivVehicle;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final TextInputLayout layoutName;

  /**
   * Not a view but the binding of an included layout. Its views are reached through that object's
   * own fields, and its root is the view found under the layout_plate_number_input id.
   */
  @NonNull
  public final LayoutPlateNumberInputBinding layoutPlateNumberInput;

  @NonNull
  public final ConstraintLayout layoutSelectCarType;

  @NonNull
  public final ConstraintLayout layoutSelectPlateType;

  /**
   * Also an included layout's binding, built from the view found under the layout_tabs id.
   */
  @NonNull
  public final LayoutTabsPlateTypeBinding layoutTabs;

  @NonNull
  public final ConstraintLayout layoutUpdateCurrentImage;

  @NonNull
  public final ConstraintLayout layoutUploadNewImage;

  @NonNull
  public final ProgressBar pbCarType;

  @NonNull
  public final ProgressBar pbPlateType;

  @NonNull
  public final AppCompatTextView tvAddCarPhoto;

  @NonNull
  public final AppCompatTextView tvAddCarPhotoOptional;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvCarTypeHint;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPlateType;

  @NonNull
  public final AppCompatTextView tvPlateTypeHint;

  @NonNull
  public final AppCompatTextView tvUpdateImageHint;

  @NonNull
  public final AppCompatTextView tvUploadNewFileHint;

  @NonNull
  public final AppCompatTextView tvVehicleCustomization;

  @NonNull
  public final AppCompatTextView tvVehicleDetails;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked every argument for null. The constructor only stores references and does no lookup of
   * its own.
   */
  private ActivityAddVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatImageButton btnDeleteImage,
      @NonNull AppCompatImageButton btnDeleteVehicle, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnUploadFile, @NonNull AppCompatButton btnUploadNew,
      @NonNull AppCompatEditText etName, @NonNull Group groupUpdateImage,
      @NonNull AppCompatImageView ivCarType, @NonNull AppCompatImageView ivCarTypeArrow,
      @NonNull AppCompatImageView ivPlateType, @NonNull AppCompatImageView ivPlateTypeArrow,
      @NonNull AppCompatImageView ivUpload, @NonNull ShapeableImageView ivVehicle,
      @NonNull ConstraintLayout layoutFooter, @NonNull TextInputLayout layoutName,
      @NonNull LayoutPlateNumberInputBinding layoutPlateNumberInput,
      @NonNull ConstraintLayout layoutSelectCarType,
      @NonNull ConstraintLayout layoutSelectPlateType, @NonNull LayoutTabsPlateTypeBinding layoutTabs,
      @NonNull ConstraintLayout layoutUpdateCurrentImage,
      @NonNull ConstraintLayout layoutUploadNewImage, @NonNull ProgressBar pbCarType,
      @NonNull ProgressBar pbPlateType, @NonNull AppCompatTextView tvAddCarPhoto,
      @NonNull AppCompatTextView tvAddCarPhotoOptional, @NonNull AppCompatTextView tvCarType,
      @NonNull AppCompatTextView tvCarTypeHint, @NonNull AppCompatTextView tvError,
      @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPlateType, @NonNull AppCompatTextView tvPlateTypeHint,
      @NonNull AppCompatTextView tvUpdateImageHint, @NonNull AppCompatTextView tvUploadNewFileHint,
      @NonNull AppCompatTextView tvVehicleCustomization,
      @NonNull AppCompatTextView tvVehicleDetails) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeleteImage = btnDeleteImage;
    this.btnDeleteVehicle = btnDeleteVehicle;
    this.btnSave = btnSave;
    this.btnUploadFile = btnUploadFile;
    this.btnUploadNew = btnUploadNew;
    this.etName = etName;
    this.groupUpdateImage = groupUpdateImage;
    this.ivCarType = ivCarType;
    this.ivCarTypeArrow = ivCarTypeArrow;
    this.ivPlateType = ivPlateType;
    this.ivPlateTypeArrow = ivPlateTypeArrow;
    this.ivUpload = ivUpload;
    this.ivVehicle = ivVehicle;
    this.layoutFooter = layoutFooter;
    this.layoutName = layoutName;
    this.layoutPlateNumberInput = layoutPlateNumberInput;
    this.layoutSelectCarType = layoutSelectCarType;
    this.layoutSelectPlateType = layoutSelectPlateType;
    this.layoutTabs = layoutTabs;
    this.layoutUpdateCurrentImage = layoutUpdateCurrentImage;
    this.layoutUploadNewImage = layoutUploadNewImage;
    this.pbCarType = pbCarType;
    this.pbPlateType = pbPlateType;
    this.tvAddCarPhoto = tvAddCarPhoto;
    this.tvAddCarPhotoOptional = tvAddCarPhotoOptional;
    this.tvCarType = tvCarType;
    this.tvCarTypeHint = tvCarTypeHint;
    this.tvError = tvError;
    this.tvPageTitle = tvPageTitle;
    this.tvPlateType = tvPlateType;
    this.tvPlateTypeHint = tvPlateTypeHint;
    this.tvUpdateImageHint = tvUpdateImageHint;
    this.tvUploadNewFileHint = tvUploadNewFileHint;
    this.tvVehicleCustomization = tvVehicleCustomization;
    this.tvVehicleDetails = tvVehicleDetails;
  }

  /**
   * Returns the same root on every call. It is the view passed to bind, so after inflate with
   * attachToParent true it is already a child of that parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is returned detached and the caller must attach it, for
   * example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the root is added to it directly.
   */
  @NonNull
  public static ActivityAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the layout root itself. With attachToRoot true the inflater would
    // return parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_add_vehicle, parent, false);
    // Attaching by hand after inflation keeps the returned root the layout's own top view,
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree, such as one inflated elsewhere. rootView must be the
   * ConstraintLayout root of activity_add_vehicle; otherwise the cast before construction throws
   * ClassCastException, and a child missing under it throws NullPointerException.
   */
  @NonNull
  public static ActivityAddVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any lookup that returns null breaks out to the code after the block and skips
    // the constructor call, so that code is reached only when a view is missing.
    missingId: {
      // id is set before each lookup and never reset, so after a break it still holds the id of
      // the view that was not found. Example: if btn_back exists but btn_delete_image does not,
      // the break at the second check leaves id equal to R.id.btn_delete_image.
      id = R.id.btn_back;
      // findChildViewById searches beneath rootView, and the target type comes from the variable.
      // A view of a different class under this id therefore fails with ClassCastException rather
      // than returning null.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_delete_image;
      AppCompatImageButton btnDeleteImage = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteImage == null) {
        break missingId;
      }

      id = R.id.btn_delete_vehicle;
      AppCompatImageButton btnDeleteVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteVehicle == null) {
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

      id = R.id.iv_car_type;
      AppCompatImageView ivCarType = ViewBindings.findChildViewById(rootView, id);
      if (ivCarType == null) {
        break missingId;
      }

      id = R.id.iv_car_type_arrow;
      AppCompatImageView ivCarTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCarTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_plate_type;
      AppCompatImageView ivPlateType = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateType == null) {
        break missingId;
      }

      id = R.id.iv_plate_type_arrow;
      AppCompatImageView ivPlateTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivPlateTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_upload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.iv_vehicle;
      ShapeableImageView ivVehicle = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicle == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_plate_number_input;
      // Included layouts are looked up as plain View, since their root type belongs to the
      // included file. The include's id must be present here for the lookup to succeed.
      View layoutPlateNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberInput == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it always receives a real view.
      // Any exception it throws passes straight out of this method instead of reaching the
      // missing-id message below.
      LayoutPlateNumberInputBinding binding_layoutPlateNumberInput = LayoutPlateNumberInputBinding.bind(layoutPlateNumberInput);

      id = R.id.layout_select_car_type;
      ConstraintLayout layoutSelectCarType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCarType == null) {
        break missingId;
      }

      id = R.id.layout_select_plate_type;
      ConstraintLayout layoutSelectPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPlateType == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      View layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }
      // Same pattern as the plate number input: the found view becomes the root handed to
      // LayoutTabsPlateTypeBinding.bind.
      LayoutTabsPlateTypeBinding binding_layoutTabs = LayoutTabsPlateTypeBinding.bind(layoutTabs);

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

      id = R.id.pb_car_type;
      ProgressBar pbCarType = ViewBindings.findChildViewById(rootView, id);
      if (pbCarType == null) {
        break missingId;
      }

      id = R.id.pb_plate_type;
      ProgressBar pbPlateType = ViewBindings.findChildViewById(rootView, id);
      if (pbPlateType == null) {
        break missingId;
      }

      id = R.id.tv_add_car_photo;
      AppCompatTextView tvAddCarPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarPhoto == null) {
        break missingId;
      }

      id = R.id.tv_add_car_photo_optional;
      AppCompatTextView tvAddCarPhotoOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarPhotoOptional == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_car_type_hint;
      AppCompatTextView tvCarTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTypeHint == null) {
        break missingId;
      }

      id = R.id.tv_error;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tv_plate_type;
      AppCompatTextView tvPlateType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateType == null) {
        break missingId;
      }

      id = R.id.tv_plate_type_hint;
      AppCompatTextView tvPlateTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateTypeHint == null) {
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

      id = R.id.tv_vehicle_customization;
      AppCompatTextView tvVehicleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleCustomization == null) {
        break missingId;
      }

      // Checks run in field order, so when several views are absent only the first in this
      // sequence is reported.
      id = R.id.tv_vehicle_details;
      AppCompatTextView tvVehicleDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleDetails == null) {
        break missingId;
      }

      // Reached only when no check broke out, so every argument here is non-null, matching the
      // @NonNull fields. The included layouts are passed as their bindings, not as the raw views.
      return new ActivityAddVehicleBinding((ConstraintLayout) rootView, btnBack, btnDeleteImage,
          btnDeleteVehicle, btnSave, btnUploadFile, btnUploadNew, etName, groupUpdateImage,
          ivCarType, ivCarTypeArrow, ivPlateType, ivPlateTypeArrow, ivUpload, ivVehicle,
          layoutFooter, layoutName, binding_layoutPlateNumberInput, layoutSelectCarType,
          layoutSelectPlateType, binding_layoutTabs, layoutUpdateCurrentImage,
          layoutUploadNewImage, pbCarType, pbPlateType, tvAddCarPhoto, tvAddCarPhotoOptional,
          tvCarType, tvCarTypeHint, tvError, tvPageTitle, tvPlateType, tvPlateTypeHint, tvUpdateImageHint,
          tvUploadNewFileHint, tvVehicleCustomization, tvVehicleDetails);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view instead of printing a bare integer. It throws Resources.NotFoundException if
    // the id has no name. The label and this local string share the name missingId but live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view absent from the layout ends in this exception; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
