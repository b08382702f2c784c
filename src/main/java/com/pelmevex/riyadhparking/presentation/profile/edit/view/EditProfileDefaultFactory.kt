/*
 * Lazily hands out the activity's default view model factory, which is read each time the function
 * is invoked.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class EditProfileDefaultFactory(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
