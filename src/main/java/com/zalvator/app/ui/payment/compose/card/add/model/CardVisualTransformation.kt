/*
 * Formats raw card input by interleaving the pattern's literal characters with the typed ones, and
 * pairs the result with a cursor mapping; input beyond the pattern's slot count is cut from the
 * shown text only.
 */
package com.zalvator.app.ui.payment.compose.card.add.model

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CardVisualTransformation(type: CardVisualTransformationType): VisualTransformation {
    private val pattern: String = type.mark
    private val maskChar: Char = type.char
    private val maskCount: Int = pattern.count { it == maskChar }

    override fun filter(text: AnnotatedString): TransformedText {
        val trimmed = if (text.length > maskCount) text.take(maskCount) else text
        val builder = AnnotatedString.Builder()
        var maskIndex = 0
        var patternIndex = 0

        if (trimmed.isNotEmpty()) {
            // With "#### ####", input "123456" shows as "1234 56"; a literal is added only before
            // a following typed character, so "1234" gets no trailing space.
            while (maskIndex < trimmed.length && patternIndex < pattern.length) {
                // Copy the literal pattern text up to the next mask slot
                if (pattern[patternIndex] != maskChar) {
                    // Typed characters never outnumber slots, so a literal is reached here only
                    // while a slot still follows, and indexOf finds it.
                    val nextOffset = pattern.indexOf(char = maskChar, startIndex = patternIndex)
                    val substring = pattern.substring(startIndex = patternIndex, endIndex = nextOffset)
                    builder.append(substring)
                    patternIndex = nextOffset
                }
                builder.append(trimmed[maskIndex++])

                patternIndex++
            }
        }

        return TransformedText(
            builder.toAnnotatedString(),
            MaskOffsetMapping(pattern, maskChar)
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardVisualTransformation) return false
        // Equality uses pattern and slot character, so instances built from the same type compare
        // equal.
        if (pattern != other.pattern) return false
        return maskChar == other.maskChar
    }

    override fun hashCode(): Int {
        return pattern.hashCode()
    }
}

/**
 * Cursor mapping for [CardVisualTransformation]: literals of the pattern before a position shift it;
 * original offsets past the pattern's mask slots stay at the end of the shown text.
 */
private class MaskOffsetMapping(private val pattern: String, private val maskChar: Char) : OffsetMapping {
    private val maskCount = pattern.count { it == maskChar }

    override fun originalToTransformed(offset: Int): Int {
        val capped = minOf(offset, maskCount)
        var literals = 0
        var i = 0
        // Stops after passing capped slots: for "#### ####", offset 5 also passes the space and
        // gives 6, while offset 4 gives 4, matching the missing trailing space.
        while (i < capped + literals) {
            if (pattern[i++] != maskChar) literals++
        }
        return capped + literals
    }

    /**
     * For "#### ####", offset 6 sees one space among its first six pattern characters and maps to
     * 5.
     */
    override fun transformedToOriginal(offset: Int): Int =
        offset - pattern.take(offset).count { it != maskChar }
}
