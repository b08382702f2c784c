/*
 * Lists the four payment choices as one Parcelable sealed type, so a choice can travel in a Bundle
 * and be matched exhaustively with when.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.paymentMethod.viewModel

import android.os.Parcelable
import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard
import kotlinx.parcelize.Parcelize

sealed class PaymentMethod : Parcelable {
    @Parcelize
    data class SavedCard(val paymentCard: PaymentCard) : PaymentMethod()
    @Parcelize
    object NewCard : PaymentMethod()
    @Parcelize
    object StcPay : PaymentMethod()
    @Parcelize
    object GooglePay : PaymentMethod()
}
