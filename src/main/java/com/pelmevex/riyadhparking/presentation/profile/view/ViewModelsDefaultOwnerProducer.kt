/*
 * A function object that returns the same fragment it was built with on every call.
 */
package com.pelmevex.riyadhparking.presentation.profile.view

import androidx.fragment.app.Fragment

internal class ViewModelsDefaultOwnerProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
