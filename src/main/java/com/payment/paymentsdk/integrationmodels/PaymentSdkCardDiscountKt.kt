/*
 * Maps an SDK card discount to the request model CardDiscounts. A percentage amount goes in pValue
 * and a fixed amount goes in value.
 */
package com.payment.paymentsdk.integrationmodels

import com.payment.paymentsdk.sharedclasses.model.request.CardDiscounts

/**
 * Converts a [PaymentSdkCardDiscount] to [CardDiscounts].
 */
fun PaymentSdkCardDiscount.toCardDiscounts(): CardDiscounts {
    return if (isPercentage) {
        // Card entries are joined with commas, so ["4000","5200"] becomes "4000,5200".
        CardDiscounts(
            pValue = discountValue,
            cards = discountCards.joinToString(separator = ","),
            text = discountTitle
        )
    } else {
        CardDiscounts(
            value = discountValue,
            cards = discountCards.joinToString(separator = ","),
            text = discountTitle
        )
    }
}
