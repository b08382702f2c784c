package com.pelmevex.riyadhparking.presentation.common.extensions

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText

/**
 * Passes the whole text after every edit, including edits made in code; an empty field yields an
 * empty string.
 */
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    }

    addTextChangedListener(textWatcher)
}

fun EditText.afterDeleteButtonClicked(
    deleteButtonClicked: () -> Unit
) =
    setOnKeyListener { view, keyCode, event ->
        if (event != null && event.action == KeyEvent.ACTION_DOWN &&
            keyCode == KeyEvent.KEYCODE_DEL
        )
            deleteButtonClicked()
        return@setOnKeyListener false
    }

fun EditText.onDoneAction(action: () -> Unit) {
    // Returns true only for Done, which consumes it; other actions go on to the default handling.
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            action()
            true
        } else false
    }
}

/**
 * One watcher is shared by both fields, so typing in either one rewrites the other with the
 * converted, spaced text.
 */
fun EditText.syncWith(other: EditText, afterTextChanged: (String) -> Unit) {
    // setText on the other field calls this same watcher again; the flag makes that nested call
    // return at once.
    var isSyncing = false // Prevent recursion loop during text updates

    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (isSyncing) return // Ignore changes triggered by syncing itself
            isSyncing = true

            try {
                // a) Remove all spaces from the originalText
                var originalText = s.toString().replace(" ", "")
                // b) Format originalText as a spaced string
                val formattedText = originalText.toSpacedString()

                // Debug: Log both formatted and original text
                Log.d("TextSync", "originalText: $originalText")
                Log.d("TextSync", "formattedText: $formattedText")

                // Compares against the spaced form, so a field differing only in spacing still
                // gets rewritten.
                val target = if (s === other.text) this@syncWith else other
                if (target.text.toString() != formattedText) {
                    // Determine and transform appropriately
                    val newText = when {
                        formattedText.containsEnglishDigits() -> formattedText.convertToArabicNumbers().toSpacedString()
                        formattedText.containsArabicDigits() -> formattedText.convertToEnglishNumbers().toSpacedString()
                        formattedText.containsEnglish() -> formattedText.convertToArabicCharacters().toSpacedString()
                        formattedText.containsArabic() -> formattedText.convertToEnglishCharacters().toSpacedString()
                        else -> formattedText // neutral input / symbols
                    }

                    // Debug: Log newText
                    Log.d("TextSync", "newText: $newText")

                    if (target.text.toString() != newText) {
                        target.setText(newText)

                        // Reset cursor position to ensure it doesn't exceed the length of either string
                        val maxValidCursorPosition = minOf(formattedText.length, newText.length)

                        // Check if the cursor position is valid
                        if (maxValidCursorPosition in 0..newText.length) {
                            Log.d("TextSync", "Setting cursor position to $maxValidCursorPosition")
                            target.setSelection(maxValidCursorPosition)
                        } else {
                            Log.d("TextSync", "Invalid cursor position: $maxValidCursorPosition")
                        }
                    }
                }
            } catch (e: Exception) {
                // Debug: Log any exception
                Log.e("TextSync", "Error syncing text", e)
            } finally {
                // Reset in finally so one failed conversion cannot leave syncing switched off for
                // good.
                isSyncing = false // Ensure syncing flag is reset
            }
        }
        // Runs for edits in both fields, including the one made by setText.
        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged.invoke(editable.toString())
        }
    }

    // Attach the TextWatcher to both EditText fields
    this.addTextChangedListener(textWatcher)
    other.addTextChangedListener(textWatcher)
}

/**
 * Checks if both characters belong to the same Unicode block.
 */
private fun isSameLanguage(firstChar: Char, lastChar: Char): Boolean {
    return Character.UnicodeBlock.of(firstChar) == Character.UnicodeBlock.of(lastChar)
}

fun EditText.enforceLanguageConsistencyWith(otherEditText: EditText) {
    val currentWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Only the newest last character is checked, against the first character of the other
        // field; if either field is empty nothing is removed.
        override fun afterTextChanged(s: Editable?) {
            val otherText = otherEditText.text.toString()
            if (s != null && s.isNotEmpty() && otherText.isNotEmpty()) {
                val lastChar = s.last()
                val firstCharOther = otherText.first()

                // Check if both characters belong to the same Unicode block
                if (!isSameLanguage(lastChar, firstCharOther)) {
                    // Deleting here starts this watcher again, which then checks the new last
                    // character, so a run of mismatched characters is trimmed one by one.
                    s.delete(s.length - 1, s.length) // Remove invalid character
                }
            }
        }
    }

    val otherWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val currentText = this@enforceLanguageConsistencyWith.text.toString() // 'this' refers to the main EditText
            if (s != null && s.isNotEmpty() && currentText.isNotEmpty()) {
                val lastChar = s.last()
                val firstCharCurrent = currentText.first()

                // Check if both characters belong to the same Unicode block
                if (!isSameLanguage(lastChar, firstCharCurrent)) {
                    s.delete(s.length - 1, s.length) // Remove invalid character
                }
            }
        }
    }

    // Attach the watchers to the respective EditText fields
    this.addTextChangedListener(currentWatcher)
    otherEditText.addTextChangedListener(otherWatcher)
}

/**
 * Keeps ASCII letters and digits only, at most 8, and switches to a numeric keyboard once more
 * than 4 are typed.
 */
fun EditText.addDynamicInputTypeWatcher(onFormatted: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        private var isFormatting = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: android.text.Editable?) {
            if (isFormatting) return // Prevent infinite loop during updates

            // Get the current text from the EditText
            val rawText = editable.toString()

            // Remove all special characters and spaces, keeping only alphanumeric characters
            val cleanText = rawText.replace("[^a-zA-Z0-9]".toRegex(), "")

            // Keep at most 8 characters
            val formattedText = when {
                cleanText.length <= 4 -> cleanText
                // Joining the two parts gives back cleanText unchanged; only the else branch drops
                // characters past 8.
                cleanText.length <= 8 -> "${cleanText.substring(0, 4)}${cleanText.substring(4)}"
                else -> "${cleanText.substring(0, 4)}${cleanText.substring(4, 8)}"
            }

            // Update the EditText inputType based on the length of the value
            if (cleanText.length > 4 && inputType == android.text.InputType.TYPE_CLASS_TEXT) {
                inputType = android.text.InputType.TYPE_CLASS_NUMBER
                setSelection(formattedText.length) // Ensure the cursor stays at the end
            }

            // Update the text if the formatted output is different from the current input
            if (editable.toString() != formattedText) {
                isFormatting = true
                // Removed as well as flagged so that setText cannot enter this watcher again.
                removeTextChangedListener(this) // Temporarily remove the watcher
                setText(formattedText) // Update the text with formatted value
                setSelection(formattedText.length) // Move cursor to the end
                onFormatted.invoke()
                addTextChangedListener(this) // Re-add the watcher
                isFormatting = false
            }
        }
    })
}
