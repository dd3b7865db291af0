package com.zalvator.order.component

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Adds a nullable valid flag (true, false or null) that outside code sets, and the class stays
 * open so the phone field can extend it.
 */
open class ValidatableEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    var valid: Boolean? = null
}
