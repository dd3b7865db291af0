/*
 * Turns a subclass's separator formatting into a Compose visual transformation with a matching
 * cursor mapping. filter calls transform once and converts the result to a plain string. Both
 * mapping functions read that string and use isSeparator to tell inserted separator characters
 * from kept ones.
 */
package com.zalvator.designsystem.compose.textfield.transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

abstract class GenericSeparatorVisualTransformation : VisualTransformation {

    /**
     * The cursor mapping assumes the kept characters of the original appear in the result, in
     * order, as its non-separator characters.
     */
    abstract fun transform(input: CharSequence): CharSequence
    /**
     * Any character this accepts in the transformed text is treated as inserted, so it must also
     * match the spaces that transform adds.
     */
    abstract fun isSeparator(char: Char): Boolean

    override fun filter(text: AnnotatedString): TransformedText {
        // Both offset mappings rebuild their lists from this string on every call instead of
        // caching them.
        val transformedText = transform(text).toString()
        return TransformedText(
            text = AnnotatedString(transformedText),
            offsetMapping = object : OffsetMapping {
                override fun originalToTransformed(offset: Int): Int {
                    // Transformed offset right after each non-separator character; original offset 0 maps to 0
                    val separatorPositions = mutableListOf<Int>()
                    for ((index, char) in transformedText.withIndex()) {
                        if (isSeparator(char)) {
                            continue
                        }
                        separatorPositions.add(index + 1)
                    }

                    // Example: "12 - 3" gives [0, 1, 2, 6], so original offset 3 maps to 6;
                    // offsets past the characters transform kept, such as a typed "-", map to the end.
                    return listOf(0).plus(separatorPositions).let { it[offset.coerceAtMost(it.lastIndex)] }
                }

                // Example: in "12 - 3", offset 6 has the separators at 2, 3 and 4 before it, so it
                // maps back to 3; offset 4 maps to 2.
                override fun transformedToOriginal(offset: Int): Int {
                    val separatorPositions = mutableListOf<Int>()
                    for ((index, char) in transformedText.withIndex()) {
                        if (isSeparator(char)) {
                            separatorPositions.add(index)
                        }
                    }
                    // Every separator before the offset shifts it by one
                    var separatorCount = 0
                    // If nothing was inserted, the offset is returned unchanged.
                    if (separatorPositions.isNotEmpty()) {
                        for (pos in separatorPositions) {
                            if (pos < offset) {
                                separatorCount += 1
                            }
                        }
                    }
                    return offset - separatorCount
                }
            }
        )
    }
}
