/*
 * For each emission, builds and shows the Nafath account verification dialog. The callback passed
 * to the dialog starts AuthActivity in the Nafath-only open type.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import com.pelmevex.riyadhparking.presentation.auth.view.AuthActivity
import com.pelmevex.riyadhparking.presentation.common.enums.AuthOpenType
import com.pelmevex.riyadhparking.presentation.common.utils.GeneralUtility
import kotlinx.coroutines.flow.FlowCollector

class NafathPopupCollector(private val fragment: HomeFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // requireContext throws when the fragment is not attached, so emissions must arrive only
        // while it is attached.
        GeneralUtility.verifyAccountByNafathDialog(fragment.requireContext()) {
            fragment.startActivity(
                AuthActivity.getStartIntent(
                    fragment.requireContext(),
                    AuthOpenType.NAFATH_ONLY.value
                )
            )
        }.show()
    }

}
