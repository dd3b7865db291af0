/*
 * Adds view, text and clipboard extensions: margin access, clipboard copy and clear, bold
 * placeholder values, case-insensitive highlighting, copy-paste blocking and visible-area
 * percentages. Both span builders run replaceMarks to get the replaced text and the value ranges,
 * then set one bold span per range. Each highlight function copies the view's text, spans every
 * non-overlapping match and sets the copy back.
 */
package com.zalvator.style.util.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.text.Html
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.ActionMode
import android.view.ActionMode.Callback
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.zalvator.style.R
import com.zalvator.style.util.common.CustomTypefaceSpan
import java.util.Locale

/**
 * Throws if the layout params are null or not MarginLayoutParams.
 */
fun View.asLayoutParams(): ViewGroup.MarginLayoutParams {
    return layoutParams as ViewGroup.MarginLayoutParams
}

fun Context.clearClipboard(onError: ((Throwable) -> Unit)? = null) {
    try {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE)
            .takeIf { it is ClipboardManager } as? ClipboardManager
        // Only API 28 and later clear the clip; on older versions nothing happens and onError is
        // not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) clipboard?.clearPrimaryClip()
    } catch (e: Exception) {
        onError?.invoke(e)
    }
}

/**
 * Replaces each placeholder of [mark] in [text] with its value; gives the new text and the ranges of
 * the values. A range covers the first occurrence of its placeholder; earlier ranges move by the
 * length change of replacements before them, and a missing placeholder gets no range.
 */
private fun replaceMarks(text: String, mark: List<Pair<String, String>>): Pair<String, List<Pair<Int, Int>>> {
    var string = text
    val positions = mutableListOf<Pair<Int, Int>>()
    mark.forEach {
        val index = string.indexOf(it.first)
        if (index < 0) return@forEach
        val shifted = positions.map { p ->
            val shift = (string.substring(0, p.first).split(it.first).size - 1) * (it.second.length - it.first.length)
            Pair(p.first + shift, p.second + shift)
        }
        positions.clear()
        positions.addAll(shifted)
        string = string.replace(it.first, it.second)
        // The pre-replacement index stays valid because nothing before a first occurrence changes;
        // later occurrences are replaced but not bolded.
        positions.add(Pair(index, index + it.second.length))
    }
    return Pair(string, positions)
}

// Replaces each placeholder with its value and shows that value in bold
fun SpannableStringBuilder.create(context: Context, @StringRes resId: Int, mark: List<Pair<String, String>>) {
    val (string, positions) = replaceMarks(context.getString(resId), mark)
    append(string)
    val fontBold = ResourcesCompat.getFont(context, R.font.poppins_bold)
    positions.forEach {
        setSpan(
            CustomTypefaceSpan(fontBold),
            it.first,
            it.second,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun SpannableStringBuilder.createFormat(context: Context, text: String, mark: List<Pair<String, String>>) {
    val (string, positions) = replaceMarks(text, mark)
    append(string)
    val fontBold = ResourcesCompat.getFont(context, R.font.poppins_bold)
    // A failing setSpan ends the loop, so later ranges get no span either, while the replaced text
    // stays appended.
    try {
        positions.forEach {
            setSpan(
                CustomTypefaceSpan(fontBold),
                it.first,
                it.second,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    } catch (ex: Exception) {
        // Spans that cannot be applied are skipped
    }
}

fun EditText.disableCopyPaste() {
    isLongClickable = false
    setTextIsSelectable(false)
    // Returning false from onCreateActionMode keeps the selection toolbar, and with it copy and
    // cut, from starting.
    customSelectionActionModeCallback = object : Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {

        }
    }
    // Same for the insertion handle, which blocks the paste popup.
    customInsertionActionModeCallback = object : Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {

        }
    }
}

fun View.getVisibleHeightPercentage(): Double {
    val r = Rect()
    getLocalVisibleRect(r)
    // Example: 50 visible pixels of a measured 200 give 25.0; a measured height of 0 gives NaN or
    // Infinity, not an exception.
    return (r.height()/measuredHeight.toDouble())*100
}

fun View.getVisibleWidthPercentage(): Double {
    val r = Rect()
    getLocalVisibleRect(r)
    return (r.width()/measuredWidth.toDouble())*100
}

fun TextView.isShowRequestField(isShow: Boolean) {
    if (isShow) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawableResource(R.drawable.ic_request_field), null)
    } else {
        // Clears all four compound drawables, not only the end one.
        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
    }
}

fun EditText.limitLength(maxLength: Int) {
    // Replaces any existing input filters with just this one.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun Context.saveClipboard(label: String, text: String) {
    // The cast throws if the service is another type; a null service makes this a no-op.
    val clipboardManager =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clipData = ClipData.newPlainText(label, text)
    clipboardManager?.setPrimaryClip(clipData)
}

fun TextView.setHighlightText(highlight: String, font: Int = R.font.ibm_bold, @ColorInt color: Int?= null ) {
    if (highlight.isEmpty()) return
    val span = SpannableStringBuilder()
    span.append(this.text)
    val fontItalic = ResourcesCompat.getFont(this.context, font)
    // The first match uses Locale.ROOT lowercase, later ones an ignoreCase indexOf from the
    // previous end, so matches never overlap: "Cat cat" with "cat" spans 0..3 and 4..7, then -1
    // stops the loop.
    var start = this.text.toString().lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
    var end = start + highlight.length;

    while (start >= 0) {
        span.setSpan(CustomTypefaceSpan(fontItalic), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // With a null color only the typeface span is set.
        color?.let {
            span.setSpan(ForegroundColorSpan(it), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        start  = this.text.indexOf(highlight, end, ignoreCase = true)
        end = start + highlight.length
    }
    setText(span);
}


fun EditText.setHighlightTextWithColor(highlight: String, @ColorInt color: Int) {
    if (highlight.isEmpty()) return
    val span = SpannableStringBuilder()
    span.append(this.text)
    var start = this.text.toString().lowercase(Locale.ROOT).indexOf(highlight.lowercase(Locale.ROOT))
    var end = start + highlight.length;

    while (start >= 0) {
        span.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        start  = this.text.indexOf(highlight, end, ignoreCase = true)
        end = start + highlight.length
    }
    setText(span);
}

fun View.setMargins(margins: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(margins, margins, margins, margins)
    // Reassigning the params makes the view request a new layout.
    layoutParams = params
}

fun TextView.textHyperLink(text: String?, url: String?, onClickLink: ((String) -> Unit)?) {
    // The formatted link string is added after the current text and a space, then parsed as HTML.
    val content = "${this.text} ${context.getString(R.string.hyper_link_text, text, url)}"
    this.linksClickable = true
    this.movementMethod = LinkMovementMethod.getInstance()
    this.text = Html.fromHtml(content)
    // A click anywhere on the view passes url to onClickLink; nothing happens if either is null.
    this.setOnClickListener { url?.let { onClickLink?.invoke(it) } }
}
