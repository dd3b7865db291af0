package com.zalvator.style.util.common

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets through only the characters an e-mail address may hold: ASCII letters and digits and . _ % + - @.
 */
class EmailInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val kept = source.subSequence(start, end).filter { (it.isLetterOrDigit() && it.code < 128) || it in "._%+-@" }
        return if (kept.length == end - start) null else kept
    }
}
