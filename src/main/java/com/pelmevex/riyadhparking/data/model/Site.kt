/*
 * Gson model of a site record. It holds location, slot counts, contact and billing fields, and
 * lists of images and working hours, nested as SiteAreaItem, CenterLocation, ImageListItem and
 * WorkingHoursListItem objects.
 */
package com.pelmevex.riyadhparking.data.model

import com.google.gson.annotations.SerializedName

/**
 * The Any fields (image, distance, price, favourit) take whatever JSON shape arrives, which Gson
 * turns into a number, string, boolean, map or list, so callers must check the runtime type. Gson
 * does not enforce Kotlin non-null types, so a missing key can still leave a field null.
 */
data class Site(

	@field:SerializedName("image")
	val image: Any,

	@field:SerializedName("siteArea")
	val siteArea: List<SiteAreaItem>,

	@field:SerializedName("address")
	val address: String,

	@field:SerializedName("centerLocation")
	val centerLocation: CenterLocation,

	@field:SerializedName("distance")
	val distance: Any,

	@field:SerializedName("timezone")
	val timezone: String,

	@field:SerializedName("supportNumber")
	val supportNumber: String,

	@field:SerializedName("active")
	val active: Boolean,

	@field:SerializedName("vendorId")
	val vendorId: String,

	@field:SerializedName("numberOfSlots")
	val numberOfSlots: Int,

	@field:SerializedName("availableSlots")
	val availableSlots: Int,

	@field:SerializedName("cityId")
	val cityId: String,

	@field:SerializedName("offStreet")
	val offStreet: Boolean,

	@field:SerializedName("smsSenderId")
	val smsSenderId: String,

	@field:SerializedName("price")
	val price: Any,

	@field:SerializedName("imageUrl")
	val imageUrl: String,

	@field:SerializedName("name")
	val name: String,

	@field:SerializedName("siteNumber")
	val siteNumber: Int,

	@field:SerializedName("id")
	val id: String,

	@field:SerializedName("imageList")
	val imageList: List<ImageListItem>,

	@field:SerializedName("workingHours")
	val workingHours: Int,

	@field:SerializedName("workingHoursList")
	val workingHoursList: List<WorkingHoursListItem>,

	@field:SerializedName("vatNumber")
	val vatNumber: String,

	@field:SerializedName("favourit")
	val favourit: Any
)
