/*
 * Holds typed references to the views of the add-card layout so callers reach them without looking
 * them up by id. Either inflate overload builds the view tree and passes it to bind, which finds
 * each required child once and hands them all to the private constructor. bind can also be called
 * directly on a tree inflated elsewhere. If any child is absent, bind throws instead of returning
 * a partly filled binding, so every public field is non-null once an instance exists. The root is
 * kept privately and exposed through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;
import com.pelmevex.riyadhparking.R;
import com.vicmikhailau.maskededittext.MaskedEditText;

public final class ActivityAddCardBinding implements ViewBinding {
  /**
   * This is the same object that was passed to bind, cast to ConstraintLayout, and getRoot returns
   * it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnBack;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MaskedEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etCvv;

  @NonNull
  public final AppCompatEditText etHolderName;

  @NonNull
  public final AppCompatEditText etMonth;

  @NonNull
  public final AppCompatEditText etYear;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final TextInputLayout layoutCardHolderName;

  @NonNull
  public final TextInputLayout layoutCardNumber;

  @NonNull
  public final TextInputLayout layoutCardYear;

  @NonNull
  public final TextInputLayout layoutCvv;

  @NonNull
  public final TextInputLayout layoutMonth;

  @NonNull
  public final SwitchMaterial switchSaveCard;

  @NonNull
  public final AppCompatTextView tvPageHeader;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Only bind calls this constructor, and only after confirming that each argument was found, so
   * it just stores them.
   */
  private ActivityAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnBack, @NonNull AppCompatButton btnNext,
      @NonNull MaskedEditText etCardNumber, @NonNull AppCompatEditText etCvv,
      @NonNull AppCompatEditText etHolderName, @NonNull AppCompatEditText etMonth,
      @NonNull AppCompatEditText etYear, @NonNull AppCompatImageView ivPayment,
      @NonNull TextInputLayout layoutCardHolderName, @NonNull TextInputLayout layoutCardNumber,
      @NonNull TextInputLayout layoutCardYear, @NonNull TextInputLayout layoutCvv,
      @NonNull TextInputLayout layoutMonth, @NonNull SwitchMaterial switchSaveCard,
      @NonNull AppCompatTextView tvPageHeader, @NonNull AppCompatTextView tvPageTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.etHolderName = etHolderName;
    this.etMonth = etMonth;
    this.etYear = etYear;
    this.ivPayment = ivPayment;
    this.layoutCardHolderName = layoutCardHolderName;
    this.layoutCardNumber = layoutCardNumber;
    this.layoutCardYear = layoutCardYear;
    this.layoutCvv = layoutCvv;
    this.layoutMonth = layoutMonth;
    this.switchSaveCard = switchSaveCard;
    this.tvPageHeader = tvPageHeader;
    this.tvPageTitle = tvPageTitle;
  }

  /**
   * Use this as the activity's content view or as the view a caller attaches; all the public
   * fields point into this tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root stays unattached, and its layout_* attributes have no parent to be
   * resolved against.
   */
  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root from it.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_add_card, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order. The first one not found ends the
   * search, and its id is the one reported.
   */
  @NonNull
  public static ActivityAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, with id
    // still holding the lookup that failed. For example, if et_cvv is absent, the lookups for
    // btn_back, btn_next and et_card_number succeed, id is set to R.id.et_cvv, and the message
    // names that view.
    missingId: {
      id = R.id.btn_back;
      AppCompatImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      MaskedEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_cvv;
      AppCompatEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.et_holder_name;
      AppCompatEditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.et_month;
      AppCompatEditText etMonth = ViewBindings.findChildViewById(rootView, id);
      if (etMonth == null) {
        break missingId;
      }

      id = R.id.et_year;
      AppCompatEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      id = R.id.layout_card_holder_name;
      TextInputLayout layoutCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardHolderName == null) {
        break missingId;
      }

      id = R.id.layout_card_number;
      TextInputLayout layoutCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNumber == null) {
        break missingId;
      }

      id = R.id.layout_card_year;
      TextInputLayout layoutCardYear = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardYear == null) {
        break missingId;
      }

      id = R.id.layout_cvv;
      TextInputLayout layoutCvv = ViewBindings.findChildViewById(rootView, id);
      if (layoutCvv == null) {
        break missingId;
      }

      id = R.id.layout_month;
      TextInputLayout layoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.switch_save_card;
      SwitchMaterial switchSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (switchSaveCard == null) {
        break missingId;
      }

      id = R.id.tv_page_header;
      AppCompatTextView tvPageHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPageHeader == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityAddCardBinding((ConstraintLayout) rootView, btnBack, btnNext, etCardNumber,
          etCvv, etHolderName, etMonth, etYear, ivPayment, layoutCardHolderName, layoutCardNumber,
          layoutCardYear, layoutCvv, layoutMonth, switchSaveCard, tvPageHeader, tvPageTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which is easier
    // to read in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
