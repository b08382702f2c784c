/*
 * Names the shared-preferences file and the keys stored in it, covering tokens, login state,
 * language, flags for screens already shown, and cached search and settings values.
 */
package com.pelmevex.riyadhparking.presentation.common.constants

class PrefsConstants {
    companion object {
        /**
         * Renaming the file or any key leaves values saved under the old name unread, so existing
         * installs would lose them.
         */
        const val PREFERENCES_FILE_NAME = "riyadh_parking_prefs"
        const val TOKEN = "token"
        const val USER_TOKEN = "user_token"
        const val IS_LOGIN = "is_login"
        const val REFRESH_TOKEN = "refresh_token"
        const val SYSTEM_TOKEN = "system_token"
        const val FIREBASE_TOKEN = "firebase_token"
        const val LANGUAGE = "language"
        const val IS_ONBOARD_APPEARED = "is_onboard_appeared"
        const val IS_INVITATION_APPEARED = "is_invitation_appeared"
        const val IS_SCANNER_TOOLTIP_APPEARED = "is_scanner_tooltip_appeared"
        const val IS_SHOW_NAFATH_VERIFY = "is_nafath_verify"
        const val IS_PERMISSIONS_APPEARED = "is_permissions_appeared"
        const val IS_CHECKIN = "is_checkIn"
        const val LAST_SEARCH_JSON = "last_search_json"
        /**
         * These three share name stems with the DEFAULT_ constants in GenConstants.
         */
        const val ZONE_RADIUS = "zone_radius"
        const val MAX_TIME_SELECTION = "max_time_selection"
        const val OTP_EXPIRE_TIME = "otp_expire_time"
    }
}
