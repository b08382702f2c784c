/*
 * Returns the same fragment on every call, so the view models are scoped to this fragment.
 */
package com.pelmevex.riyadhparking.presentation.home.view

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner producer for view model lookup.
 */
class HomeViewModelsOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
