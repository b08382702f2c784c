package com.pelmevex.riyadhparking.presentation.auth.login.view

import com.pelmevex.riyadhparking.presentation.bottomSheet.countries.view.CountriesFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts one collector per view-model stream, each in its own coroutine.
fun LoginFragment.observeDataBlocks(scope: CoroutineScope) {
    // Each collector runs in its own coroutine because collect suspends until its flow completes,
    // so sequential calls in one coroutine would stall every later stream behind the first.
    scope.launch { observeDataBlock1(this@observeDataBlocks) }
    scope.launch { observeDataBlock2(this@observeDataBlocks) }
    scope.launch { observeDataBlock3(this@observeDataBlocks) }
    scope.launch { observeDataBlock4(this@observeDataBlocks) }
    scope.launch { observeDataBlock5(this@observeDataBlocks) }
    scope.launch { observeDataBlock6(this@observeDataBlocks) }
    scope.launch { observeDataBlock7(this@observeDataBlocks) }
    // This collector is passed as a separate object instead of a lambda; cancelling the scope
    // stops it along with the rest.
    scope.launch {
        viewModel.navigateToNafathVerification.collect(
            NafathVerificationCollector(this@observeDataBlocks)
        )
    }
    scope.launch {
        // Every emission shows a new sheet under the fixed tag, so repeated emissions can stack
        // sheets on childFragmentManager.
        viewModel.navigateToCountries.collect {
            CountriesFragment.newInstance(it)
                .show(childFragmentManager, "CountriesFragment")
        }
    }
    scope.launch { observeDataBlock10(this@observeDataBlocks) }
    scope.launch { observeDataBlock11(this@observeDataBlocks) }
    scope.launch { observeDataBlock12(this@observeDataBlocks) }
    scope.launch { observeDataBlock13(this@observeDataBlocks) }
    scope.launch { observeDataBlock14(this@observeDataBlocks) }
    scope.launch { observeDataBlock15(this@observeDataBlocks) }
    scope.launch { observeDataBlock16(this@observeDataBlocks) }
    scope.launch { observeDataBlock17(this@observeDataBlocks) }
    scope.launch { observeDataBlock18(this@observeDataBlocks) }
    scope.launch { observeDataBlock19(this@observeDataBlocks) }
    scope.launch { observeDataBlock20(this@observeDataBlocks) }
    scope.launch { observeDataBlock21(this@observeDataBlocks) }
    scope.launch { observeDataBlock22(this@observeDataBlocks) }
    scope.launch { observeDataBlock23(this@observeDataBlocks) }
    scope.launch { observeDataBlock24(this@observeDataBlocks) }
    scope.launch { observeDataBlock25(this@observeDataBlocks) }
}
