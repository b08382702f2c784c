/*
 * Chooses the creation extras used when building a ViewModel for an activity.
 */
package com.pelmevex.riyadhparking.presentation.licenses.requestLicenses.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The activity's default extras are used only when no producer is passed; a given producer always
 * wins.
 */
private fun ComponentActivity.viewModelCreationExtrasOf(
    extrasProducer: (() -> CreationExtras)?,
): CreationExtras =
    extrasProducer?.invoke() ?: defaultViewModelCreationExtras
