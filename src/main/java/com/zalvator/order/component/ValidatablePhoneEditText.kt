/*
 * Phone field that shows bare digits while focused and spaced groups once focus leaves. On focus
 * it limits input to 10 characters and restores the text without spaces. On blur, text of 9 or 10
 * characters gets two spaces and any other length clears the field.
 */
package com.zalvator.order.component

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet

class ValidatablePhoneEditText(context: Context, attrs: AttributeSet?) : ValidatableEditText(context, attrs) {
    /**
     * "123 456 7890" yields "1234567890", and null text yields null.
     */
    val value: String? get() = text?.toString()?.replace(" ", "")

    private fun setMaxLength(maxLength: Int) {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        val text = text?.toString()
        if (focused) {
            setMaxLength(10)
            setText("")
            append(text?.replace(" ", ""))
        } else {
            val newText = when (text?.length) {
                // Inserting at the higher index first keeps the lower index valid, so "123456789"
                // becomes "12 345 6789".
                9 -> text.toMutableList().also {
                    it.add(5, ' ')
                    it.add(2, ' ')
                }.joinToString("")
                // "1234567890" becomes "123 456 7890".
                10 -> text.toMutableList().also {
                    it.add(6, ' ')
                    it.add(3, ' ')
                }.joinToString("")
                else -> ""
            }
            // The limit is set before the text goes back in, so the 10-character limit from focus
            // doesn't cut the longer spaced text.
            setMaxLength(newText.length)
            setText("")
            append(newText)
        }
    }
}
