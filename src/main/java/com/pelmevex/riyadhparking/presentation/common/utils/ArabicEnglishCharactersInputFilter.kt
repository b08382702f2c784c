package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts only the map's Arabic letters, their uppercase Latin counterparts and space. It locks
 * the field to one script, taken from the existing text first, else from the typed text.
 */
class ArabicEnglishCharactersInputFilter : InputFilter {

    /**
     * A character passes if it is a key or a value of the map. Latin letters are uppercase only,
     * so 'B' passes and 'b' never does.
     */
    private fun isAllowedCharacter(c: Char): Boolean {
        // Arabic letters mapped to the Latin letters they stand for
        val allowedArabicCharacters = mapOf(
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
        return allowedArabicCharacters.entries.any { entry ->
            entry.key == c || entry.value == c
        }
    }


    /**
     * Returning "" drops the whole insertion. For example, pasting "Ab1" into an empty field picks
     * English from 'A' and yields "A".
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

        // Take the language from the first Arabic or English character in the destination
        dest?.let {
            // Scans the whole destination, regardless of dstart and dend. Space satisfies
            // isArabicCharacter, which is checked first, so a space before any letter selects
            // Arabic.
            for (i in it.indices) {
                val c = it[i]
                if (isArabicCharacter(c)) {
                    language = arabic
                    break
                } else if (isEnglishCharacter(c)) {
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
                    if (isArabicCharacter(c)) {
                        language = arabic
                        break
                    } else if (isEnglishCharacter(c)) {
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
                        if (isArabicCharacter(c) && isAllowedCharacter(c)) filtered.append(c)
                    }

                    english -> {
                        if (isEnglishCharacter(c) && isAllowedCharacter(c)) filtered.append(c)
                    }

                    else -> {
                        // Allow both Arabic and English allowed characters initially
                        if ((isArabicCharacter(c) || isEnglishCharacter(c)) && isAllowedCharacter(c)) {
                            filtered.append(c)
                        }
                    }
                }
            }
        }

        // If the filtered string is empty, return an empty string
        return if (filtered.isEmpty()) "" else filtered.toString()
    }

    /**
     * The range runs from U+0627 to U+064A, which holds every key of the map. Space also counts
     * here.
     */
    private fun isArabicCharacter(c: Char): Boolean {
        // Returns true if the character is an Arabic character
        return (c in 'ا'..'ي') || (c == ' ')
    }

    private fun isEnglishCharacter(c: Char): Boolean {
        // Returns true if the character is an English character
        return (c in 'A'..'Z') || (c in 'a'..'z') || (c == ' ')
    }
}
