/*
 * Builds the onboarding pages by pairing two string-array resources by index, then emits the whole
 * list once per collection.
 */
package com.pelmevex.riyadhparking.domain.onboard.usecase

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.onboard.model.OnboardItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class GetOnboardItemsUseCase @Inject constructor(
    private val applicationContext: Context
) {

    operator fun invoke(): Flow<List<OnboardItem>> {
        return flow {
            val titles = applicationContext.resources.getStringArray(R.array.onboard_titles)
            val desc = applicationContext.resources.getStringArray(R.array.onboard_desc)
            val listOfOnboardItem = mutableListOf<OnboardItem>()
            // The titles array sets the length, and each desc entry is read at the same index,
            // e.g. 3 titles read desc[0..2]. If desc is shorter, the index exception ends the
            // flow.
            titles.forEachIndexed { index, _ ->
                listOfOnboardItem.add(
                    OnboardItem(
                        title = titles[index],
                        desc = desc[index]
                    )
                )
            }
            emit(listOfOnboardItem)
        }
    }
}
