/*
 * Shows the content group and footer each time the show-content flow emits, reversing what the
 * empty-state collectors hide.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import com.pelmevex.riyadhparking.presentation.common.extensions.visible

suspend fun RequestPermitNafathActivity.collectShowContent() {
    viewModel.showContent.collect {
        // The empty-state group is left as it is.
        binding.contentGroup.visible()
        binding.layoutFooter.visible()
    }
}
