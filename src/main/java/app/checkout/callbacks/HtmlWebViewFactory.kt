package app.checkout.callbacks

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.NavOptionsBuilder
import com.zalvator.app.util.extensions.renderHtml

/**
 * Tag 0 pops the back stack up to the given route while navigating;
 * any other tag creates a WebView rendering the given HTML.
 */
class HtmlWebViewFactory(
    private val html: String,
    private val tag: Int
) : (Any?) -> Any? {
    /**
     * The html string serves as a route for tag 0 and as markup for other tags.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (tag) {
            0 -> {
                (value as NavOptionsBuilder).popUpTo(html) { inclusive = true }
            }
            else -> {
                // The WebView fills the width and wraps its content height; nested scrolling is
                // turned off so it does not fight the surrounding scroll container.
                val context = value as Context
                WebView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    isNestedScrollingEnabled = false
                    renderHtml(html)
                }
            }
        }
    }
}
