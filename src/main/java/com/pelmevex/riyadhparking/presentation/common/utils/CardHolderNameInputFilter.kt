/*
 * Keeps only ASCII letters and spaces from each inserted chunk, so "Jo3 é" becomes "Jo ". Digits,
 * accented letters and Arabic letters are dropped because the ranges in isEnglishCharOrSpace cover
 * only a–z and A–Z.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

class CardHolderNameInputFilter : android.text.InputFilter {
    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence {
        val filtered = StringBuilder()

        for (i in start until (end)) {
            if (source?.get(i)?.isEnglishCharOrSpace() == true)
                filtered.append(source.get(i))
        }
        return filtered.toString()
    }

    private fun Char.isEnglishCharOrSpace() = this in 'a'..'z' || this in 'A'..'Z' || this == ' '
}
