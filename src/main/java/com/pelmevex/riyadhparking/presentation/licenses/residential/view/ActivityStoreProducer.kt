/*
 * Lazily supplies the host activity's view model store, scoping view models to it.
 */
package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private fun Fragment.activityStoreProducer(): () -> ViewModelStore = { requireActivity().viewModelStore }
