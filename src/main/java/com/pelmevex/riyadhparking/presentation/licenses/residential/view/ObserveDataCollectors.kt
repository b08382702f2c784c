package com.pelmevex.riyadhparking.presentation.licenses.residential.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Each part runs in its own coroutine, so one collector that suspends forever cannot block the
 * others; all are cancelled with this scope.
 */
private fun CoroutineScope.observeDataCollectors(fragment: MyLicensesFragment) {
    launch { observeDataPart1(fragment) }
    launch { observeDataPart2(fragment) }
    launch { observeDataPart3(fragment) }
    launch { observeDataPart4(fragment) }
    launch { observeDataPart5(fragment) }
    launch { observeDataPart6(fragment) }
    launch { observeDataPart7(fragment) }
    launch { observeDataPart8(fragment) }
    launch { observeDataPart9(fragment) }
    launch { observeDataPart10(fragment) }
    launch { observeDataPart11(fragment) }
    launch { observeDataPart12(fragment) }
    launch { observeDataPart13(fragment) }
    launch { observeDataPart14(fragment) }
    launch { observeDataPart15(fragment) }
}
