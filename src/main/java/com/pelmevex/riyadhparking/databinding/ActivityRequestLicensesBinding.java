/*
 * Gives typed access to every view in the request-licenses screen layout, so screen code reads
 * fields instead of repeating id lookups. Both inflate overloads lead to bind, which searches the
 * inflated tree for each required id in a fixed order and then passes all the results to the
 * private constructor. Three included sublayouts are wrapped in their own binding objects rather
 * than stored as plain views. bind stops at the first id it cannot find and throws, so no
 * half-filled instance is ever built. After construction the object only holds final references
 * and has no other state.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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

import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;

/**
 * Instances come only from bind or inflate, because the constructor is private. Every field is
 * final and set once, so one instance always points at one inflated view tree.
 */
public final class ActivityRequestLicensesBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout type is what bind's cast at the
   * end relies on.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public field below is non-null once an instance exists, because bind reaches
   * the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnUploadFile;

  @NonNull
  public final ConstraintLayout clUploadCarDocument;

  @NonNull
  public final ConstraintLayout clUploadNationalAddress;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatEditText etNationalId;

  @NonNull
  public final AppCompatEditText etShortAddress;

  @NonNull
  public final FrameLayout flLayoutName;

  @NonNull
  public final AppCompatImageView ivArea;

  @NonNull
  public final AppCompatImageView ivAreaArrow;

  @NonNull
  public final ImageView ivCarDocument;

  @NonNull
  public final ImageView ivNationalAddress;

  @NonNull
  public final AppCompatImageView ivNationalId;

  @NonNull
  public final AppCompatImageView ivPlateType;

  @NonNull
  public final AppCompatImageView ivPlateTypeArrow;

  @NonNull
  public final ImageView ivShortAddress;

  @NonNull
  public final AppCompatImageView ivZone;

  @NonNull
  public final AppCompatImageView ivZoneArrow;

  @NonNull
  public final ConstraintLayout layoutFooter;

  /**
   * Holds the binding object that LayoutMobileNumberBinding.bind built for the included view, not
   * the view itself. Children of that included layout are reached through this object.
   */
  @NonNull
  public final LayoutMobileNumberBinding layoutMobileContainer;

  @NonNull
  public final TextInputLayout layoutName;

  @NonNull
  public final TextInputLayout layoutNationalId;

  /**
   * Like layoutMobileContainer, this is a nested binding wrapping the view found under
   * layout_plate_number_input.
   */
  @NonNull
  public final LayoutPlateNumberInputBinding layoutPlateNumberInput;

  @NonNull
  public final ConstraintLayout layoutSelectArea;

  @NonNull
  public final ConstraintLayout layoutSelectPlateType;

  @NonNull
  public final ConstraintLayout layoutSelectZone;

  /**
   * A nested binding for the view found under layout_tabs, produced by
   * LayoutTabsPlateTypeBinding.bind.
   */
  @NonNull
  public final LayoutTabsPlateTypeBinding layoutTabs;

  @NonNull
  public final ProgressBar pbAreaType;

  @NonNull
  public final ProgressBar pbName;

  @NonNull
  public final ProgressBar pbPlateType;

  @NonNull
  public final ProgressBar pbZoneType;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references. The
   * grouped views still have their own fields where listed here.
   */
  @NonNull
  public final Group selectCarDocGroup;

  @NonNull
  public final Group selectNationalAddressGroup;

  @NonNull
  public final Group selectNationalIdGroup;

  @NonNull
  public final AppCompatTextView tvAddYourInformation;

  @NonNull
  public final AppCompatTextView tvAreaHint;

  @NonNull
  public final AppCompatTextView tvAreaType;

  @NonNull
  public final AppCompatTextView tvAttachNationalId;

  @NonNull
  public final TextView tvCarDocTitle;

  @NonNull
  public final TextView tvMyAddress;

  @NonNull
  public final TextView tvMyCarDoc;

  @NonNull
  public final AppCompatTextView tvMyId;

  @NonNull
  public final TextView tvNationalAddressTitle;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  @NonNull
  public final AppCompatTextView tvPlateType;

  @NonNull
  public final AppCompatTextView tvPlateTypeHint;

  @NonNull
  public final AppCompatTextView tvShortNationalAddress;

  @NonNull
  public final TextView tvUploadCarDocument;

  @NonNull
  public final TextView tvUploadDes;

  @NonNull
  public final TextView tvUploadNationalAddress;

  @NonNull
  public final AppCompatTextView tvUploadNationalId;

  @NonNull
  public final AppCompatTextView tvZoneHint;

  @NonNull
  public final AppCompatTextView tvZoneType;

  /**
   * The parameter order must match the argument order of the single call in bind exactly. Many
   * neighbouring parameters share a type, such as AppCompatTextView or ConstraintLayout, so
   * swapping two of them would still compile but attach fields to the wrong views.
   */
  private ActivityRequestLicensesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnSave,
      @NonNull AppCompatButton btnUploadFile, @NonNull ConstraintLayout clUploadCarDocument,
      @NonNull ConstraintLayout clUploadNationalAddress, @NonNull AppCompatEditText etName,
      @NonNull AppCompatEditText etNationalId, @NonNull AppCompatEditText etShortAddress,
      @NonNull FrameLayout flLayoutName, @NonNull AppCompatImageView ivArea,
      @NonNull AppCompatImageView ivAreaArrow, @NonNull ImageView ivCarDocument,
      @NonNull ImageView ivNationalAddress, @NonNull AppCompatImageView ivNationalId, @NonNull AppCompatImageView ivPlateType,
      @NonNull AppCompatImageView ivPlateTypeArrow, @NonNull ImageView ivShortAddress,
      @NonNull AppCompatImageView ivZone, @NonNull AppCompatImageView ivZoneArrow,
      @NonNull ConstraintLayout layoutFooter, @NonNull LayoutMobileNumberBinding layoutMobileContainer,
      @NonNull TextInputLayout layoutName, @NonNull TextInputLayout layoutNationalId,
      @NonNull LayoutPlateNumberInputBinding layoutPlateNumberInput,
      @NonNull ConstraintLayout layoutSelectArea, @NonNull ConstraintLayout layoutSelectPlateType,
      @NonNull ConstraintLayout layoutSelectZone, @NonNull LayoutTabsPlateTypeBinding layoutTabs,
      @NonNull ProgressBar pbAreaType, @NonNull ProgressBar pbName,
      @NonNull ProgressBar pbPlateType, @NonNull ProgressBar pbZoneType,
      @NonNull Group selectCarDocGroup, @NonNull Group selectNationalAddressGroup, @NonNull Group selectNationalIdGroup,
      @NonNull AppCompatTextView tvAddYourInformation, @NonNull AppCompatTextView tvAreaHint,
      @NonNull AppCompatTextView tvAreaType, @NonNull AppCompatTextView tvAttachNationalId,
      @NonNull TextView tvCarDocTitle, @NonNull TextView tvMyAddress, @NonNull TextView tvMyCarDoc, @NonNull AppCompatTextView tvMyId,
      @NonNull TextView tvNationalAddressTitle, @NonNull AppCompatTextView tvPageTitle,
      @NonNull AppCompatTextView tvPlateType, @NonNull AppCompatTextView tvPlateTypeHint,
      @NonNull AppCompatTextView tvShortNationalAddress, @NonNull TextView tvUploadCarDocument,
      @NonNull TextView tvUploadDes, @NonNull TextView tvUploadNationalAddress, @NonNull AppCompatTextView tvUploadNationalId,
      @NonNull AppCompatTextView tvZoneHint, @NonNull AppCompatTextView tvZoneType) {
    // Stores the arguments without checks. Non-null values are guaranteed by bind, which is the
    // only caller.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.btnUploadFile = btnUploadFile;
    this.clUploadCarDocument = clUploadCarDocument;
    this.clUploadNationalAddress = clUploadNationalAddress;
    this.etName = etName;
    this.etNationalId = etNationalId;
    this.etShortAddress = etShortAddress;
    this.flLayoutName = flLayoutName;
    this.ivArea = ivArea;
    this.ivAreaArrow = ivAreaArrow;
    this.ivCarDocument = ivCarDocument;
    this.ivNationalAddress = ivNationalAddress;
    this.ivNationalId = ivNationalId;
    this.ivPlateType = ivPlateType;
    this.ivPlateTypeArrow = ivPlateTypeArrow;
    this.ivShortAddress = ivShortAddress;
    this.ivZone = ivZone;
    this.ivZoneArrow = ivZoneArrow;
    this.layoutFooter = layoutFooter;
    this.layoutMobileContainer = layoutMobileContainer;
    this.layoutName = layoutName;
    this.layoutNationalId = layoutNationalId;
    this.layoutPlateNumberInput = layoutPlateNumberInput;
    this.layoutSelectArea = layoutSelectArea;
    this.layoutSelectPlateType = layoutSelectPlateType;
    this.layoutSelectZone = layoutSelectZone;
    this.layoutTabs = layoutTabs;
    this.pbAreaType = pbAreaType;
    this.pbName = pbName;
    this.pbPlateType = pbPlateType;
    this.pbZoneType = pbZoneType;
    this.selectCarDocGroup = selectCarDocGroup;
    this.selectNationalAddressGroup = selectNationalAddressGroup;
    this.selectNationalIdGroup = selectNationalIdGroup;
    this.tvAddYourInformation = tvAddYourInformation;
    this.tvAreaHint = tvAreaHint;
    this.tvAreaType = tvAreaType;
    this.tvAttachNationalId = tvAttachNationalId;
    this.tvCarDocTitle = tvCarDocTitle;
    this.tvMyAddress = tvMyAddress;
    this.tvMyCarDoc = tvMyCarDoc;
    this.tvMyId = tvMyId;
    this.tvNationalAddressTitle = tvNationalAddressTitle;
    this.tvPageTitle = tvPageTitle;
    this.tvPlateType = tvPlateType;
    this.tvPlateTypeHint = tvPlateTypeHint;
    this.tvShortNationalAddress = tvShortNationalAddress;
    this.tvUploadCarDocument = tvUploadCarDocument;
    this.tvUploadDes = tvUploadDes;
    this.tvUploadNationalAddress = tvUploadNationalAddress;
    this.tvUploadNationalId = tvUploadNationalId;
    this.tvZoneHint = tvZoneHint;
    this.tvZoneType = tvZoneType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was given to bind, already typed as ConstraintLayout, so callers
    // need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityRequestLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent. LayoutInflater then has nothing to build LayoutParams from, so
    // layout_width and layout_height on the layout's root element are not turned into params until
    // some later parent sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching is requested. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would search
    // from the wrong view. The parent is still used here to create matching LayoutParams for the
    // root.
    View root = inflater.inflate(R.layout.activity_request_licenses, parent, false);
    // A caller that passes true must also pass a non-null parent, because addView is then called
    // on it. With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the returned binding's root already sits in the parent
    // when the caller receives it.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on views made by inflate. It
   * either returns a fully filled binding or throws a NullPointerException that names the first id
   * it could not find.
   */
  @NonNull
  public static ActivityRequestLicensesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A labeled block acts as a single exit for failures. Every failed lookup breaks out to the
    // error code after the block, while the only way to return normally is to reach the
    // constructor call at its end.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // Because checks run in this fixed order, the first absent id wins: if both btn_save and
      // tv_zone_type were missing, the message would name btn_save.
      id = R.id.btn_back;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches. The generic result is cast to the declared variable type on assignment, so a view
      // that has this id but a different class fails with ClassCastException instead of the
      // missing-id message.
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      id = R.id.cl_upload_car_document;
      ConstraintLayout clUploadCarDocument = ViewBindings.findChildViewById(rootView, id);
      if (clUploadCarDocument == null) {
        break missingId;
      }

      id = R.id.cl_upload_national_address;
      ConstraintLayout clUploadNationalAddress = ViewBindings.findChildViewById(rootView, id);
      if (clUploadNationalAddress == null) {
        break missingId;
      }

      // The three edit texts are looked up one by one like the buttons. Any of them being absent
      // ends bind the same way.
      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_national_id;
      AppCompatEditText etNationalId = ViewBindings.findChildViewById(rootView, id);
      if (etNationalId == null) {
        break missingId;
      }

      id = R.id.et_short_address;
      AppCompatEditText etShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShortAddress == null) {
        break missingId;
      }

      id = R.id.fl_layout_name;
      FrameLayout flLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (flLayoutName == null) {
        break missingId;
      }

      id = R.id.iv_area;
      AppCompatImageView ivArea = ViewBindings.findChildViewById(rootView, id);
      if (ivArea == null) {
        break missingId;
      }

      id = R.id.iv_area_arrow;
      AppCompatImageView ivAreaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivAreaArrow == null) {
        break missingId;
      }

      id = R.id.iv_car_document;
      ImageView ivCarDocument = ViewBindings.findChildViewById(rootView, id);
      if (ivCarDocument == null) {
        break missingId;
      }

      id = R.id.iv_national_address;
      ImageView ivNationalAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalAddress == null) {
        break missingId;
      }

      id = R.id.iv_national_id;
      AppCompatImageView ivNationalId = ViewBindings.findChildViewById(rootView, id);
      if (ivNationalId == null) {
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

      id = R.id.iv_short_address;
      ImageView ivShortAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivShortAddress == null) {
        break missingId;
      }

      id = R.id.iv_zone;
      AppCompatImageView ivZone = ViewBindings.findChildViewById(rootView, id);
      if (ivZone == null) {
        break missingId;
      }

      id = R.id.iv_zone_arrow;
      AppCompatImageView ivZoneArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivZoneArrow == null) {
        break missingId;
      }

      id = R.id.layout_footer;
      ConstraintLayout layoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFooter == null) {
        break missingId;
      }

      id = R.id.layout_mobile_container;
      // The included layout is first found as a plain View, since only its outer id is known at
      // this level. Its typed children come from the nested binding created next.
      View layoutMobileContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutMobileContainer == null) {
        break missingId;
      }
      // The wrap happens only after the null check, so LayoutMobileNumberBinding.bind is never
      // given null. Its result, not the raw view, is what the constructor receives.
      LayoutMobileNumberBinding binding_layoutMobileContainer = LayoutMobileNumberBinding.bind(layoutMobileContainer);

      id = R.id.layout_name;
      TextInputLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_national_id;
      TextInputLayout layoutNationalId = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationalId == null) {
        break missingId;
      }

      id = R.id.layout_plate_number_input;
      // Same two-step handling as the mobile container: find the included root by id, check it,
      // then wrap it.
      View layoutPlateNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlateNumberInput == null) {
        break missingId;
      }
      // The wrapped plate-number binding replaces the raw view in the constructor call below.
      LayoutPlateNumberInputBinding binding_layoutPlateNumberInput = LayoutPlateNumberInputBinding.bind(layoutPlateNumberInput);

      id = R.id.layout_select_area;
      ConstraintLayout layoutSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectArea == null) {
        break missingId;
      }

      id = R.id.layout_select_plate_type;
      ConstraintLayout layoutSelectPlateType = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPlateType == null) {
        break missingId;
      }

      id = R.id.layout_select_zone;
      ConstraintLayout layoutSelectZone = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectZone == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      // The tabs include follows the same pattern: a plain View lookup, a null check, then
      // LayoutTabsPlateTypeBinding.bind.
      View layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }
      LayoutTabsPlateTypeBinding binding_layoutTabs = LayoutTabsPlateTypeBinding.bind(layoutTabs);

      // The four progress bars are required like every other view here. A layout variant without
      // one of them fails bind, not some later call.
      id = R.id.pb_area_type;
      ProgressBar pbAreaType = ViewBindings.findChildViewById(rootView, id);
      if (pbAreaType == null) {
        break missingId;
      }

      id = R.id.pb_name;
      ProgressBar pbName = ViewBindings.findChildViewById(rootView, id);
      if (pbName == null) {
        break missingId;
      }

      id = R.id.pb_plate_type;
      ProgressBar pbPlateType = ViewBindings.findChildViewById(rootView, id);
      if (pbPlateType == null) {
        break missingId;
      }

      id = R.id.pb_zone_type;
      ProgressBar pbZoneType = ViewBindings.findChildViewById(rootView, id);
      if (pbZoneType == null) {
        break missingId;
      }

      id = R.id.select_car_doc_group;
      // Groups are found through the same descendant search. Group is a ConstraintLayout helper
      // view, so it has an id and sits in the tree like other children.
      Group selectCarDocGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectCarDocGroup == null) {
        break missingId;
      }

      id = R.id.select_national_address_group;
      Group selectNationalAddressGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectNationalAddressGroup == null) {
        break missingId;
      }

      id = R.id.select_national_id_group;
      Group selectNationalIdGroup = ViewBindings.findChildViewById(rootView, id);
      if (selectNationalIdGroup == null) {
        break missingId;
      }

      // From here the remaining lookups are all text views of two declared types. Each local's
      // declared type must match the class used in the layout, or the assignment cast fails.
      id = R.id.tv_add_your_information;
      AppCompatTextView tvAddYourInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvAddYourInformation == null) {
        break missingId;
      }

      id = R.id.tv_area_hint;
      AppCompatTextView tvAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaHint == null) {
        break missingId;
      }

      id = R.id.tv_area_type;
      AppCompatTextView tvAreaType = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaType == null) {
        break missingId;
      }

      id = R.id.tv_attach_national_id;
      AppCompatTextView tvAttachNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachNationalId == null) {
        break missingId;
      }

      id = R.id.tv_car_doc_title;
      TextView tvCarDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDocTitle == null) {
        break missingId;
      }

      id = R.id.tv_my_address;
      TextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAddress == null) {
        break missingId;
      }

      id = R.id.tv_my_car_doc;
      TextView tvMyCarDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCarDoc == null) {
        break missingId;
      }

      // tvMyId is declared as AppCompatTextView while nearby tvMyCarDoc and tvMyAddress are plain
      // TextView. The field and local types have to stay matched to each view's class in the
      // layout.
      id = R.id.tv_my_id;
      AppCompatTextView tvMyId = ViewBindings.findChildViewById(rootView, id);
      if (tvMyId == null) {
        break missingId;
      }

      id = R.id.tv_national_address_title;
      TextView tvNationalAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalAddressTitle == null) {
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

      id = R.id.tv_short_national_address;
      AppCompatTextView tvShortNationalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShortNationalAddress == null) {
        break missingId;
      }

      id = R.id.tv_upload_car_document;
      TextView tvUploadCarDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadCarDocument == null) {
        break missingId;
      }

      id = R.id.tv_upload_des;
      TextView tvUploadDes = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDes == null) {
        break missingId;
      }

      id = R.id.tv_upload_national_address;
      TextView tvUploadNationalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNationalAddress == null) {
        break missingId;
      }

      // tvUploadNationalId is likewise an AppCompatTextView, unlike the other upload labels next
      // to it, so the same type rule applies.
      id = R.id.tv_upload_national_id;
      AppCompatTextView tvUploadNationalId = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadNationalId == null) {
        break missingId;
      }

      id = R.id.tv_zone_hint;
      AppCompatTextView tvZoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneHint == null) {
        break missingId;
      }

      // This is the last required id. Passing it means every field of the binding has a non-null
      // value to receive.
      id = R.id.tv_zone_type;
      AppCompatTextView tvZoneType = ViewBindings.findChildViewById(rootView, id);
      if (tvZoneType == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another class therefore throws ClassCastException here rather than the missing-id
      // exception. Arguments must follow the constructor's parameter order one for one, and the
      // three nested bindings go in place of their raw views.
      return new ActivityRequestLicensesBinding((ConstraintLayout) rootView, btnBack, btnSave,
          btnUploadFile, clUploadCarDocument, clUploadNationalAddress, etName, etNationalId,
          etShortAddress, flLayoutName, ivArea, ivAreaArrow, ivCarDocument, ivNationalAddress, ivNationalId,
          ivPlateType, ivPlateTypeArrow, ivShortAddress, ivZone, ivZoneArrow, layoutFooter,
          binding_layoutMobileContainer, layoutName, layoutNationalId, binding_layoutPlateNumberInput,
          layoutSelectArea, layoutSelectPlateType, layoutSelectZone, binding_layoutTabs, pbAreaType,
          pbName, pbPlateType, pbZoneType, selectCarDocGroup, selectNationalAddressGroup, selectNationalIdGroup,
          tvAddYourInformation, tvAreaHint, tvAreaType, tvAttachNationalId, tvCarDocTitle,
          tvMyAddress, tvMyCarDoc, tvMyId, tvNationalAddressTitle, tvPageTitle, tvPlateType,
          tvPlateTypeHint, tvShortNationalAddress, tvUploadCarDocument, tvUploadDes,
          tvUploadNationalAddress, tvUploadNationalId, tvZoneHint, tvZoneType);
    }
    // Reached only through a break, with id holding the lookup that failed. getResourceName turns
    // the numeric id into its readable package:type/entry form, so the message ends in something
    // like id/et_name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException instead of returning null, so callers never get a binding
    // with a missing view. The message is the fixed prefix followed by the resource name from the
    // line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
