package app.functions

import androidx.compose.foundation.layout.RowScopeInstance

/**
 * Keeps only the digit characters of the input, so "1,2a3" becomes 123.
 */
class DigitsParser(dependency: RowScopeInstance, private val fallback: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override operator fun invoke(input: Any?) {
        val builder = StringBuilder()
        val text = input as String
        for (i in text.indices) {
            val c = text[i]
            if (Character.isDigit(c)) {
                builder.append(c)
            }
        }
        // Falls back when the digits are empty or don't fit into an Int
        val result = runCatching { builder.toString().toInt() }
        // An empty string or more digits than Int holds, like "99999999999", yields fallback.
        val int = result.getOrElse { fallback }
        callback(int)
    }
}
