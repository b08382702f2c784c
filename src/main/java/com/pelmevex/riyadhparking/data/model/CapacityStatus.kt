/*
 * Occupancy levels a zone can report, declared from AVAILABLE up to VERY_BUSY.
 */
package com.pelmevex.riyadhparking.data.model

/** A zone's occupancy as the server names it in upper case; NONE when absent or unknown. */
enum class CapacityStatus {
    AVAILABLE,
    BUSY,
    VERY_BUSY,
    NONE
}
