/*
 * Failure codes carried by API errors: the negative ones mark failures without a server response,
 * and the rest match HTTP statuses.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

/**
 * Error codes of failed calls: HTTP statuses, and negative codes for failures without a response.
 */
enum class NetworkError(val code: Int) {
    UNKNOWN_ERROR(-1),
    NO_INTERNET(-2),
    CONFLICT(409),
    NOT_FOUND(404),
    TOO_MANY_REQUESTS(429),
    INTERNAL_SERVER_ERROR(500)
}
