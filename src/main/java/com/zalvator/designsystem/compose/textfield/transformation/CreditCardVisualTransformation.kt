/*
 * Formats the input as groups of four characters joined by the separator with a space on each
 * side, so "12345" shows as "1234 - 5"; the base class does the cursor mapping.
 */
package com.zalvator.designsystem.compose.textfield.transformation

class CreditCardVisualTransformation(
    private val separator: Char = '-'
) : GenericSeparatorVisualTransformation() {

    companion object {
        const val MAX_DIGIT = 16
    }

    override fun transform(input: CharSequence): CharSequence {
        return input.chunked(4).joinToString(" $separator ")
    }

    override fun isSeparator(char: Char): Boolean {
        return char == separator || char == ' '
    }
}
