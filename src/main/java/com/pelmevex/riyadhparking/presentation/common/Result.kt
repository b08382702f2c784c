/*
 * Models an operation as loading, success carrying non-null data, or failure carrying an ApiError.
 */
package com.pelmevex.riyadhparking.presentation.common

import com.pelmevex.riyadhparking.data.model.ApiError

sealed class Result<out T> {
    data class Success<out T : Any>(val data: T) : Result<T>()
    data class Error<out T>(val error: ApiError) : Result<T>()
    class Loading<out T> : Result<T>()
}
