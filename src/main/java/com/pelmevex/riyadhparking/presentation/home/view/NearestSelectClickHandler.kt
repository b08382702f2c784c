/*
 * An (Int) -> Unit click callback that passes the position unchanged to the view model's
 * handleOnNearestSelectClick.
 */
package com.pelmevex.riyadhparking.presentation.home.view

class NearestSelectClickHandler(private val fragment: HomeFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.viewModel.handleOnNearestSelectClick(position)
    }
}
