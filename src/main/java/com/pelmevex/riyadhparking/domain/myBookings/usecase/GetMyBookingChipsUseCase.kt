/*
 * Builds the chips for the bookings screen by pairing localized titles with drawable ids from a
 * typed array, in title order. Each chip's id is its position in that array.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.common.model.ChipItem
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.extensions.getLocalizedResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMyBookingChipsUseCase @Inject constructor(@ApplicationContext private val applicationContext: Context){
    operator fun invoke(): Flow<List<ChipItem>> = flow {
        val locale = getCurrentLocale(applicationContext)
        val localizedResources = getLocalizedResources(applicationContext, locale)
        val myBookingChipTitles = localizedResources.getStringArray(R.array.myBooking_chip_titles)
        // The typed array holds one drawable reference per title, read by matching index.
        val myBookingChipImage = applicationContext.resources.obtainTypedArray(R.array.myBooking_chip_images)
        val myBookingChipItemList = ArrayList<ChipItem>()
        for ((index, item) in myBookingChipTitles.withIndex()) {
            // When the entry at this index is not a resource reference, getResourceId returns the
            // default, 0.
            val myBookingChipItem = ChipItem(index, myBookingChipTitles[index], myBookingChipImage.getResourceId(index, 0))
            myBookingChipItemList.add(myBookingChipItem)
        }
        // Recycling returns the TypedArray to the system, so it must not be read after this call;
        // it happens before emit.
        myBookingChipImage.recycle()
        emit(myBookingChipItemList)

    }

}
