package app.blueprint.callbacks

import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.app.ui.common.webview.WebViewFragment
import com.zalvator.app.ui.review.ProductReviewsClick

/**
 * Single-argument callbacks selected by [mode]:
 *   0 — ignores a boolean
 *   1 — ignores a review click
 *   2 — ignores a pointer change
 *   3 — joins a key/value pair into `"first=second"`
 */
internal class MixedCallbackHandler(private val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any = when (mode) {
        // The casts still run, so a wrong argument type throws even though the value is dropped.
        0 -> { p1 as Boolean; Unit }
        1 -> { p1 as ProductReviewsClick; Unit }
        2 -> { p1 as PointerInputChange; Unit }
        else -> { val pair = p1 as Pair<*, *>; "${pair.first}=${pair.second}" }
    }
}
