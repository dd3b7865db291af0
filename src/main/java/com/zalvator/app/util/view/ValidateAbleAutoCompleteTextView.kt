/*
 * Auto-complete text view with an extra nullable validity flag that stays null until some caller
 * assigns it.
 */
package com.zalvator.app.util.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

class ValidateAbleAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatAutoCompleteTextView(context, attrs) {

    var isValid: Boolean? = null
}
