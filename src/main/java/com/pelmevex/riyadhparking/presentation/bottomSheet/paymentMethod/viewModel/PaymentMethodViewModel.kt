/*
 * Backs a payment-method bottom sheet. It takes the chosen method, the chosen card and the user's
 * cards from saved state, and talks to the screen only through shared flows. On creation it emits
 * the current method, builds the card adapter and shows or hides the card list. Click handlers
 * change the two private selection fields and emit adapter or visibility events, and
 * selectPaymentMethod later emits those fields as the final choice. The flows have no replay, so
 * anything emitted before the screen starts collecting is dropped.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.domain.bookingSpot.usecase.GetPaymentMethodUseCase
import com.pelmevex.riyadhparking.domain.common.model.PaymentMethodItem
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentMethodViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getPaymentMethodUseCase: GetPaymentMethodUseCase,
) : BaseViewModel() {


    /**
     * Replaced wholesale by each list the use case flow emits.
     */
    private var paymentMethodItems = listOf<PaymentMethodItem>()

    /** Args read from the saved state handle **/
    private var _selectedPaymentMethod: PaymentMethod =
        savedStateHandle.get<PaymentMethod?>("payment_method")!!

    /**
     * Null when no saved card is chosen; handlePaymentCardItemClick sets it back to null when the
     * new-card row is picked.
     */
    private var _selectedCard: PaymentCard? = savedStateHandle.get<PaymentCard?>("user_selected_card")

    private val _selectedPaymentMethodFlow = MutableSharedFlow<PaymentMethod>()
    val selectedPaymentMethodFlow = _selectedPaymentMethodFlow.asSharedFlow()

    /**
     * The same mutable instance is sent in the adapter events, and handleAddCardResult inserts
     * into it at index 0.
     */
    private var _userCards: ArrayList<PaymentCard> =
        savedStateHandle.get<ArrayList<PaymentCard>>("user_cards")!!

    private val _selectedCardFlow = MutableSharedFlow<PaymentCard?>()
    val selectedCardFlow = _selectedCardFlow.asSharedFlow()

    private val _userCardsFlow = MutableSharedFlow<ArrayList<PaymentCard?>>()
    val userCardsFlow = _userCardsFlow.asSharedFlow()


    private val _setupInitialAdapter = MutableSharedFlow<Pair<List<PaymentCard>, PaymentCard?>>()
    val setupInitialAdapter = _setupInitialAdapter.asSharedFlow()

    /**
     * The Boolean is true only from handleAddCardResult and false from handlePaymentCardItemClick.
     */
    private val _updateAdapter =
        MutableSharedFlow<Triple<List<PaymentCard>, PaymentCard?, Boolean>>()
    val updateAdapter = _updateAdapter.asSharedFlow()

    private val _hideCards = MutableSharedFlow<Unit>()
    val hideCards = _hideCards.asSharedFlow()

    private val _showCards = MutableSharedFlow<Unit>()
    val showCards = _showCards.asSharedFlow()

    private val _resetSelectedCards = MutableSharedFlow<Unit>()
    val resetSelectedCards = _resetSelectedCards.asSharedFlow()

    private val _selectPaymentMethod = MutableSharedFlow<PaymentMethod>()
    val selectPaymentMethod = _selectPaymentMethod.asSharedFlow()

    private val _confirmBtnEnable = MutableSharedFlow<Unit>()
    val confirmBtnEnable = _confirmBtnEnable.asSharedFlow()

    private val _confirmBtnDisable = MutableSharedFlow<Unit>()
    val confirmBtnDisable = _confirmBtnDisable.asSharedFlow()


    init {
        getPaymentMethodItems()

        viewModelScope.launch {
            _selectedPaymentMethodFlow.emit(_selectedPaymentMethod)
            // Set up even with no saved cards: a card added later goes into this list.
            _setupInitialAdapter.emit(Pair(_userCards, _selectedCard))

            // With no cards the list is hidden and the coroutine ends, so no reset event is sent.
            if (_userCards.isEmpty()) {
                _hideCards.emit(Unit)
                return@launch
            } else {
                _showCards.emit(Unit)
            }

            // Cards are shown but none was chosen, so collectors are told to clear any card
            // selection.
            if (_selectedCard == null && _userCards.isNotEmpty()) _resetSelectedCards.emit(Unit)
        }
    }

    private fun getPaymentMethodItems() {

        getPaymentMethodUseCase().onEach {
            paymentMethodItems = it
        }.launchIn(viewModelScope)

    }

    /**
     * A null result returns at once and leaves the selection and the card list unchanged.
     */
    fun handleAddCardResult(paymentCard: PaymentCard?) = viewModelScope.launch {
        paymentCard ?: return@launch

        _selectedCard = paymentCard
        // The added card becomes both the selected card and the first entry, so the list runs
        // newest first.
        _userCards.add(0, paymentCard)

        delay(50)

        _updateAdapter.emit(Triple(_userCards, paymentCard, true))
        _showCards.emit(Unit)

    }

    fun handlePaymentClick(paymentMethod: PaymentMethod) = viewModelScope.launch {

        // GooglePay changes nothing, so a later selectPaymentMethod still emits the previous
        // method.
        when (paymentMethod) {

            is PaymentMethod.GooglePay -> {
               // do nothing
            }

            is PaymentMethod.StcPay -> {
                _selectedPaymentMethod = paymentMethod
                _selectedPaymentMethodFlow.emit(_selectedPaymentMethod)

                // _selectedCard is kept, so selectPaymentMethod still emits the earlier card
                // alongside StcPay.
                _hideCards.emit(Unit)
            }

            is PaymentMethod.NewCard -> {
                _selectedPaymentMethod = paymentMethod
                _selectedPaymentMethodFlow.emit(_selectedPaymentMethod)


                // Only the visible selection is cleared; _selectedCard keeps its value.
                if (_userCards.isNotEmpty()) _resetSelectedCards.emit(Unit)

                _showCards.emit(Unit)
            }

            is PaymentMethod.SavedCard -> {
                _selectedPaymentMethod = paymentMethod
                _selectedPaymentMethodFlow.emit(_selectedPaymentMethod)

                _showCards.emit(Unit)
            }

        }
    }

    /**
     * Emits the method first, then the card, so collectors of both see them in that order.
     */
    fun selectPaymentMethod() = viewModelScope.launch {
        _selectPaymentMethod.emit(_selectedPaymentMethod)

        _selectedCardFlow.emit(_selectedCard)

    }

    fun handlePaymentCardItemClick(paymentCard: PaymentCard?) = viewModelScope.launch {

        // A null card means the new-card row, so the method becomes NewCard and _selectedCard
        // becomes null.
        val paymentMethod =
            if (paymentCard == null) PaymentMethod.NewCard else PaymentMethod.SavedCard(paymentCard)

        _selectedPaymentMethod = paymentMethod
        _selectedCard = paymentCard

        // The flag is false here, which marks a selection change rather than an added card.
        _updateAdapter.emit(Triple(_userCards, _selectedCard, false))

        _selectedPaymentMethodFlow.emit(paymentMethod)

    }


}
