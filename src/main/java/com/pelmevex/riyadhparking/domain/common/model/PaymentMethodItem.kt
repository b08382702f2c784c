/*
 * Read-only payment option data, made Parcelable by the plugin so it can be put into Android
 * bundles.
 */
package com.pelmevex.riyadhparking.domain.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentMethodItem (
     val id:Int,
     val title:String,
     val desc:String,
     val imageRes:Int
):Parcelable
