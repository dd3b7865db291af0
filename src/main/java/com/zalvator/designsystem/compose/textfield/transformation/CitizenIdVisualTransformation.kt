package com.zalvator.designsystem.compose.textfield.transformation

import com.zalvator.designsystem.compose.util.chunkedBySequence

/**
 * Formats a digit string as " - "-separated groups; non-digits are dropped before grouping, so
 * separators typed by the user never reach the output twice.
 */
class CitizenIdVisualTransformation(
    private val separator: Char = '-'
) : GenericSeparatorVisualTransformation() {

    companion object {
        const val MAX_DIGIT = 13
    }

    override fun transform(input: CharSequence): CharSequence {
        val trimmedText = StringBuilder()
        for (char in input) {
            if (char.isDigit()) {
                trimmedText.append(char)
            }
        }
        // Digits are grouped as 1-4-5-2-1
        return if (trimmedText.isNotEmpty()) {
            trimmedText.chunkedBySequence(1, 4, 5, 2, 1)
                .joinToString(" $separator ")
        } else {
            // With no digits at all the raw input is shown with separators removed, so the offset
            // mapping sees no separators.
            input.filterNot { isSeparator(it) }
        }
    }

    /**
     * Space counts too because the join string is " $separator ", three characters per boundary.
     */
    override fun isSeparator(char: Char): Boolean {
        return char == separator || char == ' '
    }
}
