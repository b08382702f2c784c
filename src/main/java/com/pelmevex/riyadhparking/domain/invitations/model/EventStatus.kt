/*
 * Event timing states parsed from text, with UNKNOWN as the fallback.
 */
package com.pelmevex.riyadhparking.domain.invitations.model

enum class EventStatus(val status: String) {
  PAST("PAST"),
  UPCOMING("UPCOMING"),
  ACTIVE("ACTIVE"),
  UNKNOWN("UNKNOWN"),
  ;

  companion object {
    /**
     * Case-insensitive: "active" gives ACTIVE, and "ENDED" gives UNKNOWN.
     */
    fun fromString(status: String): EventStatus {
      return entries.firstOrNull { it.status.equals(status, true) } ?: UNKNOWN
    }
  }
}
