package com.pelmevex.riyadhparking.presentation.common.enums

/** How the auth screen is opened; `value` travels as the int extra `auth_open_type`. */
enum class AuthOpenType(val value: Int) {
    NORMAL_LOGIN(0),
    NAFATH_ONLY(1),
    SIGN_UP(2)
}
