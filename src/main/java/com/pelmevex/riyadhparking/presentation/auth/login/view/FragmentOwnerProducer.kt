/*
 * Wraps a fragment as a function that returns it on every call.
 */
package com.pelmevex.riyadhparking.presentation.auth.login.view

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
