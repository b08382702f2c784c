@file:JvmName("CardsResponseKt")

package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard

/**
 * Holder name and CVV are left empty; "MASTER" becomes "MASTERCARD", and a missing brand becomes
 * an empty string.
 */
fun CardsDto.toCard() = PaymentCard(
    cardHolderName = "",
    cardNumber = cardNumber,
    lastFourDigits = lastFourDigits,
    month = month,
    year = year,
    cvv = "",
    brand = if (paymentBrand == "MASTER") "MASTERCARD" else paymentBrand ?: "",
    registrationId = registrationId
)
