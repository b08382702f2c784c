/*
 * Parcelable country record; only isSelected is mutable, and it defaults to false.
 */
package com.pelmevex.riyadhparking.domain.countries.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Country(
  val nameCode: String,
  val phoneCode: String,
  val name: String,
  var isSelected: Boolean = false
) : Parcelable
