package com.zalvator.app.util.extensions

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.zalvator.expandabletextview.AnimExpandableTextView

/**
 * Linkified text for the expandable text view (kept apart from ViewExtKt because the view comes
 * from the expandable-text module).
 */
fun AnimExpandableTextView.setLinkifyContent(
    text: String?,
    spannableString: SpannableString? = null,
    highlightColor: Int = Color.BLUE,
    normalColor: Int = Color.BLACK,
    isExternalLinkDisplay: Boolean,
    onClicked: ((Int, Pair<String, Boolean>) -> Unit)? = null,
) {
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    setLinkTextColor(highlightColor)

    val result = linkify(
        text,
        spannableString,
        highlightColor,
        normalColor,
        isExternalLinkDisplay,
        onClicked,
    )

    movementMethod = LinkMovementMethod.getInstance()

    setOriginalText(result)
}
