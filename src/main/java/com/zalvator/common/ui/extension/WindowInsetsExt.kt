package com.zalvator.common.ui.extension

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.insets.InsetsPaddingListener

fun WindowInsetsCompat.top(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).top

fun WindowInsetsCompat.bottom(): Int = getInsets(WindowInsetsCompat.Type.systemBars()).bottom

/**
 * Sets the given margins; a null one is left as it is.
 */
fun View.updateMargin(top: Int? = null, bottom: Int? = null) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        top?.let { topMargin = it }
        bottom?.let { bottomMargin = it }
    }
}

/**
 * Keeps the view clear of the system bars on the [gravity] edges (TOP, BOTTOM or FILL_VERTICAL),
 * adding the bar insets to its own margin or padding there.
 */
fun View.handleVisualOverlaps(useMargin: Boolean = false, gravity: Int = Gravity.TOP, paddingBottomInset: Int = paddingBottom) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    ViewCompat.setOnApplyWindowInsetsListener(
        this,
        InsetsPaddingListener(
            gravity,
            params?.topMargin ?: 0,
            useMargin,
            paddingTop,
            params?.bottomMargin ?: 0,
            paddingBottomInset,
        ),
    )
}
