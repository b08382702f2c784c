package com.pelmevex.riyadhparking.presentation.bookingSpot.bookingSpot.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Starts every booking-spot observer for one fragment.
 */
class ObserveDataLauncher(private val fragment: BookingSpotFragment) {

    // Each observer runs in its own coroutine of this scope.
    fun CoroutineScope.launchAll() {
        // Each observer suspends while it collects, so calling them one after another would never
        // get past the first; a separate launch lets all of them run at once. The order of these
        // calls does not fix the order in which they start collecting or receive values.
        // Cancelling the scope stops them all together. With an ordinary Job, a failure in one
        // observer cancels the others.
        launch { observeData1(fragment) }
        launch { observeData2(fragment) }
        launch { observeData3(fragment) }
        launch { observeData4(fragment) }
        launch { observeData5(fragment) }
        launch { observeData6(fragment) }
        launch { observeData7(fragment) }
        launch { observeData8(fragment) }
        // The ninth observer is a class instead of an observeData function. Keep it inside its own
        // launch like the rest, because observe suspends as well.
        launch { HideExtendGroupObserver(fragment).observe() }
        launch { observeData10(fragment) }
        launch { observeData11(fragment) }
        launch { observeData12(fragment) }
        launch { observeData13(fragment) }
        launch { observeData14(fragment) }
        launch { observeData15(fragment) }
        launch { observeData16(fragment) }
        launch { observeData17(fragment) }
        launch { observeData18(fragment) }
        launch { observeData19(fragment) }
        launch { observeData20(fragment) }
        launch { observeData21(fragment) }
        launch { observeData22(fragment) }
        launch { observeData23(fragment) }
        launch { observeData24(fragment) }
        launch { observeData25(fragment) }
        launch { observeData26(fragment) }
        launch { observeData27(fragment) }
        launch { observeData28(fragment) }
        launch { observeData29(fragment) }
        launch { observeData30(fragment) }
        launch { observeData31(fragment) }
        launch { observeData32(fragment) }
        launch { observeData33(fragment) }
        launch { observeData34(fragment) }
        launch { observeData35(fragment) }
        launch { observeData36(fragment) }
        launch { observeData37(fragment) }
        launch { observeData38(fragment) }
        launch { observeData39(fragment) }
        launch { observeData40(fragment) }
        launch { observeData41(fragment) }
        launch { observeData42(fragment) }
        launch { observeData43(fragment) }
        launch { observeData44(fragment) }
        launch { observeData45(fragment) }
        launch { observeData46(fragment) }
        launch { observeData47(fragment) }
        launch { observeData48(fragment) }
        launch { observeData49(fragment) }
        launch { observeData50(fragment) }
        launch { observeData51(fragment) }
        launch { observeData52(fragment) }
        launch { observeData53(fragment) }
        launch { observeData54(fragment) }
        launch { observeData55(fragment) }
        launch { observeData56(fragment) }
        launch { observeData57(fragment) }
        launch { observeData58(fragment) }
        launch { observeData59(fragment) }
        launch { observeData60(fragment) }
        launch { observeData61(fragment) }
        launch { observeData62(fragment) }
        launch { observeData63(fragment) }
        launch { observeData64(fragment) }
        launch { observeData65(fragment) }
    }
}
