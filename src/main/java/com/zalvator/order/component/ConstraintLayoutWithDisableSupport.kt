/*
 * Draws the layout and its children in grayscale while disabled is true. The init block builds a
 * colour matrix once and attaches it to a paint. Both draw and dispatchDraw then open an offscreen
 * layer with that paint, let normal drawing happen inside it, and restore so the layer is
 * composited through the filter.
 */
package com.zalvator.order.component

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutWithDisableSupport @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0) {
    private val grayscalePaint = Paint()

    init {
        val matrix = ColorMatrix()
        // Each of the red, green and blue rows takes 0.33 of every input channel, so a pure red
        // pixel (255,0,0) becomes about (84,84,84), and the last row passes alpha through
        // unchanged.
        matrix.set(
            floatArrayOf(
                0.33f,
                0.33f,
                0.33f,
                0f,
                0f,
                0.33f,
                0.33f,
                0.33f,
                0f,
                0f,
                0.33f,
                0.33f,
                0.33f,
                0f,
                0f,
                0f,
                0f,
                0f,
                1f,
                0f,
            ),
        )

        grayscalePaint.colorFilter = ColorMatrixColorFilter(matrix)
    }

    /**
     * Setting this invalidates the view, so the next draw picks up or drops the grayscale layer.
     */
    var disabled = false
        set(value) {
            field = value
            invalidate()
        }

    override fun dispatchDraw(canvas: Canvas) {
        if (disabled) {
            // A null bounds rectangle makes the layer cover the whole clip, and each saveLayer
            // here is paired with the restore after drawing.
            canvas.saveLayer(null, grayscalePaint)
        }
        super.dispatchDraw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }

    /**
     * draw covers the view's own background and foreground, and because it calls dispatchDraw, the
     * children end up in a layer nested inside this one.
     */
    override fun draw(canvas: Canvas) {
        if (disabled) {
            canvas.saveLayer(null, grayscalePaint)
        }
        super.draw(canvas)
        if (disabled) {
            canvas.restore()
        }
    }
}
