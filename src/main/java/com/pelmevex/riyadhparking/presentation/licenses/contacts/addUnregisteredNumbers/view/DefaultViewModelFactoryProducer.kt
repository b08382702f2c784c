/*
 * Wraps an activity as a no-argument function that returns the activity's default view-model
 * factory, read again on each call.
 */
package com.pelmevex.riyadhparking.presentation.licenses.contacts.addUnregisteredNumbers.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
