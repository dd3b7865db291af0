package com.zalvator.order.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * Autocomplete view with its own nullable valid flag; since it does not extend
 * ValidatableEditText, code reading valid must handle both types.
 */
class ValidateAbleAutoCompleteTextView(context: Context, attrs: AttributeSet?) : AppCompatAutoCompleteTextView(context, attrs) {
    var valid: Boolean? = null
}
