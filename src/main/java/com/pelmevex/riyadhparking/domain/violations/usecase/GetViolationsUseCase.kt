/*
 * Emits one fixed list of seven sample violations, built in memory on each collection, with no
 * repository or input involved. All seven share the same id, number, location, date and type, and
 * differ only in state and colour string. The states cycle through Dispute Submitted, Unpaid and
 * Paid.
 */
package com.pelmevex.riyadhparking.domain.violations.usecase

import com.pelmevex.riyadhparking.domain.violations.model.ViolationsItem
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Has no dependencies, so injection can create it directly.
 */
class GetViolationsUseCase @Inject constructor(
) {
    /**
     * Emits once and then completes.
     */
    operator fun invoke(): Flow<List<ViolationsItem>> = flow {
        val list = arrayListOf<ViolationsItem>()
        // Each state is paired with a colour string. Unpaid always uses "#930F00" and Paid always
        // uses "#508F5A".
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Dispute Submitted",
                "Extended",
                "#945800"
            )
        )
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Unpaid",
                "Extended",
                "#930F00"
            )
        )
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Paid",
                "Extended",
                "#508F5A"
            )
        )
        // Uses the same state as the first item but a different colour, written in eight-digit
        // form.
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Dispute Submitted",
                "Extended",
                "#FF84B88C"
            )
        )
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Unpaid",
                "Extended",
                "#930F00"
            )
        )
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Paid",
                "Extended",
                "#508F5A"
            )
        )
        list.add(
            ViolationsItem(
                1,
                "No. 2622126",
                "This is the address of the parking space",
                "14 Dec 2023",
                "Dispute Submitted",
                "Extended",
                "#FF84B88C"
            )
        )
        // All items carry id 1, so that id cannot tell them apart.
        emit(list)
    }
}
