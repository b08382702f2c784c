/*
 * Accepts the Arabic letters in charMap and their paired uppercase Latin letters, keeping each as
 * typed. The space and lowercase letters are in neither map, so "aB ب" becomes "Bب".
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

class CustomArabicEnglishInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val filtered = StringBuilder()

        // Mapping of Arabic characters to Latin characters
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
            'ي' to 'V'
        )

        // Reverse mapping for English characters to Arabic
        val reverseCharMap = charMap.entries.associate { it.value to it.key }

        for (i in start until end) {
            val charSequence = source?.get(i)
            // reverseCharMap's keys are charMap's values, so it only adds the Latin side to the
            // check. Both 'ى' and 'ي' map to 'V', and associate keeps the last pair, but only the
            // keys are tested here.
            if (charMap.containsKey(charSequence) || reverseCharMap.containsKey(charSequence)) {
                filtered.append(charSequence)
            }
        }

        return filtered.toString()
    }
}
