/*
 * Reply envelope for managed addresses: a code, a message, and the data array read into
 * managedAddressDto.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class ManagedAddressResponse(
    @SerializedName("code")
    val code:Int,

    @SerializedName("message")
    val message:String,

    @SerializedName("data")
    val managedAddressDto: List<ManagedAddressDto>
)
