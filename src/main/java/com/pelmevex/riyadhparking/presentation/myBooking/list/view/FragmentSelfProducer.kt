/*
 * Wraps a fragment as a function that always returns that same instance.
 */
package com.pelmevex.riyadhparking.presentation.myBooking.list.view

import androidx.fragment.app.Fragment

class FragmentSelfProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
