/*
 * Collects the string keys used to pass arguments and results between screens, plus tab positions
 * and status words. A sender and a receiver must use the same constant, since a value put under
 * one key is not found under another. All members are compile-time constants in a companion
 * object, so their values are inlined wherever they are used.
 */
package com.pelmevex.riyadhparking.presentation.common.constants

class BundleConstants {
    companion object {
        /**
         * Key texts mix lower case, upper case and camel case; the constant name does not predict
         * the text, so always refer to the constant rather than retyping its value.
         */
        const val CLICKED_INFO_BUTTON = "clicked_info_button"
        const val CHECK_IN_DELETED_ACCOUNT="check_in_deleted_account"
        const val COUNTRY = "country"
        const val LoginMode = "login_mode"
        const val CountryCode = "country_code"
        const val MobileNumber = "mobile_number"
        const val MOBILE = "mobile"

        const val LICENSE_ID = "license_id"
        const val DESC = "desc"
        const val TITLE = "title"
        const val VISITOR_PERMIT_ID = "visitor_permit_id"
        const val NAME = "name"
        const val EMAIL = "email"
        const val PHONE_CODE = "phone_code"

        const val REMAINING_TIME = "remaining_time"

        const val PROGRESS = "progress"

        const val VEHICLE = "vehicle"
        const val CAR_TYPE = "car_type"


        const val VISIT = "visit"
        const val INVITATION = "invitation"


        /**
         * These are tab positions, not keys. MY_LICENSES and My_LICENSES_TAB both hold 0, and
         * MY_REQUESTS and VISITORS_TAB both hold 1, so a number only identifies a tab together
         * with the screen that reads it.
         */
        const val INVITATIONS_TAB = 2

        const val VISITORS_TAB = 1

        const val MY_LICENSES = 0

        const val My_LICENSES_TAB = 0

        const val MY_REQUESTS = 1
        const val POSITIVE_BUTTON_TEXT = "positive_button_text"
        const val NEGATIVE_BUTTON_TEXT = "negative_button_text"
        const val IS_DISMISSIBLE = "is_dismissible"
        const val POSITIVE_BUTTON_BG = "positive_button_bg"
        const val ANIMATION_RESOURCE = "animation_resource"
        const val PAYMENT_METHOD = "payment_method"
        const val TICKET_TYPE = "ticket_type"
        const val USER = "user"
        const val TICKET = "ticket"
        const val ZONE = "zone"
        const val BOOKING_SPOT = "booking_spot"
        const val PLATE_NUMBER = "plate_number"
        const val TICKET_NUMBER = "ticket_number"
        const val TICKET_ID = "ticket_id"
        const val GO_TO_HOME = "go_to_home"
        const val CARD = "card"
        const val TRANSACTION="transaction"
        const val VIOLATION_ID="violation_id"
        const val INVOICE_URL = "invoice_url"
        const val EXTEND_FLAG = "extend"
        const val CAR_TYPES = "car_types"
        const val LICENSE ="license"
        const val NATIONAL_ID ="national_id"

        const val ROUND_COUNT ="RoundCount"


        /**
         * These four and the two verification values below are plain upper-case words rather than
         * key-style names, so changing their text changes what any comparison against them
         * matches.
         */
        const val PENDING="PENDING"
        const val APPROVED="APPROVED"
        const val REJECTED="REJECTED"
        const val EXPIRED="EXPIRED"

        const val NON_VERIFIED = "NON_VERIFIED"
        const val VERIFIED = "VERIFIED"
        /**
         * Its text is "invitationId", while GenConstants.INVITATION_ID is "invitation_id"; both
         * sides of a transfer must import the same one, or the value is not found.
         */
        const val INVITATION_ID ="invitationId"

        const val IS_SIGN_UP = "is_sign_up"

        const val IS_FROM_SIGN_UP = "is_from_sign_up"
        const val IS_FROM_LOGIN ="is_from_login"
        const val PAYMENT_TRY_AGAIN ="payment_try_again"
        const val  IS_TICKET_EXTEND="is_ticket_extend"
        const val NUMBER_OF_HOURS = "number_of_hours"

        const val CUSTOM_TIME = "custom_time"
        const val COST_DATA = "cost_data"
        const val RANDOM_NUMBER = "random_Number"

        /**
         * One of the upper-case key texts, like AVAILABLE_COUNT below, so a lower-case lookup of
         * the same name finds nothing.
         */
        const val PHONE_NUMBERS_LIST = "PHONE_NUMBERS_LIST"

        const val FILTER_BY_BOOKINGS_RESULT = "filter_by_bookings_result"
        const val MY_VEHICLES ="my_vehicles"
        const val USER_CARDS = "user_cards"
        const val USER_SELECTED_CARD = "user_selected_card"

        const val FRAGMENT_RESULT_KEY = "fragment_result_key"
        const val CLEAR_NOTIFICATION = "clear_notification"
        const val CHECK_IN_OPEN_TYPE ="check_in_open_type"
        const val NOTIFICATION_TYPE = "notification_type"
        const val AVAILABLE_COUNT = "AVAILABLE_COUNT"
        const val AUTH_OPEN_TYPE = "auth_open_type"
    }
}
