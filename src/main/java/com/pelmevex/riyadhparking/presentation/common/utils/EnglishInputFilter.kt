/*
 * Keeps only the space and the uppercase Latin letters that appear as values in charMap, which are
 * A B J D R S X T E G K L Z N H U V. Arabic letters, lowercase letters and other capitals are
 * dropped.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

class EnglishInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val filtered = StringBuilder()

        for (i in start until end) {
            val charSequence = source?.get(i)
            val charMap = mapOf(
                'ا' to 'A',
                'ب' to 'B',
                'ح' to 'J',
                'د' to 'D',
                'ر' to 'R',
                'س' to 'S',
                'ص' to 'X',
                'ط' to 'T',
                'ع' to 'E',
                'ق' to 'G',
                'ك' to 'K',
                'ل' to 'L',
                'م' to 'Z',
                'ن' to 'N',
                'ه' to 'H',
                'و' to 'U',
                'ى' to 'V',
                'ي' to 'V',
                ' ' to ' '
            )
            // Because containsValue tests the Latin side, "Cab ABC" becomes " AB": C, a and b are
            // rejected, while the space, A and B pass.
            if (charMap.containsValue(charSequence)) {
                filtered.append(charSequence)
            }
        }
        return filtered.toString()
    }
}
