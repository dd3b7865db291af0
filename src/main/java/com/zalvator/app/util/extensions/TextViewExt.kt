/*
 * Extension and helper functions that style text for TextViews by copying text into a
 * SpannableString or SpannableStringBuilder, attaching spans at computed ranges, and assigning the
 * result back to the view. The spans cover bold style, font, colour, click handling, images and
 * bullets. The search-based highlight functions and setPartClickable read the view's current text,
 * so that text must already be set when they are called. makePartialTextsBold and markdownBold
 * split a string on a delimiter and style every other segment. setHtmlTextCallBack chains
 * setHtmlTextSpan and setTextWithLinkSupport, and two functions act on TabLayout tabs rather than
 * on text.
 */
package com.zalvator.app.util.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.BulletSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat

import com.airbnb.paris.utils.getFont
import com.google.android.material.tabs.TabLayout
import com.zalvator.app.R
import com.zalvator.extension.getPx
import com.zalvator.extension.containsSomeOf
import com.zalvator.style.util.common.CustomTypefaceSpan
import com.zalvator.style.util.extension.getColorResource
import html.HtmlSpans

import java.util.Locale

/**
 * A SpannableString is built only when the check passes; otherwise the plain string is assigned.
 * The bold range comes from a case-sensitive indexOf, so only the first occurrence is styled: for
 * "Pay 10 now" and "10" the span runs from 4 to 6.
 */
fun TextView.applyBoldText(
    textContent: String,
    textContentOfBold: String
) {
    //If textContentOfBold exists inside textContent,
    //make its first occurrence bold.
    val spanTxt = if (textContent.containsSomeOf(arrayOf(textContentOfBold))) {
        val mSpannableString = SpannableString(textContent)
        val mStartIndex = textContent.indexOf(textContentOfBold)
        val mEndIndex = mStartIndex + textContentOfBold.length
        mSpannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            mStartIndex,
            mEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        mSpannableString
    } else {
        textContent
    }
    text = spanTxt
}

/**
 * Picks the bold or regular Poppins font resource by the flag and resolves it through the paris
 * getFont extension on Context.
 */
fun Context.getFont(bold: Boolean) = getFont(if (bold) R.font.poppins_bold else R.font.poppins_regular)

fun TextView.highlightWithColor(highlight: String, color: Int) {
    // Without this guard an empty highlight would match at every index: indexOf from spanEnd would
    // return spanEnd itself and the loop would never end.
    if (highlight.isEmpty()) return
    val content = text
    // Appending the current text to a builder keeps any spans it already carries, so repeated
    // calls add colour on top of earlier styling.
    val spannable = SpannableStringBuilder().append(content)
    // The first match is searched on lowercased text and later matches use content.indexOf with
    // ignoreCase, so every hit ignores case.
    var span = content.toString().lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
    var spanEnd = span + highlight.length
    while (span >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(color),
            span,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The search resumes at the end of the last match, so matches never overlap: for "Tea and
        // TEA" with "tea" the spans are 0 to 3 and 8 to 11, then indexOf returns -1 and the loop
        // stops.
        span = content.indexOf(highlight, spanEnd, ignoreCase = true)
        spanEnd = span + highlight.length
    }
    text = spannable
}

/**
 * Uses the same search as highlightWithColor, but each match gets a CustomTypefaceSpan built from
 * the font resource instead of a colour span.
 */
