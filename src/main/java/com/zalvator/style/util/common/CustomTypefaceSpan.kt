package com.zalvator.style.util.common

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Draws the spanned text in [typeface]; a null typeface leaves the text as it is. Given a context
 * and a color resource, the text is drawn in that color too.
 */
class CustomTypefaceSpan(
    private val typeface: Typeface?,
    private val context: Context? = null,
    @ColorRes private val color: Int? = null,
) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        typeface?.let { paint.typeface = it }
        if (context != null && color != null) paint.color = ContextCompat.getColor(context, color)
    }
}
