/*
 * Applies window insets to a view as a top margin or padding, a bottom one, or both, chosen by the
 * gravity and useMargin fields. Each edge and mode adds its own fixed offset. Each call sets the
 * value outright from the current inset, so repeated inset passes do not stack. The insets are
 * always reported as consumed, so nothing below the view receives them.
 */
package app.insets

import android.view.Gravity
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zalvator.common.ui.extension.bottom
import com.zalvator.common.ui.extension.top
import com.zalvator.common.ui.extension.updateMargin

class InsetsPaddingListener(
    private val gravity: Int,
    private val topMarginOffset: Int,
    private val useMargin: Boolean,
    private val topPaddingOffset: Int,
    private val bottomMarginOffset: Int,
    private val bottomPaddingOffset: Int,
) : OnApplyWindowInsetsListener {

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {

        // Gravity is matched by equality, so a combined flag such as TOP together with START
        // matches no branch and leaves the view unchanged.
        when (gravity) {
            Gravity.TOP -> {
                val top = insets.top()
                when (useMargin) {
                    true -> {
                        // Example: a 24px top inset with topMarginOffset 8 gives a 32px top
                        // margin. The padding offsets are ignored in margin mode.
                        v.updateMargin(top = top + topMarginOffset)
                    }

                    false -> {
                        v.setPaddingRelative(
                            v.paddingStart,
                            top + topPaddingOffset,
                            v.paddingEnd,
                            v.paddingBottom,
                        )
                    }
                }

            }
            Gravity.BOTTOM -> {
                val bottom = insets.bottom()
                when (useMargin) {
                    true -> {
                        v.updateMargin(bottom = bottom + bottomMarginOffset)
                    }

                    false -> {
                        v.setPaddingRelative(
                            v.paddingStart,
                            v.paddingTop,
                            v.paddingEnd,
                            bottom + bottomPaddingOffset,
                        )
                    }
                }
            }
            Gravity.FILL_VERTICAL -> {
                val top = insets.top()
                val bottom = insets.bottom()
                when (useMargin) {
                    true -> {
                        v.updateMargin(top = top + topMarginOffset, bottom = bottom + bottomMarginOffset)
                    }
                    // Each edge uses its own offset. For example, a top inset of 24 plus 8 and a
                    // bottom inset of 48 plus 0 give paddings of 32 and 48, while start and end
                    // padding are kept.
                    false -> {
                        v.setPaddingRelative(
                            v.paddingStart,
                            top + topPaddingOffset,
                            v.paddingEnd,
                            bottom + bottomPaddingOffset,
                        )
                    }
                }
            }
        }
        return WindowInsetsCompat.CONSUMED
    }
}
