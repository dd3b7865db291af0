package com.zalvator.style.util.extension

import android.graphics.Rect
import android.view.View

/**
 * How much of the view's height is on screen, from 0.0 to 100.0.
 */
val View.visibleHeightPercentage: Double
    get() {
        val rect = Rect()
        if (height == 0 || !getLocalVisibleRect(rect)) return 0.0
        return rect.height() * 100.0 / height
    }
