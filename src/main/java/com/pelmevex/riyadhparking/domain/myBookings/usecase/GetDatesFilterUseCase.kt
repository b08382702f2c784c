/*
 * Builds the date-filter options by pairing each localized title with the value at the same
 * position in a second string array. It emits the finished list once, on each collection.
 */
package com.pelmevex.riyadhparking.domain.myBookings.usecase

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.myBookings.model.DateItem
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.extensions.getLocalizedResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetDatesFilterUseCase @Inject constructor(@ApplicationContext private val applicationContext: Context){
    /**
     * Cold flow: the resources are read again every time it is collected.
     */
    operator fun invoke(): Flow<List<DateItem>> = flow {
        val locale = getCurrentLocale(applicationContext)
        val localizedResources = getLocalizedResources(applicationContext, locale)

        val dateItems = localizedResources.getStringArray(R.array.filter_by_Dates_titles)
        // Values come from the context's own resources, not from the locale-specific resources
        // used for the titles.
        val valueItems = applicationContext.resources.getStringArray(R.array.filter_by_Dates_Values)
        val dateItemsList = ArrayList<DateItem>()
        // Title i pairs with value i, so a values array shorter than the titles throws
        // ArrayIndexOutOfBoundsException inside the flow.
        for ((index, item) in dateItems.withIndex()) {
            val dateItem = DateItem(dateItems[index],valueItems[index])
            dateItemsList.add(dateItem)
        }
        emit(dateItemsList)
    }

}
