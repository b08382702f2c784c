/*
 * Holds direct references to the views of the fragment_payment_method layout, including two
 * embedded item layouts that are wrapped in their own holder types. The inflate overloads both end
 * in bind, which checks the five required ids in order and either builds the holder or throws,
 * naming the first missing id.
 */
package com.pelmevex.riyadhparking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelmevex.riyadhparking.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * An embedded layout held as its own holder object, so its inner views are reached through it
   * rather than through this class.
   */
  @NonNull
  public final RecyclerItemCreditDebitPaymentBinding layoutCreditDebitPayment;

  @NonNull
  public final RecyclerItemStcPaymentBinding layoutStcPayment;

  @NonNull
  public final AppCompatTextView tvPageTitle;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View vDragLine;

  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirm,
      @NonNull RecyclerItemCreditDebitPaymentBinding layoutCreditDebitPayment,
      @NonNull RecyclerItemStcPaymentBinding layoutStcPayment,
      @NonNull AppCompatTextView tvPageTitle, @NonNull View vDragLine) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.layoutCreditDebitPayment = layoutCreditDebitPayment;
    this.layoutStcPayment = layoutStcPayment;
    this.tvPageTitle = tvPageTitle;
    this.vDragLine = vDragLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent;
    // the parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    // attachToParent true with a null parent fails at addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.layout_credit_debit_payment;
      // The view found under the include id becomes the root that the nested holder's bind
      // searches from.
      View layoutCreditDebitPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditDebitPayment == null) {
        break missingId;
      }
      // Built before the later ids are checked, so if a later id is missing, this nested holder is
      // discarded along with the throw.
      RecyclerItemCreditDebitPaymentBinding binding_layoutCreditDebitPayment = RecyclerItemCreditDebitPaymentBinding.bind(layoutCreditDebitPayment);

      id = R.id.layout_stc_payment;
      View layoutStcPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutStcPayment == null) {
        break missingId;
      }
      RecyclerItemStcPaymentBinding binding_layoutStcPayment = RecyclerItemStcPaymentBinding.bind(layoutStcPayment);

      id = R.id.tv_page_title;
      AppCompatTextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.v_drag_line;
      View vDragLine = ViewBindings.findChildViewById(rootView, id);
      if (vDragLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, btnConfirm,
          binding_layoutCreditDebitPayment, binding_layoutStcPayment, tvPageTitle, vDragLine);
    }
    // For example, if layout_stc_payment is absent, btn_confirm and layout_credit_debit_payment
    // pass, id holds R.id.layout_stc_payment, and the message ends with
    // package:id/layout_stc_payment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
