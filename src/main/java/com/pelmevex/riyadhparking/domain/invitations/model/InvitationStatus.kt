/*
 * Invitation completion states; any unrecognized text parses as INCOMPLETE.
 */
package com.pelmevex.riyadhparking.domain.invitations.model

enum class InvitationStatus(val invitationStatus: String) {
  COMPLETE("COMPLETE"),
  INCOMPLETE("INCOMPLETE"),
  ;

  companion object {
    /**
     * Case-insensitive match, so "complete" gives COMPLETE; there is no separate unknown value.
     */
    fun fromString(status: String): InvitationStatus {
      return entries.firstOrNull { it.invitationStatus.equals(status, true) } ?: INCOMPLETE
    }
  }
}
