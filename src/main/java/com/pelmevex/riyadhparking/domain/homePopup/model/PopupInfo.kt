/*
 * Holds home popup content already resolved to one language.
 */
package com.pelmevex.riyadhparking.domain.homePopup.model

data class PopupInfo(
    val visibility: Boolean,
    val duration: Long,
    val message: String,
    val title: String
)
