/*
 * Supplies the activity's default ViewModelProvider.Factory as a function object, reading it from
 * the activity on each invoke call.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
