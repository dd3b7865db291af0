/*
 * Phone input field that shows bare digits capped at 10 characters while focused, and on losing
 * focus reformats 9 or 10 characters into space-separated groups. Each focus change rewrites the
 * text and the length filter together, and getValue strips the spaces again for callers.
 */
package com.zalvator.app.util.view

import android.content.Context
import android.graphics.Rect
import android.text.InputFilter
import android.util.AttributeSet
import com.zalvator.order.component.ValidatableEditText

class ValidatablePhoneEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ValidatableEditText(context, attrs) {

    /**
     * Replaces every filter on the view with one length filter, so any filter set earlier is
     * dropped.
     */
    private fun setMaxLength(length: Int) {
        val fArray = arrayOfNulls<InputFilter>(1)
        fArray[0] = InputFilter.LengthFilter(length)
        filters = fArray.filterNotNull().toTypedArray()
    }

    // Raw number without the spaces added by the mask
    fun getValue(): String? = text?.toString()?.replace(" ", "")

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        val text = text?.toString()
        if (focused) {
            setMaxLength(10)
            setText("")
            append(text?.replace(" ", ""))
        } else {
            // Any length other than 9 or 10, including empty or null text, turns into empty text.
            val updatedText = when (text?.length) {
                // Nine characters, e.g. 123456789, become 12 345 6789; the higher index is
                // inserted first so the lower insert does not shift it.
                9 -> {
                    StringBuilder(text.orEmpty()).apply {
                        insert(5, " ")
                        insert(2, " ")
                    }.toString()
                }
                // Ten characters, e.g. 1234567890, become 123 456 7890.
                10 -> {
                    StringBuilder(text.orEmpty()).apply {
                        insert(6, " ")
                        insert(3, " ")
                    }.toString()
                }
                else -> ""
            }

            // The cap equals the formatted length, so an empty result blocks typing until focus
            // returns.
            setMaxLength(updatedText.length)
            setText("")
            append(updatedText)
        }
    }
}
