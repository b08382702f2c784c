/*
 * Wraps TabLayout's three-method listener so callers pass one lambda that receives each newly
 * selected tab's position; reselection and unselection are ignored.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import com.google.android.material.tabs.TabLayout

/**
 * Each call adds another listener, so repeated calls run every lambda.
 */
fun TabLayout.onTabSelected(onTabSelected: (Int) -> Unit) {
    this.addOnTabSelectedListener(
        object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                onTabSelected(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

        })
}
