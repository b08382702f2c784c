/*
 * Builds the payment method list from three parallel resource arrays and emits it once as a single
 * list before completing. Titles and descriptions are read through resources localized to the
 * current locale, while images come from the app's default resources.
 */
package com.pelmevex.riyadhparking.domain.bookingSpot.usecase

import android.content.Context
import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.domain.common.model.PaymentMethodItem
import com.pelmevex.riyadhparking.presentation.common.extensions.getCurrentLocale
import com.pelmevex.riyadhparking.presentation.common.extensions.getLocalizedResources
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPaymentMethodUseCase @Inject constructor(
    @ApplicationContext private val applicationContext: Context
) {
    operator fun invoke(): Flow<List<PaymentMethodItem>> = flow {

        val titles = applicationContext.getLocalizedResources(applicationContext.getCurrentLocale()).getStringArray(R.array.payment_methods_titles)

        val subtitles = applicationContext.getLocalizedResources(applicationContext.getCurrentLocale()).getStringArray(R.array.payment_methods_desc)

        val images = applicationContext.resources.obtainTypedArray(R.array.payment_methods_images)

        emit(
            ArrayList<PaymentMethodItem>().apply {
                // The title array sets the count, so the description and image arrays need at
                // least as many entries, and a shorter description array throws on the index. For
                // three titles, the items get ids 0, 1 and 2, and an image entry with no resource
                // gives 0.
                titles.forEachIndexed { index, _ ->
                    add(
                        PaymentMethodItem(
                            id = index,
                            title = titles[index],
                            desc = subtitles[index],
                            imageRes = images.getResourceId(index, 0)
                        )
                    )
                }

                // The typed array is released after the last image id is read and before the list
                // is emitted.
                images.recycle()
            }
        )
    }
}
