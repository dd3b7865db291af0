/*
 * Splits text into consecutive pieces whose lengths follow the given sizes in order.
 */
package com.zalvator.designsystem.compose.util

fun CharSequence.chunkedBySequence(vararg chunkSizes: Int): List<String> = buildList {
    var start = 0
    for (chunkSize in chunkSizes) {
        // Stops at the first size that is not positive or once the text runs out, and the last
        // piece may be shorter: "abcdef" with 2, 3, 4 gives ab, cde, f.
        if (start < length && chunkSize > 0) {
            val end = minOf(start + chunkSize, length)

            add(subSequence(start, end).toString())
            start = end
        } else {
            break
        }
    }
}
