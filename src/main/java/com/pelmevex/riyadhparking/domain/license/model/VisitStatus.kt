/*
 * Lists visit states. fromString matches case-insensitively and falls back to UNKNOWN, so "active"
 * gives ACTIVE and "expired" gives UNKNOWN.
 */
package com.pelmevex.riyadhparking.domain.license.model

/**
 * Status of a visit.
 */
enum class VisitStatus(val value: String) {
    PAST("PAST"), UPCOMING("UPCOMING"), ACTIVE("ACTIVE"), UNKNOWN("UNKNOWN");

    companion object {
        fun fromString(status: String): VisitStatus =
            values().find { it.value.equals(status, ignoreCase = true) } ?: UNKNOWN
    }
}
