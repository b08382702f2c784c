/*
 * Mirrors the remote popup JSON payload, with English and Arabic texts, icon and colour.
 */
package com.pelmevex.riyadhparking.domain.homePopup.model

data class PopupInfoDto(
    val icon: Int,
    val bgColorCode: String,
    val visibility: Boolean,
    val duration: Long,
    val enMsg: String,
    val arMsg: String,
    val enTitle: String,
    val arTitle: String
)
