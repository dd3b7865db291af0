package com.zalvator.designsystem.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zalvator.designsystem.R

/**
 * Text view whose compound drawables are drawn compoundDrawableWidth by compoundDrawableHeight;
 * a size left out keeps the drawable's own.
 */
class TextViewDrawableSize @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val drawableWidth: Int
    private val drawableHeight: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawableSize)
        drawableWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawableSize_compoundDrawableWidth, 0)
        drawableHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawableSize_compoundDrawableHeight, 0)
        typedArray.recycle()
        val drawables = compoundDrawablesRelative
        drawables.forEach {
            it?.setBounds(
                0,
                0,
                if (drawableWidth > 0) drawableWidth else it.intrinsicWidth,
                if (drawableHeight > 0) drawableHeight else it.intrinsicHeight
            )
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3])
    }
}
