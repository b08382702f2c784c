/*
 * Opens the Nafath screen for each emitted login result and passes along the view model's flag for
 * going home when that flow ends.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.R
import com.pelmevex.riyadhparking.data.model.NafathLoginDto
import com.pelmevex.riyadhparking.presentation.auth.nafath.view.NafathFragment
import kotlinx.coroutines.flow.FlowCollector

class NafathNavigationCollector(private val fragment: LoginFragment) : FlowCollector<NafathLoginDto> {

    override suspend fun emit(nafath: NafathLoginDto) {
        // Replace swaps the login screen out, and the back-stack entry lets Back restore it.
        fragment.parentFragmentManager.beginTransaction()
            .replace(
                R.id.fragment_container,
                NafathFragment.newInstance(nafath, fragment.viewModel.navigateToHomeOnFinish)
            )
            .addToBackStack("NafathFragment")
            .commit()
    }
}
