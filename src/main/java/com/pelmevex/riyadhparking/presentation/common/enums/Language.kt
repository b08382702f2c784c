package com.pelmevex.riyadhparking.presentation.common.enums

/** Languages of the app; `value` is the locale code. */
enum class Language(val value: String) {
    ENGLISH("en"),
    ARABIC("ar")
}
