package com.zalvator.designsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalvator.designsystem.R

/**
 * Text view whose compound drawables are drawn drawableSize wide and high; without the attribute
 * they keep their own size.
 */
class TextViewExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val drawableSize: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewExtended)
        drawableSize = typedArray.getDimensionPixelSize(R.styleable.TextViewExtended_drawableSize, 0)
        typedArray.recycle()
        resizeDrawables()
    }

    private fun resizeDrawables() {
        if (drawableSize <= 0) return
        val drawables = compoundDrawablesRelative
        drawables.forEach { it?.setBounds(0, 0, drawableSize, drawableSize) }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
