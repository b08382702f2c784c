/*
 * Wraps a fragment as a function that returns that same fragment on every call.
 */
package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import androidx.fragment.app.Fragment

class FragmentProvider(private val owner: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = owner
}
