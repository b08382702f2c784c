/*
 * Keeps only the Arabic letters that are keys in charMap, plus the space, from each inserted
 * chunk. Accepted characters stay as typed, because only the keys are checked and the Latin values
 * are never appended.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

class ArabicInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence {
        val filtered = StringBuilder()

        for (i in start until (end)) {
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
                'ه' to 'H', 'و' to 'U', 'ى' to 'V', 'ي' to 'V',
                ' ' to ' '
            )
            // containsKey checks only the Arabic side, so typing "بA1" yields "ب". A null source
            // gives a null char, which never matches, so the result is empty.
            if (charMap.containsKey(charSequence)) {
                filtered.append(charSequence)
            }
        }
        return filtered.toString()
    }

}
