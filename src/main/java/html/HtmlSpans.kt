package html

import android.text.Spanned
import androidx.core.text.HtmlCompat

/**
 * Parses HTML into styled text.
 */
object HtmlSpans {
    fun getSpannableFromString(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
