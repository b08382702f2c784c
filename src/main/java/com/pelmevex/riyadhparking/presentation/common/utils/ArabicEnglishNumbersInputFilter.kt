package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts ASCII or Arabic-Indic digits, plus space, but only one kind per field. The first digit
 * already present picks the kind, else the first one in the typed text.
 */
class ArabicEnglishNumbersInputFilter : InputFilter {

    /**
     * Returning "" drops the insertion. For example, pasting "1a2" into an empty field yields
     * "12", and typing "٣" into "12" inserts nothing.
     */
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val arabic = 1
        val english = 2
        var language: Int? = null

        // Take the language from the first Arabic or English number in the destination
        dest?.let {
            // Space satisfies isArabicNumber, which is checked first, so a space before any digit
            // locks the field to Arabic-Indic digits. For example, with " 5" in the field, typing
            // "7" is dropped.
            for (i in it.indices) {
                val c = it[i]
                if (isArabicNumber(c)) {
                    language = arabic
                    break
                } else if (isEnglishNumber(c)) {
                    language = english
                    break
                }
            }
        }

        // If language is not set, check the source characters
        if (language == null) {
            source?.let {
                for (i in start until end) {
                    val c = it[i]
                    if (isArabicNumber(c)) {
                        language = arabic
                        break
                    } else if (isEnglishNumber(c)) {
                        language = english
                        break
                    }
                }
            }
        }

        // Build the filtered source based on the determined language
        val filtered = StringBuilder()
        source?.let {
            for (i in start until end) {
                val c = it[i]
                when (language) {
                    arabic -> {
                        if (isArabicNumber(c)) filtered.append(c)
                    }

                    english -> {
                        if (isEnglishNumber(c)) filtered.append(c)
                    }

                    else -> {
                        // Allow both Arabic and English digits initially
                        if (isArabicNumber(c) || isEnglishNumber(c)) filtered.append(c)
                    }
                }
            }
        }

        // If the filtered string is empty, return an empty string
        return if (filtered.isEmpty()) "" else filtered.toString()
    }

    private fun isArabicNumber(c: Char): Boolean {
        // Returns true if the character is an Arabic number
        return (c in '٠'..'٩')|| (c == ' ')
    }

    private fun isEnglishNumber(c: Char): Boolean {
        // Returns true if the character is an English number
        return (c in '0'..'9')|| (c == ' ')
    }
}
