/*
 * Exposes the activity's own ViewModel store as a file-private extension property.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * The activity owns this store.
 */
private val ComponentActivity.viewModelStoreOf: ViewModelStore
    get() =
        viewModelStore
