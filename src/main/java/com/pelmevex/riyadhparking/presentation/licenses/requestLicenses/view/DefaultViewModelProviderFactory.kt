/*
 * Exposes the activity's default ViewModel factory through a file-private extension property.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Being private, this property is usable only within this file.
 */
private val ComponentActivity.viewModelProviderFactoryOf: ViewModelProvider.Factory
    get() =
        defaultViewModelProviderFactory