fun TextView.highlightWithFont(highlight: String, font: Int = R.font.poppins_bold) {
    if (highlight.isEmpty()) return
    val content = text
    val spannable = SpannableStringBuilder().append(content)
    // The font is resolved once before the loop, and the same Typeface is shared by every span.
    val typeface = ResourcesCompat.getFont(context, font)
    var span = content.toString().lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
    var spanEnd = span + highlight.length
    while (span >= 0) {
        spannable.setSpan(
            CustomTypefaceSpan(typeface),
            span,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span = content.indexOf(highlight, spanEnd, ignoreCase = true)
        spanEnd = span + highlight.length
    }
    text = spannable
}

fun TextView.highlightWithFontAndColor(
    highlight: String,
    font: Int = R.font.poppins_bold,
    color: Int
) {
    if (highlight.isEmpty()) return
    val content = text
    val spannable = SpannableStringBuilder().append(content)
    val typeface = ResourcesCompat.getFont(context, font)
    var span = content.toString().lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
    var spanEnd = span + highlight.length
    while (span >= 0) {
        spannable.setSpan(
            CustomTypefaceSpan(typeface, context, color),
            span,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        span = content.indexOf(highlight, spanEnd, ignoreCase = true)
        spanEnd = span + highlight.length
    }
    text = spannable
}

/**
 * Splits the receiver on textMakeDown and alternates. Text before the first delimiter, and after
 * each second one, is appended plain; text after each odd-numbered delimiter gets the caption
 * appearance and the grayscale_dark_300 colour. For "Total |12 items| due" with "|" the result is
 * "Total 12 items due", with only "12 items" styled.
 */
fun String.makePartialTextsBold(
    context: Context,
    textMakeDown: String
): SpannableStringBuilder {
    val builder = SpannableStringBuilder()
    var remainingText = this
    var isBoldText = true
    do {
        val textToAppend = if (builder.isEmpty() && isBoldText) {
            // On the first pass a missing delimiter yields an empty string, so a receiver with no
            // delimiter is appended whole on the second pass and ends up fully styled. An empty
            // receiver returns an empty builder.
            remainingText.substringBefore(textMakeDown, missingDelimiterValue = "")
        } else {
            remainingText.substringBefore(textMakeDown)
        }
        val textStart = builder.length

        builder.append(textToAppend)
        // if not is bold text, set style span
        if (!isBoldText) {
            // The caption style is applied as a text appearance.
            builder.setSpan(
                TextAppearanceSpan(context, R.style.TextAppearance_ZalvaTor_Caption5),
                textStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val textColor = context.getColorResource(R.color.grayscale_dark_300)
            builder.setSpan(
                ForegroundColorSpan(textColor),
                textStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Dropping the appended text and then one delimiter keeps the loop moving; a pass that
        // removes nothing is followed by one that removes at least one character.
        remainingText =
            remainingText.removePrefix(textToAppend).removePrefix(textMakeDown)

        isBoldText = !isBoldText
    } while (remainingText.isNotEmpty())

    return builder
}

/**
 * Walks the text like makePartialTextsBold with "**" as the delimiter, but segments between
 * markers get a bold StyleSpan and the markers are dropped. "Pay **now** later" becomes "Pay now
 * later" with "now" bold, and an unclosed marker bolds everything after it.
 */
fun String.markdownBold(): SpannableStringBuilder {
    // Unlike makePartialTextsBold, text with no marker comes back plain rather than styled.
    if (this.contains("**").not()) return SpannableStringBuilder().append(this)
    val builder = SpannableStringBuilder()
    var remainingText = this
    var isBoldText = true

    do {
        val textToAppend = if (builder.isEmpty() && isBoldText) {
            remainingText.substringBefore("**", missingDelimiterValue = "")
        } else {
            remainingText.substringBefore("**")
        }
        val textStart = builder.length

        builder.append(textToAppend)
        // if not is bold text, set style span
        if (!isBoldText) {
            builder.setSpan(
                StyleSpan(Typeface.BOLD),
                textStart,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        remainingText =
            remainingText.removePrefix(textToAppend).removePrefix("**")

        isBoldText = !isBoldText
    } while (remainingText.isNotEmpty())

    return builder
}

fun TextView.setHtmlTextCallBack(
    text: String,
    callback: (url: String, index: Int) -> Unit
) {
    val spanned = setHtmlTextSpan(text)
    // A transparent highlight colour keeps a tapped link from being drawn with a tinted
    // background.
    setHighlightColor(context.getColorResource(R.color.transparent))
    // URLSpans from the parsed HTML are swapped for spans that report taps to callback with the
    // URL and the span's index.
    this.text = setTextWithLinkSupport(spanned, callback)
}

fun setHtmlTextSpan(htmlContent: String): Spanned {
    // From API 24 parsing goes through HtmlSpans; below that only the deprecated single-argument
    // Html.fromHtml is available.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
        HtmlSpans.getSpannableFromString(htmlContent)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(htmlContent)
    }
}

fun TextView.setPartClickable(
    highlight: String,
    isBold: Boolean = true,
    isUnderlined: Boolean = false,
    @ColorRes color: Int? = null,
    onClick: () -> Unit,

    ) {
    val content = text
    // A ClickableSpan only receives taps when the TextView uses a LinkMovementMethod, so it is
    // installed here.
    movementMethod = LinkMovementMethod.getInstance()

    val spannable = SpannableStringBuilder().append(content)
    val typeface = ResourcesCompat.getFont(context, R.font.poppins_bold)

    // Only the first case-insensitive match becomes clickable: for "Read terms here" and "Terms"
    // the range is 5 to 10.
    val span = content.toString().lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
    val spanEnd = span + highlight.length

    // spanEnd > 0 rejects an empty highlight, which matches at index 0 with zero length. When
    // nothing matches, the text is reassigned without new spans.
    if (span >= 0 && spanEnd > 0) {
        if (isBold) spannable.setSpan(
            CustomTypefaceSpan(typeface),
            span,
            spanEnd,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                    widget.invalidate()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // super sets the link colour and an underline; the underline is then
                    // overridden by isUnderlined.
                    ds.isUnderlineText = isUnderlined
                }
            }, span, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The colour span covers only the match.
        color?.let {
            spannable.setSpan(
                ForegroundColorSpan(context.getColorResource(it)),
                span,
                spanEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    text = spannable
    // Clears the pressed-link background so tapping shows no highlight.
    setHighlightColor(Color.TRANSPARENT)
}

fun setTabTextColor(tab: TabLayout.Tab, color: Int) {
    tab.customView?.let {
        // Only tabs whose custom view contains R.id.tab_text are recoloured; other tabs stay as
        // they are.
        it.findViewById<TextView>(R.id.tab_text)?.let { tabTextView ->
            tabTextView.setTextColor(color)
        }
    }
}

fun setTabTypeface(tab: TabLayout.Tab, typeface: Typeface?) {
    tab.view.let {
        // Only direct children of the tab view are checked, so a TextView nested deeper keeps its
        // typeface. Any exception from getChildAt counts as no child.
        for (i in 0..it.childCount) {
            val tabChildAt: View? = try {
                it.getChildAt(i)
            } catch (e: Exception) {
                null
            }

            if (tabChildAt != null && tabChildAt is TextView) {
                tabChildAt.typeface = typeface
            }
        }
    }
}

/**
 * Prefixes the text with one image per drawable, each scaled to a height of 16.getPx(). Each image
 * sits on the first of its two placeholder spaces, so the second space leaves a gap before the
 * next image or the text. Null drawables give just the text, and null text counts as empty.
 */
fun TextView.setTextWithDrawableStart(text: String?, drawables: List<Drawable>?) {
    val builder = SpannableStringBuilder()
    // two spaces per drawable as placeholders for the image spans
    drawables?.forEach { _ ->
        builder.append("  ")
    }
    drawables?.forEachIndexed { index, drawable ->
        //Resize drawable
        val maxSize = 16.getPx()
        // The width keeps the drawable's aspect ratio at a height of maxSize.
        val width =
            (maxSize * drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight).toInt()
        val height = maxSize

        //Add image span
        val alignment =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ImageSpan.ALIGN_CENTER else ImageSpan.ALIGN_BASELINE
        // ImageSpan sizes and draws the drawable by its bounds, so they must be set first. A 48 by
        // 24 drawable ends up twice as wide as maxSize.
        drawable.setBounds(0, 0, width, height)

        // Both branches equal 2 × index and 2 × index + 1: with three drawables the images cover 0
        // to 1, 2 to 3 and 4 to 5 of the six spaces.
        val start =
            if (index == 0) 0 else index * 2
        val end =
            if (index == 0) 1 else 1 + index * 2

        builder.setSpan(
            ImageSpan(drawable, alignment),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    builder.append(text.orEmpty())
    // SpannedString gives the view an immutable copy of the text and its spans.
    this.text = SpannedString(builder)
}

// Helper function to make links in string clickable
fun setTextWithLinkSupport(
    fullText: Spanned,
    callback: (url: String, index: Int) -> Unit
): SpannableStringBuilder {
    // The function works on a copy, so fullText keeps its URLSpans.
    val builder = SpannableStringBuilder(fullText)
        val length = builder.length
        // The spans array is a snapshot, so adding and removing spans inside the loop does not
        // disturb the iteration.
        val urlSpans = builder.getSpans(0, length, URLSpan::class.java)

        for (i in urlSpans.indices) {
            val span = urlSpans[i]
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    span.url.let {
                        // The index passed to callback is the span's position in the getSpans
                        // array, not a character offset.
                        callback.invoke(it, i)
                    }
                }
            }

            // The replacement keeps the URLSpan's range and flags. Removing the URLSpan afterwards
            // means a tap reaches only callback and does not also open the link.
            builder.setSpan(clickableSpan, start, end, flags)
            builder.removeSpan(span)
        }
    return  builder
}

fun TextView.textAppearance(@StyleRes style: Int) {
    TextViewCompat.setTextAppearance(this, style)
}

/**
 * Joins the items with newlines and gives each one a BulletSpan with a 16 px gap. An empty list
 * yields empty text without spans.
 */
fun List<String>.toBulletedList(): CharSequence {
    val content = this.joinToString("\n")
    val bulletedText = SpannableString(content)
    var start = 0
    for (index in this.indices) {
        // Each span covers the item plus its newline, except the last, so the next span starts
        // where this one ends: for ["a", "bc"] the spans are 0 to 2 and 2 to 4.
        val end = start + this[index].length + if (index == this.size - 1) 0 else 1
        bulletedText.setSpan(
            BulletSpan(
                16
            ), start, end, 0
        )
        start = end
    }
    return bulletedText
}

/**
 * Unlike the search-based overload, this replaces the view's text with the given string, dropping
 * earlier spans. It colours the fixed range from start to end, which must lie within text or
 * setSpan throws IndexOutOfBoundsException.
 */
fun TextView.highlightWithColor(text: String, color: Int, start: Int, end: Int) {
    val content = SpannableString(text)

    content.setSpan(
        ForegroundColorSpan(color),
        start,
        end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    this.text = content
}
