/*
 * Formats each emitted expiry timestamp as a 12-hour clock time and shows it on the active booking
 * card through the localized expires-at template.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.FlowCollector

class ExpireTimeCollector(private val fragment: HomeFragment) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null value is handed to the converter as is, so the converter decides the text it
        // yields.
        fragment.binding.layoutActiveBooking.tvExpireTime.text = fragment.getString(
            R.string.expires_at_with_value,
            GeneralUtility.convertDateFromFormatToAnother(
                fragment.requireContext(),
                value,
                toDateFormat = "hh:mm aa"
            )
        )
    }
}
