/*
 * Wraps one Fragment as a no-argument function that returns that same instance on every call.
 */
package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSummary.view

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
