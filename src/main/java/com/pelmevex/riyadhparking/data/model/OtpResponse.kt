/*
 * Parcelable wrapper for an OTP response that holds its OptData payload.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OtpResponse(
    @SerializedName("code")  val code: Int? = null,
    @SerializedName("data") val data: OptData,
    @SerializedName("message") val message: String ?= null
):Parcelable
