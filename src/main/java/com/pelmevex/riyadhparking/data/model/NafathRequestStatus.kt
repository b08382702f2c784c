/*
 * Gson matches incoming status strings to these four constant names.
 */
package com.pelmevex.riyadhparking.data.model

enum class NafathRequestStatus{
    WAITING,
    EXPIRED,
    COMPLETED,
    REJECTED,
}
