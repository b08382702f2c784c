/*
 * Fills the booking summary's KSA plate display from each emitted Vehicle, with a colour swatch
 * tinted from the plate colour and the English and Arabic number and letter fields.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import android.graphics.Color
import android.graphics.PorterDuff
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

class VehicleCollector(private val fragment: BookingSummaryFragment) : FlowCollector<Vehicle> {
    override suspend fun emit(value: Vehicle) {
        val ksaLayout = fragment.binding.layoutPlateNumberGuestDisplay.layoutKsaPlateNumberGuestDisplay
        if (value.plateTypeColor.isNullOrEmpty())
            fragment.binding.layoutPlateNumberGuestDisplay.ivPlateColor.gone()
        else {
            // Color.parseColor accepts forms such as #RRGGBB, #AARRGGBB or a named colour and
            // throws IllegalArgumentException otherwise; SRC_IN keeps the icon's shape and paints
            // it in that colour.
            fragment.binding.layoutPlateNumberGuestDisplay.ivPlateColor.setColorFilter(
                Color.parseColor(
                    value.plateTypeColor
                ), PorterDuff.Mode.SRC_IN
            )
            // Needed because an earlier vehicle without a colour may have hidden the swatch.
            fragment.binding.layoutPlateNumberGuestDisplay.ivPlateColor.visible()
        }
        ksaLayout.tvEnglishNumbers.setText(value.englishNumbers)
        ksaLayout.tvArabicNumbers.setText(value.arabicNumbers)
        ksaLayout.tvEnglishAlphabet.setText(value.englishCharacters)
        ksaLayout.tvArabicAlphabet.setText(value.arabicCharacters)
    }
}
