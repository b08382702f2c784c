@file:JvmName("CardsResponseKt")

package com.pelmevex.riyadhparking.data.model

import com.pelmevex.riyadhparking.domain.myBookings.model.PaymentCard

/**
 * Token and hyperpayID are left empty; "MASTER" becomes "MASTERCARD", and a missing brand becomes
 * an empty string.
 */
fun CardsDto.toCard() = PaymentCard(
    token = "",
    cardNumber = cardNumber,
    lastFourDigits = lastFourDigits,
    expiryMonth = month,
    expiryYear = year,
    hyperpayID = "",
    cardProvider = if (paymentBrand == "MASTER") "MASTERCARD" else paymentBrand ?: "",
    registrationId = registrationId
)
