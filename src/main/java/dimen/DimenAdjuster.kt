package dimen

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Half step between two dimension tokens: adjust(s1) equals s1 + s2, the width of the
 * announcement's accent strip.
 */
object DimenAdjuster {
    fun adjust(dp: Dp): Dp = dp + 4.dp
}
