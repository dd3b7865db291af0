/*
 * Keeps only the digits of typed text and hands them to the callback, flagged true when their
 * count equals maxLength.
 */
package app.media.callbacks

import androidx.compose.ui.text.input.TextFieldValue

class DigitsOnlyFilter(private val maxLength: Int, private val callback: (String, Boolean) -> Unit) :
    (TextFieldValue) -> Unit {
    override operator fun invoke(fieldValue: TextFieldValue) {
        val text = fieldValue.text
        val filteredText = buildString {
            text.forEach { char ->
                if (char.isDigit()) append(char)
            }
        }

        // With more digits than maxLength, e.g. 5 digits and maxLength 4, the callback is skipped.
        if (filteredText.length <= maxLength) {
            callback(filteredText, filteredText.length == maxLength)
        }
    }
}
