/*
 * Shows a saved card token and its security code field in an Android fragment that serves as the
 * view for a card token UI component. Every method other than onCreateView goes through the view
 * binding that onCreateView creates, so they need the view to exist first. The interaction object
 * supplies the card data and handles submission when the pay button is tapped.
 */
package com.zentero.mobile.connect.checkout.dialog.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenUiComponent;
import com.zentero.mobile.connect.checkout.uicomponent.card.token.CardTokenUiComponentInteraction;
import com.zentero.mobile.connect.databinding.ZenteroCardTokenPaymentDetailsFragmentBinding;
import com.zentero.mobile.connect.payment.token.Card;

/**
 * Implementation of the {@link CardTokenUiComponent} view.
 * Uses view binding to display card details.
 */
public class CardTokenPaymentDetailsFragment extends Fragment implements CardTokenUiComponent {

    /**
     * Null until onCreateView runs.
     */
    private ZenteroCardTokenPaymentDetailsFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // root to the container.
        binding = ZenteroCardTokenPaymentDetailsFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onInputValidation(EditText editText, String errorMessage) {
        editText.setError(errorMessage);
    }

    @Override
    public void onViewVisibilityChange(View view, int visibility) {
        view.setVisibility(visibility);
    }

    @Override
    public EditText requireCardSecurityCodeEditText() {
        return binding.cardSecurityCodeEditText;
    }

    @Override
    public void onUiComponentInteraction(CardTokenUiComponentInteraction cardTokenUiComponentInteraction) {
        Card card = cardTokenUiComponentInteraction.getCardToken();

        // With brand "Visa", last digits "4242", month "12" and year "26", this gives "Visa   ****
        // 4242   12/26".
        String info = String.format(
                "%s   **** %s   %s/%s",
                cardTokenUiComponentInteraction.getCardBrand(),
                card.getLast4Digits(),
                card.getExpiryMonth(),
                card.getExpiryYear());

        binding.cardInfo.setText(info);
        // Each call replaces the earlier listener, so the button submits through the latest
        // interaction.
        binding.payButton.setOnClickListener(v -> cardTokenUiComponentInteraction.submitPaymentDetails());
    }
}
