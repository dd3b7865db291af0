/*
 * Sets a typeface span over start to end of the Spannable, with the typeface resolved from the
 * given SpanStyle's font attributes.
 */
package app.text2

import android.graphics.Typeface
import android.text.Spannable
import android.text.Spanned
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.android.style.TypefaceSpan
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

class TypefaceSpanApplier(
    private val spannable: Spannable,
    private val typefaceResolver: (FontFamily?, FontWeight, FontStyle, FontSynthesis) -> Typeface
) : Function3<SpanStyle, Int, Int, Unit> {

    override fun invoke(style: SpanStyle, start: Int, end: Int) {
        // Unset weight, style and synthesis default to Normal, Normal and All; a null font family
        // reaches the resolver unchanged.
        val typeface = typefaceResolver(
            style.fontFamily,
            style.fontWeight ?: FontWeight.Normal,
            style.fontStyle ?: FontStyle.Normal,
            style.fontSynthesis ?: FontSynthesis.All,
        )
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either end of the range outside the
        // span.
        spannable.setSpan(
            TypefaceSpan(typeface),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
