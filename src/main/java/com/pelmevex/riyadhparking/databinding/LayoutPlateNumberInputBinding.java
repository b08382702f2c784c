/*
 * Holds typed references to the views of an inflated R.layout.layout_plate_number_input tree: its
 * ConstraintLayout root and twelve children found by ID. Both inflate overloads end in bind, and
 * bind can also be called on a root that was inflated elsewhere. bind looks up every child and
 * builds the object only when all of them are found, so the public fields are filled once and
 * never change. getRoot hands back the root so a caller can place it in a window or parent.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;

public final class LayoutPlateNumberInputBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot; bind casts it from the View it is
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final MaterialButton btnScanPlate;

  @NonNull
  public final AppCompatEditText etArabicCharacters;

  @NonNull
  public final AppCompatEditText etArabicNumbers;

  @NonNull
  public final AppCompatEditText etEnglishCharacters;

  @NonNull
  public final AppCompatEditText etEnglishNumbers;

  @NonNull
  public final AppCompatEditText etOtherPlateNumber;

  @NonNull
  public final TextInputLayout layoutOtherPlateNumber;

  @NonNull
  public final ConstraintLayout plateNumberContainer;

  /**
   * This is a ConstraintLayout Group, so changing its visibility shows or hides the views it
   * references, which are not its children.
   */
  @NonNull
  public final Group plateNumberView;

  @NonNull
  public final AppCompatTextView tvCarPlateNumber;

  @NonNull
  public final View view2;

  private LayoutPlateNumberInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull MaterialButton btnScanPlate,
      @NonNull AppCompatEditText etArabicCharacters, @NonNull AppCompatEditText etArabicNumbers,
      @NonNull AppCompatEditText etEnglishCharacters, @NonNull AppCompatEditText etEnglishNumbers,
      @NonNull AppCompatEditText etOtherPlateNumber, @NonNull TextInputLayout layoutOtherPlateNumber,
      @NonNull ConstraintLayout plateNumberContainer, @NonNull Group plateNumberView,
      @NonNull AppCompatTextView tvCarPlateNumber, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnScanPlate = btnScanPlate;
    this.etArabicCharacters = etArabicCharacters;
    this.etArabicNumbers = etArabicNumbers;
    this.etEnglishCharacters = etEnglishCharacters;
    this.etEnglishNumbers = etEnglishNumbers;
    this.etOtherPlateNumber = etOtherPlateNumber;
    this.layoutOtherPlateNumber = layoutOtherPlateNumber;
    this.plateNumberContainer = plateNumberContainer;
    this.plateNumberView = plateNumberView;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no parent to resolve against and
   * the view stays detached until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static LayoutPlateNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater with attachToRoot false, so it only supplies layout
    // params, and attaching is done separately below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_plate_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the ID in id before the lookup, so a null result breaks out of the labeled
   * block with id still naming the view that failed. The code after the block turns that ID into
   * an exception. Lookups run in a fixed order, and only the first missing view is reported.
   */
  @NonNull
  public static LayoutPlateNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_scan_plate;
      MaterialButton btnScanPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnScanPlate == null) {
        break missingId;
      }

      id = R.id.et_arabic_characters;
      AppCompatEditText etArabicCharacters = ViewBindings.findChildViewById(rootView, id);
      if (etArabicCharacters == null) {
        break missingId;
      }

      id = R.id.et_arabic_numbers;
      AppCompatEditText etArabicNumbers = ViewBindings.findChildViewById(rootView, id);
      if (etArabicNumbers == null) {
        break missingId;
      }

      id = R.id.et_english_characters;
      AppCompatEditText etEnglishCharacters = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishCharacters == null) {
        break missingId;
      }

      id = R.id.et_english_numbers;
      AppCompatEditText etEnglishNumbers = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishNumbers == null) {
        break missingId;
      }

      id = R.id.et_other_plate_number;
      AppCompatEditText etOtherPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtherPlateNumber == null) {
        break missingId;
      }

      id = R.id.layout_other_plate_number;
      TextInputLayout layoutOtherPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPlateNumber == null) {
        break missingId;
      }

      id = R.id.plate_number_container;
      ConstraintLayout plateNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberContainer == null) {
        break missingId;
      }

      id = R.id.plate_number_view;
      Group plateNumberView = ViewBindings.findChildViewById(rootView, id);
      if (plateNumberView == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      AppCompatTextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups returned non-null. The root cast comes
      // after the lookups, so a missing child is reported before a root that is not a
      // ConstraintLayout causes a ClassCastException.
      return new LayoutPlateNumberInputBinding((ConstraintLayout) rootView, appCompatImageView,
          btnScanPlate, etArabicCharacters, etArabicNumbers, etEnglishCharacters, etEnglishNumbers,
          etOtherPlateNumber, layoutOtherPlateNumber, plateNumberContainer, plateNumberView,
          tvCarPlateNumber, view2);
    }
    // Suppose the first three views are found but et_arabic_numbers is not. Then id still equals
    // R.id.et_arabic_numbers, getResourceName gives a name of the form
    // package:id/et_arabic_numbers, and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
