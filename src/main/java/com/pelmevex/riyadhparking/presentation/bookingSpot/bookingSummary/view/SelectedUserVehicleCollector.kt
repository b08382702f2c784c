/*
 * Renders one Vehicle into the plate display sub-layout of the fragment binding each time the
 * selected-vehicle flow emits. It fills the plate digits and letters in both scripts, then the
 * vehicle picture, then the type label, then the plate colour swatch. Each emission rewrites every
 * one of these views, so the screen only ever reflects the latest vehicle.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.widget.ImageView
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.vehicles.model.Vehicle
import com.pelmevex.riyadhparking.presentation.common.extensions.gone
import com.pelmevex.riyadhparking.presentation.common.extensions.loadOnlineImage
import com.pelmevex.riyadhparking.presentation.common.extensions.visible
import kotlinx.coroutines.flow.FlowCollector

internal class SelectedUserVehicleCollector(private val fragment: BookingSummaryFragment) : FlowCollector<Vehicle> {
    override suspend fun emit(it: Vehicle) {
        fragment.binding.apply {
            layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvEnglishNumbers.text =
                it.englishNumbers
            layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvArabicNumbers.text =
                it.arabicNumbers
            layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvEnglishAlphabet.text =
                it.englishCharacters
            layoutPlateNumberUserDisplay.layoutKsaPlateNumberDisplay.tvArabicAlphabet.text =
                it.arabicCharacters
            // This label is overwritten further down in the same emission, so plateTypeName never
            // stays visible.
            layoutPlateNumberUserDisplay.tvCarType.text = it.plateTypeName
            if (!it.imageUrl.isNullOrEmpty()) {
                // A remote picture is stretched with FIT_XY to fill the view; the local drawable
                // below is centred with FIT_CENTER instead.
                layoutPlateNumberUserDisplay.ivVehicle.loadOnlineImage(it.imageUrl)
                layoutPlateNumberUserDisplay.ivVehicle.scaleType = ImageView.ScaleType.FIT_XY
            } else {
                layoutPlateNumberUserDisplay.ivVehicle.setImageResource(
                    it.vehicleTypeImageKey?.drawableId ?: R.drawable.car_type_sedan
                )
                layoutPlateNumberUserDisplay.ivVehicle.scaleType = ImageView.ScaleType.FIT_CENTER
            }
            layoutPlateNumberUserDisplay.tvCarType.text =
                if (it.vehicleTypeName != null) it.vehicleTypeName + "," + it.name else it.name
            if (!it.plateTypeColor.isNullOrEmpty()) {
                // Color.parseColor throws IllegalArgumentException for text it cannot parse, such
                // as a hex code without the leading "#". SRC_IN tints the icon's opaque pixels
                // with that colour.
                layoutPlateNumberUserDisplay.ivPlateColor.setColorFilter(
                    Color.parseColor(
                        it.plateTypeColor
                    ), PorterDuff.Mode.SRC_IN
                )
                layoutPlateNumberUserDisplay.ivPlateColor.visible()
            } else
                layoutPlateNumberUserDisplay.ivPlateColor.gone()
        }
    }
}
