/*
 * Carries the remaining OTP count; @Parcelize generates the Parcelable code so it can be put in a
 * Bundle.
 */
package com.pelmevex.riyadhparking.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class OptData(@SerializedName("remainingOTPCount") val remainingOTPCount:Int): Parcelable
