/*
 * A TypefaceSpan that draws its text with a given Typeface and color. Drawing and measuring both
 * go through applyCustomTypeFace, so measured widths match the drawn text.
 */
package com.zalvator.app.common

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

import androidx.annotation.ColorInt

class CustomTypeFaceSpan(family: String?,  newType: Typeface, @ColorInt foregroundColor: Int) : TypefaceSpan(family) {

    private val typeface  = newType
    @get:ColorInt
    val foregroundColor = foregroundColor
    override fun getSpanTypeId(): Int {
        return super.getSpanTypeId()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.setColor(foregroundColor)
        applyCustomTypeFace(ds, typeface)
    }
    /**
     * Color is left out here because it does not change the text's size.
     */
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {
        // Fakes bold/italic when the new typeface lacks a style the old one had
        private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
            val old: Typeface? = paint.typeface
            val oldStyle: Int = old?.style ?: 0
            // These are the style bits the old typeface had but the new one lacks. For example,
            // old BOLD_ITALIC (3) and new ITALIC (2) give 3 and inv(2) = 1, so only bold is faked.
            val fake: Int = oldStyle and typeface.style.inv()
            if (fake and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (fake and Typeface.ITALIC != 0) {
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }

}
