package com.pelmevex.riyadhparking.domain.myBookings.model

/** A bookings date filter: the shown title and the period value sent to the backend. */
data class DateItem(val title: String, val value: String)
