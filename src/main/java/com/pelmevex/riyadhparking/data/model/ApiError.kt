package com.pelmevex.riyadhparking.data.model

/**
 * Error carried by Result.Error: an HTTP status or a NetworkError code, and a message to show.
 */
data class ApiError(val code: Int, val message: String)
