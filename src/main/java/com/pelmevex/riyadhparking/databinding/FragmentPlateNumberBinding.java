/*
 * Binds the plate-number layout, rooted at a HorizontalScrollView, to twelve typed child views:
 * three alphabet edit fields, four number edit fields, a separator view and four text views.
 * inflate creates the tree and passes its root to bind. bind looks each child up by ID in field
 * order and builds the binding through the private constructor. A missing child aborts with an
 * exception naming its ID. The fields are public and final, so callers read and write the edit
 * fields' contents while the binding itself never changes.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentPlateNumberBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * The alphabet and number characters sit in separate edit fields, so the binding offers no
   * combined plate value; callers read each field on its own.
   */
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
  public final View separator;

  @NonNull
  public final AppCompatTextView tvCarPlateAlphabet;

  @NonNull
  public final AppCompatTextView tvCarPlateAlphabetAsterisk;

  @NonNull
  public final AppCompatTextView tvCarPlateNumber;

  @NonNull
  public final AppCompatTextView tvCarPlateNumberHint;

  /**
   * The constructor is private, so bind is the only producer, and it calls this only after all
   * twelve lookups return non-null views. The argument order follows the field declarations and
   * the lookup order in bind.
   */
  private FragmentPlateNumberBinding(@NonNull HorizontalScrollView rootView,
      @NonNull AppCompatEditText etPlateAlphabet1, @NonNull AppCompatEditText etPlateAlphabet2,
      @NonNull AppCompatEditText etPlateAlphabet3, @NonNull AppCompatEditText etPlateNumber1,
      @NonNull AppCompatEditText etPlateNumber2, @NonNull AppCompatEditText etPlateNumber3,
      @NonNull AppCompatEditText etPlateNumber4, @NonNull View separator,
      @NonNull AppCompatTextView tvCarPlateAlphabet,
      @NonNull AppCompatTextView tvCarPlateAlphabetAsterisk,
      @NonNull AppCompatTextView tvCarPlateNumber,
      @NonNull AppCompatTextView tvCarPlateNumberHint) {
    this.rootView = rootView;
    this.etPlateAlphabet1 = etPlateAlphabet1;
    this.etPlateAlphabet2 = etPlateAlphabet2;
    this.etPlateAlphabet3 = etPlateAlphabet3;
    this.etPlateNumber1 = etPlateNumber1;
    this.etPlateNumber2 = etPlateNumber2;
    this.etPlateNumber3 = etPlateNumber3;
    this.etPlateNumber4 = etPlateNumber4;
    this.separator = separator;
    this.tvCarPlateAlphabet = tvCarPlateAlphabet;
    this.tvCarPlateAlphabetAsterisk = tvCarPlateAlphabetAsterisk;
    this.tvCarPlateNumber = tvCarPlateNumber;
    this.tvCarPlateNumberHint = tvCarPlateNumberHint;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    // Returns the HorizontalScrollView itself, so a caller placing this binding in a container
    // adds the scroll view, with the plate fields inside it.
    return rootView;
  }

  @NonNull
  public static FragmentPlateNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result has no parent-derived layout
    // params and is not in any hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlateNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the scroll view root that bind casts; with
    // true, LayoutInflater would return parent instead. Passing parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_plate_number, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlateNumberBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each null lookup jumps past this labeled block with id left at the ID that failed. For
    // example, if the first six edit fields resolve but et_plate_number_4 does not, id stays
    // R.id.et_plate_number_4, the message names it, and the separator and text-view lookups are
    // skipped.
    missingId: {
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

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_alphabet;
      AppCompatTextView tvCarPlateAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateAlphabet == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_alphabet_asterisk;
      AppCompatTextView tvCarPlateAlphabetAsterisk = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateAlphabetAsterisk == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number;
      AppCompatTextView tvCarPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumber == null) {
        break missingId;
      }

      id = R.id.tv_car_plate_number_hint;
      AppCompatTextView tvCarPlateNumberHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPlateNumberHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a HorizontalScrollView, so
      // only a view from a matching layout can be bound.
      return new FragmentPlateNumberBinding((HorizontalScrollView) rootView, etPlateAlphabet1,
          etPlateAlphabet2, etPlateAlphabet3, etPlateNumber1, etPlateNumber2, etPlateNumber3,
          etPlateNumber4, separator, tvCarPlateAlphabet, tvCarPlateAlphabetAsterisk,
          tvCarPlateNumber, tvCarPlateNumberHint);
    }
    // Reached only through a break. getResourceName converts the failing numeric ID into its
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
