/*
 * Renders an HTML string inside Compose through a classic TextView, parsed in legacy mode and
 * coloured from a resource.
 */
package com.zalvator.app.ui.common.compose

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

@Composable
fun HtmlTextViewCompose(
    html: String,
    @ColorRes colorRes: Int,
) {
    // The factory only creates the TextView, while the update block sets the parsed text and
    // colour, so new values reach the existing view.
    AndroidView(
        factory = { context: Context ->
            TextView(context)
        },
        update = { textView ->
            textView.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
        },
    )
}
