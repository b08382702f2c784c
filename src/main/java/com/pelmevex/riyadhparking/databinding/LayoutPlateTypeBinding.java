/*
 * Binds an inflated R.layout.layout_plate_type tree to typed fields. These are a scan button, an
 * other-plate text field with its TextInputLayout, three alphabet and four number edit fields, a
 * horizontal scroller, three text views and a separator view. Every path to an instance runs
 * through bind, whether it starts from an inflate overload or from an existing root. bind resolves
 * fifteen children by ID and fills layoutPlateType from the root itself. The object is built only
 * when every lookup succeeds, so all public fields are non-null once it exists.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;

public final class LayoutPlateTypeBinding implements ViewBinding {
  /**
   * This is the same object that bind also stores in layoutPlateType; it is kept private and
   * returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnScanPlate;

  @NonNull
  public final AppCompatEditText etOtherPlateNumber;

  @NonNull
  public final AppCompatEditText etPlateAlphabet1;

  @NonNull
  public final AppCompatEditText etPlateAlphabet2;

  @NonNull
  public final AppCompatEditText etPlateAlphabet3;

  @NonNull
  public final AppCompatEditText etPlateNumber1;

  @NonNull
  public final AppCompatEditText etPlateNumber2;

  @NonNull
  public final AppCompatEditText etPlateNumber3;

  @NonNull
  public final AppCompatEditText etPlateNumber4;

  @NonNull
  public final TextInputLayout layoutOtherPlateNumber;

  /**
   * This view is not looked up by ID: bind assigns the root view here, so this field and getRoot()
   * refer to the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutPlateType;

  @NonNull
  public final HorizontalScrollView scrollSaudiPlateNumber;

  @NonNull
  public final AppCompatTextView tvCarPlateNumber;

  @NonNull
  public final AppCompatTextView tvCharacters;

  @NonNull
  public final AppCompatTextView tvDigits;

  @NonNull
  public final View vCarPlateSeparator;

  /**
   * The constructor is private, so bind is the only way to build an instance; bind passes nothing
   * here until every child is confirmed non-null.
   */
  private LayoutPlateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnScanPlate, @NonNull AppCompatEditText etOtherPlateNumber,
      @NonNull AppCompatEditText etPlateAlphabet1, @NonNull AppCompatEditText etPlateAlphabet2,
      @NonNull AppCompatEditText etPlateAlphabet3, @NonNull AppCompatEditText etPlateNumber1,
      @NonNull AppCompatEditText etPlateNumber2, @NonNull AppCompatEditText etPlateNumber3,
      @NonNull AppCompatEditText etPlateNumber4, @NonNull TextInputLayout layoutOtherPlateNumber,
      @NonNull ConstraintLayout layoutPlateType,
      @NonNull HorizontalScrollView scrollSaudiPlateNumber,
      @NonNull AppCompatTextView tvCarPlateNumber, @NonNull AppCompatTextView tvCharacters,
      @NonNull AppCompatTextView tvDigits, @NonNull View vCarPlateSeparator) {
    this.rootView = rootView;
    this.btnScanPlate = btnScanPlate;
    this.etOtherPlateNumber = etOtherPlateNumber;
    this.etPlateAlphabet1 = etPlateAlphabet1;
    this.etPlateAlphabet2 = etPlateAlphabet2;
    this.etPlateAlphabet3 = etPlateAlphabet3;
    this.etPlateNumber1 = etPlateNumber1;
    this.etPlateNumber2 = etPlateNumber2;
    this.etPlateNumber3 = etPlateNumber3;
    this.etPlateNumber4 = etPlateNumber4;
    this.layoutOtherPlateNumber = layoutOtherPlateNumber;
    this.layoutPlateType = layoutPlateType;
    this.scrollSaudiPlateNumber = scrollSaudiPlateNumber;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCharacters = tvCharacters;
    this.tvDigits = tvDigits;
    this.vCarPlateSeparator = vCarPlateSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutPlateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only lends layout params. Attaching happens
    // below, and it needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_plate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlateTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scan_plate;
      MaterialButton btnScanPlate = ViewBindings.findChildViewById(rootView, id);
      if (btnScanPlate == null) {
        break missingId;
      }

      id = R.id.et_other_plate_number;
      AppCompatEditText etOtherPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etOtherPlateNumber == null) {
        break missingId;
      }

      id = R.id.et_plate_alphabet_1;
      AppCompatEditText etPlateAlphabet1 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateAlphabet1 == null) {
        break missingId;
      }

      id = R.id.et_plate_alphabet_2;
      AppCompatEditText etPlateAlphabet2 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateAlphabet2 == null) {
        break missingId;
      }

      id = R.id.et_plate_alphabet_3;
      AppCompatEditText etPlateAlphabet3 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateAlphabet3 == null) {
        break missingId;
      }

      id = R.id.et_plate_number_1;
      AppCompatEditText etPlateNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber1 == null) {
        break missingId;
      }

      id = R.id.et_plate_number_2;
      AppCompatEditText etPlateNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber2 == null) {
        break missingId;
      }

      id = R.id.et_plate_number_3;
      AppCompatEditText etPlateNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber3 == null) {
        break missingId;
      }

      id = R.id.et_plate_number_4;
      AppCompatEditText etPlateNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber4 == null) {
        break missingId;
      }

      id = R.id.layout_other_plate_number;
      TextInputLayout layoutOtherPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherPlateNumber == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup. Because the cast sits between lookups, a
      // root that is not a ConstraintLayout throws ClassCastException here, before
      // scroll_saudi_plate_number and the later views are checked; a missing child earlier in the
      // order is still reported first.
      ConstraintLayout layoutPlateType = (ConstraintLayout) rootView;

      id = R.id.scroll_saudi_plate_number;
      HorizontalScrollView scrollSaudiPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (scrollSaudiPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      AppCompatTextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_characters;
      AppCompatTextView tvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacters == null) {
        break missingId;
      }

      id = R.id.tv_digits;
      AppCompatTextView tvDigits = ViewBindings.findChildViewById(rootView, id);
      if (tvDigits == null) {
        break missingId;
      }

      id = R.id.v_car_plate_separator;
      View vCarPlateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCarPlateSeparator == null) {
        break missingId;
      }

      // rootView goes in twice, once as the private root and once as layoutPlateType, so both
      // refer to one view.
      return new LayoutPlateTypeBinding((ConstraintLayout) rootView, btnScanPlate,
          etOtherPlateNumber, etPlateAlphabet1, etPlateAlphabet2, etPlateAlphabet3, etPlateNumber1,
          etPlateNumber2, etPlateNumber3, etPlateNumber4, layoutOtherPlateNumber, layoutPlateType,
          scrollSaudiPlateNumber, tvCarPlateNumber, tvCharacters, tvDigits, vCarPlateSeparator);
    }
    // Suppose et_plate_number_3 is absent. At the break, id holds R.id.et_plate_number_3 and the
    // message ends with a name of the form package:id/et_plate_number_3. The later views,
    // tv_digits included, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
