/*
 * Lets only Arabic-Indic digits and the space through from each inserted chunk. The digits are
 * kept as typed and are not converted to the Western digits in the map values.
 */
package com.pelmevex.riyadhparking.presentation.common.utils

import android.text.InputFilter
import android.text.Spanned

class ArabicNumbersInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence {
        val filtered = StringBuilder()

        for (i in start until (end)) {
            val charSequence = source?.get(i)
            val charMap = mapOf(
                '٠' to '0',
                '١' to '1',
                '٢' to '2',
                '٣' to '3',
                '٤' to '4',
                '٥' to '5',
                '٦' to '6',
                '٧' to '7',
                '٨' to '8',
                '٩' to '9',
                ' ' to ' '
            )
            // Western digits are values, not keys, so "١2٣" becomes "١٣".
            if (charMap.containsKey(charSequence)) {
                filtered.append(charSequence)
            }
        }
        return filtered.toString()
    }

}
