/*
 * Supplies the activity's ViewModelStore as a function object, reading it from the activity on
 * each invoke call.
 */
package com.pelmevex.riyadhparking.presentation.vehicle.add.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
