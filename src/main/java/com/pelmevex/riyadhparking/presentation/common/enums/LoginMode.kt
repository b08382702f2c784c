package com.pelmevex.riyadhparking.presentation.common.enums

/** Login method chosen on the login screen; `value` travels as the saved-state int `login_mode`. */
enum class LoginMode(val value: Int) {
    NONE(0),
    MOBILE(1),
    NAFATH(2)
}
