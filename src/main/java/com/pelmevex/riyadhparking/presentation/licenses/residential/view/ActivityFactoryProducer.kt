/*
 * Lazily supplies the host activity's default view model factory, read only when invoked.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private fun Fragment.activityFactoryProducer(): () -> ViewModelProvider.Factory = {
    requireActivity().defaultViewModelProviderFactory
}
