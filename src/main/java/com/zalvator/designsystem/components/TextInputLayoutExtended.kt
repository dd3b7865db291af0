/*
 * A Material TextInputLayout that changes its box background color with focus and enabled state.
 * The constructor reads focused, disabled and disabled-text colors from attributes and keeps the
 * parent's box color as the default. requestFocus and setEnabled switch between these colors, and
 * each draw hooks a TextInputFocusListener onto the inner EditText.
 */
package com.zalvator.designsystem.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import app.ui.shared.TextInputFocusListener
import com.google.android.material.textfield.TextInputLayout
import com.zalvator.designsystem.R

class TextInputLayoutExtended @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(
    context,
    attrs,
    defStyleAttr
   ) {
   var defaultBoxColorBackground: Int = Color.WHITE
   var boxColorBackgroundFocused: Int = Color.WHITE
   var boxBackgroundColorDisabled: Int = Color.GRAY
   var disabledTextColor : Int = Color.GRAY
   init {
      val styledAttributes = context.obtainStyledAttributes(attrs,
                                                            R.styleable.TextInputLayoutExtended)
      boxColorBackgroundFocused =
         styledAttributes.getColor(R.styleable.TextInputLayoutExtended_boxBackgroundColorFocused,
                                   Color.WHITE)
      boxBackgroundColorDisabled =
         styledAttributes.getColor(R.styleable.TextInputLayoutExtended_boxBackgroundColorDisabled,
                                   Color.GRAY)
      disabledTextColor =
         styledAttributes.getColor(R.styleable.TextInputLayoutExtended_disabledTextColor,
                                   Color.GRAY)
      // This runs after the superclass has applied attrs, so it records the styled box color
      // instead of the Color.WHITE initializer.
      defaultBoxColorBackground = this.boxBackgroundColor
      styledAttributes.recycle()
   }


   override fun onDraw(canvas: Canvas) {
      super.onDraw(canvas)
      // The inner EditText sits at index 1 of the first FrameLayout child
      val editText =
         (getChildAt(0) as? FrameLayout)?.getChildAt(1) as? EditText
      // This runs on every draw and replaces the listener each time.
      editText?.setOnFocusChangeListener(TextInputFocusListener(this))


   }


   override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
      // Only FOCUS_DOWN gives the focused color; FOCUS_UP, FOCUS_LEFT and the other directions
      // restore the default.
      val color = if (direction == FOCUS_DOWN) boxColorBackgroundFocused else defaultBoxColorBackground
      boxBackgroundColor = color
      return super.requestFocus(direction, previouslyFocusedRect)
   }

   override fun setEnabled(enabled: Boolean) {
      super.setEnabled(enabled)
      // A default of 0 leaves the box color alone. This is also the JVM value before the field
      // initializer runs.
      if (defaultBoxColorBackground != 0) {
         boxBackgroundColor = if (isEnabled) defaultBoxColorBackground else boxBackgroundColorDisabled
      }
   }
}
