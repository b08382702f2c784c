/*
 * Function object that always returns the fragment it was built with.
 */
package com.pelmevex.riyadhparking.presentation.profile.delete.otp.view

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
