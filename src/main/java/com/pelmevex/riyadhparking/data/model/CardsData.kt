/*
 * Gson wrapper that unpacks the saved-card list from the cards field.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

data class CardsData(
    @SerializedName("cards") val cardsDto: List<CardsDto>
)
