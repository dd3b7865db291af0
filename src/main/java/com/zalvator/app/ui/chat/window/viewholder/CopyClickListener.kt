/*
 * Handles a tooltip click by copying the captured text to the clipboard under the label "Message"
 * and, only when the context is an Activity, showing a confirmation snackbar.
 */
package com.zalvator.app.ui.chat.window.viewholder

import android.app.Activity
import android.content.Context
import android.view.View
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.style.util.extension.saveClipboard

class CopyClickListener(private val context: Context,
                        private val text: String): (View) -> Unit {
    override fun invoke(view: View) {
        if (context is Activity) {
            context.snackbarPositive(context.getString(com.zalvator.app.R.string.copied))
        }
        context.saveClipboard("Message", text)
    }
}
