/*
 * Keeps only characters from the Arabic Unicode block and ASCII Latin letters in inserted text. It
 * drops digits of both scripts, spaces and other punctuation. The returned string replaces the
 * inserted text, and a null source yields an empty string.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

class ArabicEnglishInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val filteredBuilder = StringBuilder()
        val range = source ?: return ""

        for (i in start until end) {
            val character = range[i]

            // Allow Arabic and English letters only
            if (Character.UnicodeBlock.of(character) == Character.UnicodeBlock.ARABIC ||
                character in 'a'..'z' || character in 'A'..'Z'
            ) {
                // This check is needed because the Arabic block contains the Arabic-Indic digits,
                // which the block test would otherwise pass. For example, "ab ١2" becomes "ab".
                if (!Character.isDigit(character) && !isArabicDigit(character)) {
                    filteredBuilder.append(character)
                }
            }
        }
        return filteredBuilder.toString()
    }

    private fun isArabicDigit(character: Char): Boolean {
        val arabicNumbersRange = '\u0660'..'\u0669' // Arabic-Indic digits

        return character in arabicNumbersRange
    }
}
