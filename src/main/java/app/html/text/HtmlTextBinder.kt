/*
 * Applies a fixed style to a text view: it renders the captured HTML, centres the text, sets the
 * caption text appearance, and then sets the colour from the given resource.
 */
package app.html.text

import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.zalvator.app.util.extensions.textAppearance
import com.zalvator.di.R
import com.zalvator.style.util.extension.getColorResource

class HtmlTextBinder(val html: String, @ColorRes val colorRes: Int) : (AppCompatTextView) -> Unit {

    override fun invoke(view: AppCompatTextView) {
        with(view) {
            // Compact mode separates block-level elements with single line breaks instead of blank
            // lines.
            text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            textAppearance(R.style.TextAppearance_ZalvaTor_Caption5)
            // This runs after textAppearance, so this colour replaces any text colour that call
            // applied.
            setTextColor(view.context.getColorResource(colorRes))
        }
    }
}
