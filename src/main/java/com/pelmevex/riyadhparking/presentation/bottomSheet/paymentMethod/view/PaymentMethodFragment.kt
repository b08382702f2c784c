/*
 * Shows a bottom sheet where the user picks how to pay: the STC row, a new card, or one of their
 * saved cards, with a button to add a card. Row clicks repaint the rows at once and report the
 * choice to the view model. observeData then collects the view model's flows while the view is
 * STARTED and mirrors them on the binding. Confirm asks the view model to publish the choice,
 * which goes back to the caller as fragment results under PAYMENT_CARD_SELECTION_KEY. The card
 * adapter exists only after setupInitialAdapter has emitted, so flows that touch the adapter
 * depend on that emission coming first.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.databinding.FragmentPaymentMethodBinding
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.view.AddCardActivity
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.adapter.PaymentCardsAdapter
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethod
import com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel.PaymentMethodViewModel
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlinx.coroutines.launch

/**
 * The annotation's argument makes BottomSheetDialogFragment the real base class, which
 * Hilt_PaymentMethodFragment extends in turn.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class PaymentMethodFragment : Hilt_PaymentMethodFragment() {

    /**
     * Scoped to this fragment's own ViewModelStore, so selection state survives a configuration
     * change but not dismissal of the sheet.
     */
    private val viewModel: PaymentMethodViewModel by viewModels()
    lateinit var binding: FragmentPaymentMethodBinding
    /**
     * Assigned only in the setupInitialAdapter collector. The resetSelectedCards and updateAdapter
     * collectors dereference it and throw UninitializedPropertyAccessException if they receive a
     * value before that assignment.
     */
    lateinit var paymentCardsAdapter: PaymentCardsAdapter

    /**
     * نسجل الـ Launcher في الـ Fragment
     * لكي تعرف الـ Fragment أن هناك شيئاً سيفتح ويعيد لها نتيجة (Card).
     */
    private val _openAddCardLauncher =
        registerForActivityResult(AddCardActivity.AddCardContract()) { card ->
            viewModel.handleAddCardResult(card)
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPaymentMethodBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUp must run after onCreateView has assigned binding, because every click handler and
        // collector writes to it.
        setUp()
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing theme keeps whatever style this fragment was configured with.
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Deferred to the show callback: DialogFragment attaches the view from onCreateView only
        // after onCreateDialog returns, so the sheet content does not exist yet at this point.
        dialog.setOnShowListener { dialogInterface ->
            GeneralUtility.prepareBottomSheetDialog(
                dialogInterface,
                60,
                50,
                true
            )
        }
        return dialog
    }


    private fun setUp() {
        binding.btnConfirm.setOnClickListener {
            // The view model is told before dismiss(), while the collectors in observeData are
            // still running.
            viewModel.selectPaymentMethod()
            dismiss()
        }

        // The launcher starts AddCardActivity with no input; the card it returns goes straight to
        // handleAddCardResult.
        binding.layoutCreditDebitPayment.btnAddNewCard.setOnClickListener {
            /**
             * هذه الدالة هي المشغل.
             * نقوم باستدعائها لفتح الـ Activity المخصصة لإضافة البطاقات.
             */
            _openAddCardLauncher.launch(Unit)
        }



        // Paints the STC row selected and the card row unselected right away, then reports StcPay.
        // The selectedPaymentMethodFlow collector may repaint the same state and also hides the
        // cards group.
        binding.layoutStcPayment.root.setOnClickListener {
            it.setBackgroundResource(R.drawable.radio_active)
            binding.layoutStcPayment.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
            binding.layoutCreditDebitPayment.ivCheck.setBackgroundResource(R.drawable.radio_inactive)
            binding.layoutCreditDebitPayment.layoutRoot.setBackgroundResource(R.drawable.bg_shadow_payment_method)
            viewModel.handlePaymentClick(PaymentMethod.StcPay)
        }

        // Mirror of the STC handler for the card row, reporting NewCard instead.
        binding.layoutCreditDebitPayment.root.setOnClickListener {
            it.setBackgroundResource(R.drawable.radio_active)
            binding.layoutCreditDebitPayment.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
            binding.layoutStcPayment.ivCheck.setBackgroundResource(R.drawable.radio_inactive)
            binding.layoutStcPayment.layoutRoot.setBackgroundResource(R.drawable.bg_shadow_payment_method)
            viewModel.handlePaymentClick(PaymentMethod.NewCard)
        }

        observeData()
    }


    private fun observeData() {
        lifecycleScope.launch {
            // Each time the view reaches STARTED, all the child collectors below are launched
            // again; they are cancelled when it drops below STARTED, so the binding is not written
            // while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Enable and disable arrive as two separate streams, and the emitted value is
                    // ignored; whichever stream emits last decides the button state.
                    viewModel.confirmBtnEnable.collect {
                        binding.btnConfirm.setEnabled(true)

                    }
                }

                launch {
                    viewModel.confirmBtnDisable.collect {
                        binding.btnConfirm.setEnabled(false)

                    }
                }

                launch {
                    // SavedCard repaints the rows but leaves the cards group visibility as it is,
                    // unlike NewCard and StcPay. GooglePay changes nothing.
                    viewModel.selectedPaymentMethodFlow.collect { paymentMethod ->
                        when (paymentMethod) {
                            is PaymentMethod.StcPay -> {
                                binding.layoutStcPayment.ivCheck.setBackgroundResource(R.drawable.radio_active)
                                binding.layoutCreditDebitPayment.ivCheck.setBackgroundResource(R.drawable.radio_inactive)
                                binding.layoutCreditDebitPayment.cardsGroup.gone()
                                binding.layoutStcPayment.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                                binding.layoutCreditDebitPayment.layoutRoot.setBackgroundResource(R.drawable.bg_shadow_payment_method)

                            }

                            is PaymentMethod.NewCard -> {
                                binding.layoutStcPayment.ivCheck.setBackgroundResource(R.drawable.radio_inactive)
                                binding.layoutCreditDebitPayment.ivCheck.setBackgroundResource(R.drawable.radio_active)
                                binding.layoutCreditDebitPayment.cardsGroup.visible()
                                binding.layoutStcPayment.layoutRoot.setBackgroundResource(R.drawable.bg_shadow_payment_method)
                                binding.layoutCreditDebitPayment.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)

                            }

                            is PaymentMethod.SavedCard -> {
                                binding.layoutStcPayment.ivCheck.setBackgroundResource(R.drawable.radio_inactive)
                                binding.layoutCreditDebitPayment.ivCheck.setBackgroundResource(R.drawable.radio_active)
                                binding.layoutStcPayment.layoutRoot.setBackgroundResource(R.drawable.bg_shadow_payment_method)
                                binding.layoutCreditDebitPayment.layoutRoot.setBackgroundResource(R.drawable.bg_item_selected)
                            }

                            is PaymentMethod.GooglePay -> {

                            }
                        }
                    }

                }

                launch {
                    viewModel.resetSelectedCards.collect {
                        // Invoking the adapter's click callback with null routes through the
                        // lambda set below into handlePaymentCardItemClick(null).
                        paymentCardsAdapter.onClickItem.invoke(null)
                    }
                }

                launch {
                    viewModel.showCards.collect {
                        binding.layoutCreditDebitPayment.cardsGroup.visible()
                    }
                }

                launch {
                    viewModel.hideCards.collect {
                        binding.layoutCreditDebitPayment.cardsGroup.gone()
                    }
                }


                launch {
                    viewModel.setupInitialAdapter.collect {
                        // A new adapter replaces any earlier one on each emission. The pair's
                        // first and second values go to its constructor, and its item clicks are
                        // wired back to the view model.
                        paymentCardsAdapter = PaymentCardsAdapter(requireActivity(), it.first, it.second)
                        paymentCardsAdapter.onClickItem = { it1 ->
                            viewModel.handlePaymentCardItemClick(it1)
                        }

                        binding.layoutCreditDebitPayment.rvCards.adapter = paymentCardsAdapter
                        binding.layoutCreditDebitPayment.rvCards.visible()
                    }
                }

                launch {
                    viewModel.updateAdapter.collect {
                        // Updates the existing adapter in place with the same pair layout the
                        // constructor takes.
                        paymentCardsAdapter.setItems(it.first, it.second)
                    }
                }


                launch {
                    viewModel.selectPaymentMethod.collect {
                        // Both result collectors use the same key, and each bundle carries only
                        // one entry. The listener therefore has to check which entry is present.
                        // If no listener is active, FragmentManager keeps only the latest result
                        // for a key.
                        setFragmentResult(PAYMENT_CARD_SELECTION_KEY, bundleOf("payment_method" to it))
                    }
                }

                launch {
                    viewModel.selectedCardFlow.collect {
                        setFragmentResult(PAYMENT_CARD_SELECTION_KEY, bundleOf("user_selected_card" to it))
                    }
                }
            }
        }
    }



    companion object {
        /**
         * Request key shared with the caller that registers the fragment result listener.
         */
        const val PAYMENT_CARD_SELECTION_KEY = "payment_card_selection_key"

        /**
         * Packs the caller's current state into arguments. "payment_method" and
         * "user_selected_card" reuse the names of the result entries, and selectedCard may be
         * null. PaymentMethod must be Parcelable for putParcelable to accept it.
         */
        fun newInstance(
            userCards: ArrayList<PaymentCard>,
            selectedPaymentMethod: PaymentMethod,
            selectedCard: PaymentCard?
        ): PaymentMethodFragment {
            val fragment = PaymentMethodFragment()
            val args = Bundle().apply {
                putParcelable("payment_method", selectedPaymentMethod)
                putParcelableArrayList("user_cards", userCards)
                putParcelable("user_selected_card", selectedCard)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
