package com.pelmevex.riyadhparking.presentation.bottomSheet.newVisitPermit.view

import com.pelmevex.riyadhparking.databinding.FragmentNewVisitPermitBinding
import kotlinx.coroutines.CoroutineScope

/** The sheet's click listeners (setUpClickListeners). */
internal fun setUpBlock(binding: FragmentNewVisitPermitBinding, fragment: NewVisitPermitFragment) =
    fragment.setUpClickListeners(binding)

/** The sheet's collectors (observeDataLaunches), each in this scope. */
internal fun CoroutineScope.observeDataBlock(fragment: NewVisitPermitFragment) =
    fragment.observeDataLaunches(this)
