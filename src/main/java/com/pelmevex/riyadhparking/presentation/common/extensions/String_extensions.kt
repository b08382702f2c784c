/*
 * Extension helpers on String that check form input against regular expressions, mask or shorten
 * text for display, and swap characters between Latin and Arabic forms. The four conversion
 * functions share one shape: a fixed character map is applied per character, unmapped characters
 * pass through unchanged, and the result is reversed, so converting one way and back reverses
 * twice and restores the order. The script checks test one character at a time and stop at the
 * first hit, and isRTL combines them with the platform's bidirectional estimate.
 */
package com.pelmevex.riyadhparking.presentation.common.extensions

import android.text.BidiFormatter
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import java.util.regex.Pattern

fun String.isValidEmail(): Boolean {
    return Pattern.compile(
        "[a-zA-Z0-9+\\.\\_\\%\\-]{1,256}" +
                "\\@" +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
                "(" +
                "\\." +
                "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" +
                ")+"
    ).matcher(this).matches()
}

fun String.isValidUserName(): Boolean {
    // Only trailing whitespace is dropped, so leading spaces or a double space between words still
    // fail.
    val trimmedString = this.trimEnd()
    // Letters from any script, in words separated by exactly one space; "Sara Ali" passes, while
    // "Sara2" and "" fail.
    return "^[\\p{L}]+(?: [\\p{L}]+)*$".toRegex().matches(trimmedString)
}

fun String.underline(): SpannableString {
    val underlineSpan = SpannableString(this)
    underlineSpan.setSpan(
        UnderlineSpan(),
        0,
        underlineSpan.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return underlineSpan
}

/**
 * Lookaheads demand at least one ASCII letter and one digit, and the body allows only those, eight
 * or more in total; "abcdefgh" fails for lack of a digit and "abc 1234" fails on the space.
 */
fun String.isValidPassword(): Boolean {
    return Pattern.compile(
        "^(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{8,}$"
    ).matcher(this).matches()
}


/**
 * find() returns the first run of four digits anywhere, so "code 123456" gives "1234";
 * Arabic-Indic digits do not count because Java's \d is ASCII-only by default.
 */
fun String.extractOtp(): String? {
    val pattern = Pattern.compile("(\\d{4})")
    val matcher = pattern.matcher(this)
    return if (matcher.find()) {
        matcher.group(0)
    } else {
        null
    }
}

fun String.getFirstLetter(): String{
    // A whitespace-only string also ends up as "", since it trims and splits into a single empty
    // piece.
    if (this.isEmpty()) return ""
    val r = this.trim().split(Regex("\\s+"))
    var first = r.firstOrNull()?.firstOrNull()?.toString() ?: ""
    val last = r.lastOrNull()?.firstOrNull()?.toString() ?: ""
    // "Sara Ali Omar" gives "SO", the first letters of the first and last words.
    return if (r.size == 1) first else first + last
}

fun String.replaceLastNWithAsterisk(n: Int): String {
    return if (this.length < n) {
        "Error"
    } else {
        // With n = 4, "1234567890" gives "123456****".
        val withoutLastFour = this.substring(0, this.length - n)
        "$withoutLastFour****"
    }
}

/**
 * The output keeps the input length; "12345678" with n = 4 gives "****5678".
 */
fun String.keepLastNWithoutAsterisk(n: Int): String {
    return if (this.length < n) {
        ""
    } else {
        var index = 0
        var concatenatedString = ""

        for (char in this) {
            concatenatedString += if (index >= this.length - n) {
                char
            } else {
                '*'
            }
            index++
        }

        concatenatedString
    }
}

fun String.getOnlyNumbers(): String {
    return filter { it.isDigit() }
}

fun String.getFormattedPlateNumbers(): String {
    return getOnlyNumbers().toList().joinToString(" ")
}

fun String.getOnlyCharacters(): String {
    return filter { !it.isDigit() }
}

/**
 * Spaces are non-digits and survive, so "AB 12" becomes "A B  ".
 */
fun String.getFormattedPlateCharacters(): String {
    return getOnlyCharacters().toList().joinToString(" ")
}
fun String.convertToArabicCharacters(): String {

    val mapping = mapOf(
        'A' to 'ا',
        'B' to 'ب',
        'J' to 'ح',
        'D' to 'د',
        'R' to 'ر',
        'S' to 'س',
        'X' to 'ص',
        'T' to 'ط',
        'E' to 'ع',
        'G' to 'ق',
        'K' to 'ك',
        'L' to 'ل',
        'Z' to 'م',
        'N' to 'ن',
        'H' to 'ه',
        'U' to 'و',
        'V' to 'ى',
        ' ' to ' '
    )
    // Map each character of the entered word to the corresponding Arabic character
    val arabicWord = this.map { char ->
        mapping[char] ?: char
    }

    // Reverse the mapped word
    return arabicWord.joinToString("")
        .reversed()
}
/**
 * Two Arabic letters both map to 'V', so a round trip through convertToArabicCharacters can change
 * that letter.
 */
fun String.convertToEnglishCharacters(): String {

    val mapping = mapOf(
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
    // Map each character of the entered word to the corresponding English character
    val arabicWord = this.map { char ->
        mapping[char] ?: char
    }

    // Reverse the mapped word
    return arabicWord.joinToString("")
        .reversed()
}

/**
 * "AB 12" gives "A B 1 2".
 */
fun String.toSpacedString(): String {
    return this.replace(" ", "").toCharArray().joinToString(" ")
}

fun String.removeSpaces(): String {
    return this.replace(" ", "")
}
fun String.convertToEnglishNumbers(): String {

    val mapping = mapOf(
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
    // Map each character of the entered word to the corresponding English digit
    val arabicWord = this.map { char ->
        mapping[char] ?: char
    }

    // Reverse the mapped word
    return arabicWord.joinToString("")
        .reversed()
}
/**
 * Because of the reversal, "123" becomes "٣٢١".
 */
fun String.convertToArabicNumbers(): String {

    val mapping = mapOf(
        '0' to '٠',
        '1' to '١',
        '2' to '٢',
        '3' to '٣',
        '4' to '٤',
        '5' to '٥',
        '6' to '٦',
        '7' to '٧',
        '8' to '٨',
        '9' to '٩',
        ' ' to ' '
    )
    // Map each character of the entered word to the corresponding Arabic digit
    val arabicWord = this.map { char ->
        mapping[char] ?: char
    }

    // Reverse the mapped word
    return arabicWord.joinToString("")
        .reversed()
}

/**
 * Only the main Arabic block counts, which also holds the Arabic-Indic digits; presentation-form
 * blocks return false.
 */
fun isArabic(char: Char): Boolean {
    val block = Character.UnicodeBlock.of(char)

    return block == Character.UnicodeBlock.ARABIC
}

fun isEnglish(char: Char): Boolean {
    return (char in 'A'..'Z') || (char in 'a'..'z')
}

fun String.containsArabic(): Boolean {
    return this.any { isArabic(it) }
}

fun String.containsEnglish(): Boolean {
    return this.any { isEnglish(it) }
}

fun String.containsEnglishDigits(): Boolean {
    return this.any { it in '0'..'9' }
}

fun String.containsArabicDigits(): Boolean {
    return this.any { it in '٠'..'٩' }
}

/**
 * Arabic text returns true at once; otherwise BidiFormatter estimates the direction of the whole
 * string.
 */
fun String.isRTL(): Boolean {
    return containsArabic() || BidiFormatter.getInstance().isRtl(this)
}

val String.firstLetter: String
    @JvmName("firstLetterOf") get() = getFirstLetter()
