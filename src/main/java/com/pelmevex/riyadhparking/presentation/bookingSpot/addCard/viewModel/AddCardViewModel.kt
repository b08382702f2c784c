/*
 * Collects a payment card's fields from the entry form into one mutable PaymentCard and, after
 * each change, emits a signal to enable or disable the pay button. When the user proceeds, the
 * number must pass a Luhn checksum and match a Visa, Mada or Mastercard pattern. The finished card
 * is then emitted; otherwise an error string id goes to errorStringIdFlow. A login flag read at
 * start decides whether the save-card switch is shown.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.addCard.viewModel

import androidx.lifecycle.viewModelScope
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import com.pelmevex.riyadhparking.domain.splash.usecase.GetLoginFlagUseCase
import com.pelmevex.riyadhparking.presentation.common.base.BaseViewModel
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class AddCardViewModel @Inject constructor(private val getLoginFlagUseCase: GetLoginFlagUseCase): BaseViewModel() {


    /**
     * Single card instance that every setter mutates in place, and handleButtonNext emits this
     * same object. Its fields start empty, so the completeness check fails until each field is
     * filled.
     */
    private var paymentCard = PaymentCard("", "", "", "", "",
        "", false, "", "")

    /**
     * This flow and the signal flows below have no replay, so an event emitted while nothing
     * collects is lost.
     */
    private val _paymentCardFlow = MutableSharedFlow<PaymentCard>()
    val paymentCardFlow = _paymentCardFlow.asSharedFlow()

    private val _payBtnEnable = MutableSharedFlow<Unit>()
    val payBtnEnable = _payBtnEnable.asSharedFlow()

    private val _payBtnDisable = MutableSharedFlow<Unit>()
    val payBtnDisable = _payBtnDisable.asSharedFlow()

    private val _hideSaveSwitch = MutableSharedFlow<Unit>()
    val hideSaveSwitch =_hideSaveSwitch.asSharedFlow()

    private val _showSaveSwitch = MutableSharedFlow<Unit>()
    val showSaveSwitch =_showSaveSwitch.asSharedFlow()

    init {
        getLoginFlag()
    }

    /**
     * Follows the login flag for the view model's lifetime, and each new value re-emits show or
     * hide.
     */
    private fun getLoginFlag() {
        getLoginFlagUseCase()
            .onEach {
                if (it){
                    _showSaveSwitch.emit(Unit)
                }else{
                    _hideSaveSwitch.emit(Unit)
                }
            }.launchIn(viewModelScope)
    }

    fun setCardHolderName(cardHolderName: String) {
        viewModelScope.launch {
            paymentCard.cardHolderName = cardHolderName
        }
        handleButtonNextEnable()
    }

    fun setCardNumber(cardNumber: String){
        viewModelScope.launch {
            paymentCard.cardNumber = cardNumber
            // lastFourDigits changes only once the number has five or more characters; shorter
            // input leaves its previous value.
            if (cardNumber.length >= 5)
                paymentCard.lastFourDigits = cardNumber.substring(cardNumber.length - 4)
        }
        handleButtonNextEnable()
    }


    fun setMonth(month: String){
        viewModelScope.launch {
            paymentCard.month = month.toString()
        }
        handleButtonNextEnable()
    }

    fun setYear(year: String){
        viewModelScope.launch {
            paymentCard.year = year.toString()
        }
        handleButtonNextEnable()
    }

    fun setCvv(cvv: String){
        viewModelScope.launch {
            paymentCard.cvv = cvv.toString()
        }
        handleButtonNextEnable()
    }


    /**
     * Only records the choice and does not affect the button check.
     */
    fun handleSwitchEnable(isChecked: Boolean) =
        viewModelScope.launch {
            paymentCard.saved = isChecked
        }


    // Expiry must be a later year, or the current year with a month not yet passed
    fun handleButtonNextEnable() = viewModelScope.launch {
        // Month and year are two-digit strings, and the year gets a "20" prefix before comparison,
        // so "27" is read as 2027. A card expiring in the current month still passes because of
        // the >= test.
        if (paymentCard.cardHolderName.length >= 3 && paymentCard.cardNumber.length >= 16 &&
            paymentCard.month.length >= 2 && paymentCard.month.toInt() in 1..12 &&
            paymentCard.year.length >= 2 && ("20${paymentCard.year}".toInt() > GeneralUtility.getCurrentYear() ||
            ("20${paymentCard.year}".toInt() == GeneralUtility.getCurrentYear() && paymentCard.month.toInt() >= GeneralUtility.getCurrentMonth())) &&
            paymentCard.cvv.length >= 3)
            _payBtnEnable.emit(Unit)
        else
            _payBtnDisable.emit(Unit)
    }


    fun handleButtonNext() = viewModelScope.launch {
        // The checksum runs before brand detection, and a failure in either emits the same
        // invalid_card error.
        if (isValid(paymentCard.cardNumber)) {
            paymentCard.brand = getCardBrand(paymentCard.cardNumber) ?: ""
            if (paymentCard.brand.isNotEmpty())
                _paymentCardFlow.emit(paymentCard)
            else
                errorStringIdFlow.emit(R.string.invalid_card)
        } else
            errorStringIdFlow.emit(R.string.invalid_card)
    }

    private fun getCardBrand(cardNumber:String): String? {

        val visaPattern = "^4[0-9]{12}(?:[0-9]{3})?$".toRegex()
        val madaPattern =
            "(4(0(0861|1757|3024|6136|6996|7(197|395)|9201)|1(2565|0621|0685|7633|9593)|2(0132|1141|281(7|8|9)|689700|8(331|67(1|2|3)))|3(1361|2328|4107|9954)|4(0(533|647|795)|5564|6(393|404|672))|5(5(036|708)|7865|7997|8456)|6(2220|854(0|1|2|3))|7(4491)|8(301(0|1|2)|4783|609(4|5|6)|931(7|8|9))|93428)|5(0(4300|6968|8160)|13213|2(0058|1076|4(130|514)|9(415|741))|3(0(060|906)|1(095|196)|2013|5(825|989)|6023|7767|9931)|4(3(085|357)|9760)|5(4180|7606|8563|8848)|8(5265|8(8(4(5|6|7|8|9)|5(0|1))|98(2|3))|9(005|206)))|6(0(4906|5141)|36120)|9682(0(1|2|3|4|5|6|7|8|9)|1(0|1)))\\d{10}$".toRegex()
        val masterPattern = "^5[1-5][0-9]{14}$".toRegex()

        // Visa is tested first, so a number matching both the Visa and Mada patterns is reported
        // as VISA. Visa accepts 13 or 16 digits starting with 4, and Mastercard accepts 16 digits
        // starting with 51 to 55.
        return when {
            Pattern.compile(visaPattern.pattern).matcher(cardNumber).matches() -> "VISA"
            Pattern.compile(madaPattern.pattern).matcher(cardNumber).matches() -> "MADA"
            Pattern.compile(masterPattern.pattern).matcher(cardNumber).matches() -> "MASTERCARD"
            else -> null
        }
    }

    // Luhn checksum over the card number
    fun isValid(cardNumber: String): Boolean {
        var checkSumOdd: Int
        var checkSumEven: Int
        // Reversing puts the check digit at index 0, so even indices are added as they are and odd
        // indices are doubled.
        val reversedCardNoBuffer = StringBuffer(cardNumber).reverse().toString()
        val reversedCardNo = reversedCardNoBuffer.toCharArray()
        checkSumEven = 0
        checkSumOdd = 0

        for (i in reversedCardNo.indices) {
            val digit = Character.digit(reversedCardNo[i], 10)
            if (i % 2 == 0) {
                checkSumEven += digit
            } else {
                checkSumOdd += (2 * digit)
                // A doubled digit of 5 or more gives 10 to 18, and subtracting 9 equals summing
                // its two digits: 7 doubles to 14, and 14 - 9 = 5 = 1 + 4.
                if (digit >= 5) checkSumOdd -= 9
            }
        }

        // For example, "79927398713" sums to 70 and passes.
        return (checkSumEven + checkSumOdd) % 10 == 0
    }
}
