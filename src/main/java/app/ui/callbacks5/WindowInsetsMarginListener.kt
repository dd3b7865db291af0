/*
 * Sets a view's top margin to the sum of two fixed offsets whenever window insets are applied, and
 * consumes the insets.
 */
package app.ui.callbacks5

import android.view.View

import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import com.zalvator.common.ui.extension.updateMargin

class WindowInsetsMarginListener(val topOffset: Int, val extraOffset: Int) : OnApplyWindowInsetsListener {
    /**
     * The incoming insets are not read, so the margin is the same on every call; CONSUMED stops
     * them from reaching child views.
     */
    override fun onApplyWindowInsets(v: View, compat: WindowInsetsCompat): WindowInsetsCompat { v.updateMargin(top = topOffset + extraOffset); return WindowInsetsCompat.CONSUMED }
}
