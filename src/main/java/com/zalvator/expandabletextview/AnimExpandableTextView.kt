package com.zalvator.expandabletextview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Caption text that shows DEFAULT_MAX_LINES lines until it is expanded; toggle switches between
 * the two and tells the state listener, which may re-apply the text.
 */
class AnimExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    @JvmField
    var onExpandToggled: ((Boolean) -> Unit)? = null

    var expanded = false
        private set

    private var onStateChanged: (() -> Unit)? = null

    init {
        maxLines = DEFAULT_MAX_LINES
        ellipsize = TextUtils.TruncateAt.END
    }

    fun setOriginalText(text: CharSequence) {
        setText(text)
    }

    fun setOnStateChanged(listener: () -> Unit) {
        onStateChanged = listener
    }

    fun toggle() {
        expanded = !expanded
        maxLines = if (expanded) Int.MAX_VALUE else DEFAULT_MAX_LINES
        onStateChanged?.invoke()
    }

    companion object {
        const val DEFAULT_MAX_LINES = 3
    }
}
