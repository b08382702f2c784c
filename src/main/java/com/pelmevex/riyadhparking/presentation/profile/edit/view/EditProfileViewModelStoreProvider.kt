/*
 * Lazily returns the activity's own view model store, so the view model lives as long as that
 * store.
 */
package com.pelmevex.riyadhparking.presentation.profile.edit.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class EditProfileViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
