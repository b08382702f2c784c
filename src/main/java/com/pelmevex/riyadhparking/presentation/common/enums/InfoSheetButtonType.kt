package com.pelmevex.riyadhparking.presentation.common.enums

/** Button clicked on the info sheet; `value` travels as the bundle int `clicked_info_button`. */
enum class InfoSheetButtonType(val value: Int) {
    POSITIVE(0),
    NAVIGATE(1)
}
