@file:JvmName("PopupInfoDtoKt")

package com.pelmevex.riyadhparking.domain.homePopup.model

// A non-positive duration falls back to 15 seconds.
fun PopupInfoDto.toPopupInfo(isArabic: Boolean) = PopupInfo(
    visibility = this.visibility,
    duration = if (this.duration <= 0) 15000 else this.duration,
    message = if (isArabic) this.arMsg else this.enMsg,
    title = if (isArabic) this.arTitle else this.enTitle
)
