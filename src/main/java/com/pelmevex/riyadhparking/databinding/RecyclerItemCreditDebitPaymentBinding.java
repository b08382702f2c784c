/*
 * Binds the credit or debit payment list item layout to typed fields, including a nested
 * RecyclerView for cards, a Group, an add-card button and a radio button. inflate creates the
 * layout and passes its root to bind. bind checks seven children by id in a fixed order and builds
 * the binding only if all exist; otherwise it throws with the first missing id. layoutRoot is the
 * root view itself, taken by cast.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.pelmevex.riyadhparking.R;

public final class RecyclerItemCreditDebitPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNewCard;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * rather than drawing content itself.
   */
  @NonNull
  public final Group cardsGroup;

  /**
   * Its type is MaterialRadioButton despite the iv prefix, so its checked state is read and set
   * through radio button methods.
   */
  @NonNull
  public final MaterialRadioButton ivCheck;

  @NonNull
  public final AppCompatImageView ivPayment;

  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A nested list inside this item; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvCards;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  private RecyclerItemCreditDebitPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddNewCard, @NonNull Group cardsGroup,
      @NonNull MaterialRadioButton ivCheck, @NonNull AppCompatImageView ivPayment,
      @NonNull ConstraintLayout layoutRoot, @NonNull RecyclerView rvCards,
      @NonNull AppCompatTextView tvDesc, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAddNewCard = btnAddNewCard;
    this.cardsGroup = cardsGroup;
    this.ivCheck = ivCheck;
    this.ivPayment = ivPayment;
    this.layoutRoot = layoutRoot;
    this.rvCards = rvCards;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCreditDebitPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is then added with
   * parent.addView.
   */
  @NonNull
  public static RecyclerItemCreditDebitPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_credit_debit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCreditDebitPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // Every lookup sets id first, so a break from any check reports the view that was not found.
    missingId: {
      id = R.id.btn_add_new_card;
      AppCompatButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCard == null) {
        break missingId;
      }

      id = R.id.cards_group;
      // The Group is found like any child, so it must carry this id in the layout or bind fails.
      Group cardsGroup = ViewBindings.findChildViewById(rootView, id);
      if (cardsGroup == null) {
        break missingId;
      }

      id = R.id.iv_check;
      MaterialRadioButton ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_payment;
      AppCompatImageView ivPayment = ViewBindings.findChildViewById(rootView, id);
      if (ivPayment == null) {
        break missingId;
      }

      // The root itself, taken by cast, so it never causes the missing-view error.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded.
      return new RecyclerItemCreditDebitPaymentBinding((ConstraintLayout) rootView, btnAddNewCard,
          cardsGroup, ivCheck, ivPayment, layoutRoot, rvCards, tvDesc, tvTitle);
    }
    // For example, if rv_cards is missing, the four views before it were found and id is
    // R.id.rv_cards, so the message ends in id/rv_cards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
