/*
 * Binds the JSON "data" object to CardsData inside a BaseResponse subclass.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CardsResponse(
    @SerializedName("data") val cardsData: CardsData,
): BaseResponse()
