/*
 * Binds the KSA plate number display: four text views for the Arabic and English letters and
 * numbers, split by three plain views, under a ConstraintLayout root. inflate loads the layout and
 * passes its root to bind, which resolves all seven children by id and throws on the first one
 * missing. The guest vehicle details binding also calls bind on its included copy of this layout,
 * so a missing child here makes that outer bind fail as well.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class LayoutKsaPlateNumberDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four text views are only held here, and the binding sets no text on them.
   */
  @NonNull
  public final AppCompatTextView tvArabicAlphabet;

  @NonNull
  public final AppCompatTextView tvArabicNumbers;

  @NonNull
  public final AppCompatTextView tvEnglishAlphabet;

  @NonNull
  public final AppCompatTextView tvEnglishNumbers;

  /**
   * The separators are typed as plain View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vSeparatorHorizontal;

  @NonNull
  public final View vSeparatorImage;

  @NonNull
  public final View vSeparatorVertical;

  private LayoutKsaPlateNumberDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvArabicAlphabet, @NonNull AppCompatTextView tvArabicNumbers,
      @NonNull AppCompatTextView tvEnglishAlphabet, @NonNull AppCompatTextView tvEnglishNumbers,
      @NonNull View vSeparatorHorizontal, @NonNull View vSeparatorImage,
      @NonNull View vSeparatorVertical) {
    this.rootView = rootView;
    this.tvArabicAlphabet = tvArabicAlphabet;
    this.tvArabicNumbers = tvArabicNumbers;
    this.tvEnglishAlphabet = tvEnglishAlphabet;
    this.tvEnglishNumbers = tvEnglishNumbers;
    this.vSeparatorHorizontal = vSeparatorHorizontal;
    this.vSeparatorImage = vSeparatorImage;
    this.vSeparatorVertical = vSeparatorVertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKsaPlateNumberDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKsaPlateNumberDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is bound rather than the parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_ksa_plate_number_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKsaPlateNumberDisplayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below, with its id in "id".
    int id;
    missingId: {
      // The seven lookups run in a fixed order and each one sets id first, so a break leaves id on
      // the missing view. If all four text views are found but v_separator_horizontal is not, the
      // message names v_separator_horizontal.
      id = R.id.tv_arabic_alphabet;
      AppCompatTextView tvArabicAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicAlphabet == null) {
        break missingId;
      }

      id = R.id.tv_arabic_numbers;
      AppCompatTextView tvArabicNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicNumbers == null) {
        break missingId;
      }

      id = R.id.tv_english_alphabet;
      AppCompatTextView tvEnglishAlphabet = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishAlphabet == null) {
        break missingId;
      }

      id = R.id.tv_english_numbers;
      AppCompatTextView tvEnglishNumbers = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglishNumbers == null) {
        break missingId;
      }

      id = R.id.v_separator_horizontal;
      View vSeparatorHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorHorizontal == null) {
        break missingId;
      }

      id = R.id.v_separator_image;
      View vSeparatorImage = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorImage == null) {
        break missingId;
      }

      id = R.id.v_separator_vertical;
      View vSeparatorVertical = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorVertical == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new LayoutKsaPlateNumberDisplayBinding((ConstraintLayout) rootView, tvArabicAlphabet,
          tvArabicNumbers, tvEnglishAlphabet, tvEnglishNumbers, vSeparatorHorizontal,
          vSeparatorImage, vSeparatorVertical);
    }
    // Maps the id of the failed lookup to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
