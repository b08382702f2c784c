/*
 * Builds the violation chip list from two resource arrays read at the same index: a string array
 * of titles and a typed array of drawable ids. Each chip takes its index as its id, so the ids run
 * 0, 1, 2 in title order.
 */
package com.pelmevex.riyadhparking.domain.violations.usecase

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.common.model.ChipItem
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetViolationsChipsUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    operator fun invoke(): Flow<List<ChipItem>> = flow {
        val list = arrayListOf<ChipItem>()
        val titles = applicationContext.resources.getStringArray(R.array.violations_chip_titles)
        val imagesArray =
            applicationContext.resources.obtainTypedArray(R.array.violations_chip_images)

        // The titles array sets how many chips there are; an image entry with no resource gives 0
        // as its image id.
        titles.forEachIndexed { index, title ->
            val image = imagesArray.getResourceId(index, 0)
            list.add(ChipItem(index, title, image))
        }

        // Recycled once all ids are read and before emitting, because a typed array must not be
        // read after recycle.
        imagesArray.recycle()
        emit(list)
    }
}
