/*
 * Holds app-wide fixed values: configuration key names, date patterns, map zoom levels, input
 * limits and masks for mobile numbers, screen identifier keys and default numbers for timers and
 * selections. Everything is a compile-time constant, inlined at each use.
 */
package com.pelmevex.riyadhparking.presentation.common.constants

class GenConstants {
    companion object {

        const val API_TYPE = "API_TYPE"
        const val MINIMUM_VERSION_KEY = "MINIMUM_VERSION_CODE"
        const val LATEST_VERSION_KEY = "LATEST_VERSION_KEY"

        const val HOME_POPUP_KEY = "HOME_POPUP"

        const val PUBLIC_API = "PUBLIC_API"

        const val Empty_Value = "-----"

        /**
         * The four spaces between date and time are copied literally into the formatted text.
         */
        const val TICKET_DATE_FORMAT = "dd/MM/yyyy    HH:mm:ss"

        /**
         * Z writes the offset without a colon, such as +0300.
         */
        const val DATE_API_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSSZ" // for backend

        /**
         * Uses a 12-hour clock with an am/pm marker, so hh runs from 01 to 12.
         */
        const val HISTORY_DATE_FORMAT = "MM/dd, hh:mm aa"


        const val DATE_FORMAT = "dd MMM yyyy"
        const val HOUR_MINUTE_FORMAT = "hh:mm aa" // 03:30 pm

        const val DATA_ERROR_MESSAGE ="Data Error"


        /**
         * Zoom levels run wide 13, normal 16, details 18; a larger value shows a closer view.
         */
        const val MAP_ZOOM_NORMAL = 16F
        const val MAP_ZOOM_DETAILS = 18F

        const val MAP_ZOOM_WIDE = 13F
        const val DATE_FORMAT_WITH_DASHES = "dd-MM-yyyy"
        const val DISABLED_VIEW_ALPHA = 0.5f
        const val DEFAULT_ZONE_RADIUS = 10
        const val DEFAULT_MAX_TIME_SELECTION = 24

        /**
         * Lengths count the masked text, spaces included: the Saudi mask has 9 digits and 2
         * spaces, giving 11, and the non-Saudi mask has 15 digits and 4 spaces, giving the maximum
         * of 19.
         */
        const val SAUDI_MOBILE_LENGTH = 11
        const val NON_SAUDI_MOBILE_LENGTH_MIN = 6
        const val NON_SAUDI_MOBILE_LENGTH_MAX = 19
        const val NON_SAUDI_MOBILE_MASK = "### ### ### ### ###"
        const val SAUDI_MOBILE_MASK = "## ### ####"

        const val COMPLETE_INVITATION_SCREEN="complete_invitation_screen_key"
        const val MY_INVITATION_FAILED_SCREEN_KEY="my_invitation_Failed_screen_key"
        const val CREATE_VISIT_PERMIT_SCREEN_KEY="create_visit_permit_screen_key"
        const val MY_INVITATION_COMPLETED_SCREEN_KEY="my_invitation_Completed_screen_key"
        const val SUCCESS_PAYMENT_SCREEN_KEY ="success_payment_screen_key"
        const val ERROR_PAYMENT_SCREEN_KEY ="error_payment_screen_key"
        const val MY_PERMITS_GUEST_SCREEN_KEY ="my_permits_guest_screen_key"
        const val FAVOURITE_ZONES_GUEST_SCREEN_KEY ="favourite_zones_guest_screen_key"
        const val MY_PERMITS_NOT_VERIFIED_SCREEN_KEY ="my_permits_not_verified_screen_key"
        const val MY_INVITATION_SCREEN_KEY ="my_invitation_screen_key"
        const val INVITATION_ID = "invitation_id"
        /**
         * These timer values carry no unit in their names; DEFAULT_ZONE_RADIUS,
         * DEFAULT_MAX_TIME_SELECTION and DEFAULT_OTP_EXPIRE_TIME share name stems with keys in
         * PrefsConstants.
         */
        const val DEFAULT_OTP_EXPIRE_TIME = 30
        const val NAFATH_REQUEST_COOLDOWN = 10
        const val DEFAULT_NAFATH_EXPIRE_TIME = 179

    }
}
