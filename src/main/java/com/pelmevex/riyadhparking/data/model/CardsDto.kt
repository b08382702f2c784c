/*
 * Holds one saved payment card as read by Gson from JSON, with each field bound to its
 * SerializedName key.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String except paymentBrand; toCard maps an instance to a PaymentCard.
 */
data class CardsDto(
    @SerializedName("pin")
    val pin: String,
    @SerializedName("month")
    val month: String,
    @SerializedName("cardNumber")
    val cardNumber: String,
    @SerializedName("lastFourDigits")
    val lastFourDigits: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("registrationId")
    val registrationId: String,
    @SerializedName("customerId")
    val customerId: String,
    @SerializedName("paymentBrand")
    val paymentBrand: String?
)
