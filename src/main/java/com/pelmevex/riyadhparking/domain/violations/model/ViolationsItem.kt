/*
 * Holds the text fields shown for one violation, plus its colour string.
 */
package com.pelmevex.riyadhparking.domain.violations.model

data class ViolationsItem(
    val id: Int,
    val number: String,
    val location: String,
    val date: String,
    val state: String,
    val type: String,
    val color: String
)
