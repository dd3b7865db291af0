/*
 * Builds and shows a confirm dialog as a Runnable, so it can be posted and run later. The dialog
 * gets its texts and colors from the constructor. An accept listener wraps the optional onConfirm,
 * and the dialog is shown on the activity's fragment manager.
 */
package com.zalvator.app.ui.base

import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class CustomDialogRunnable(
    private val title: String,
    private val message: String,
    private val positiveButtonText: String,
    private val negativeButtonText: String,
    private val positiveButtonColor: Int,
    private val negativeButtonColor: Int,
    private val activity: BaseComposeActivity,

    private val onConfirm: (() -> Unit)?
) : Runnable {
    override fun run() {
        val dialog = CustomAlertDialog.newInstance(
            title = title,
            message = message,
            accept = positiveButtonText,
            cancel = negativeButtonText,
            acceptBackgroundTint = positiveButtonColor,
            acceptTextColor = negativeButtonColor
        )

        dialog.setupListener(
            CustomDialogAcceptListener(
                dialog = dialog,
                function = onConfirm
            )
        )
        dialog.show(
            activity.supportFragmentManager, CustomAlertDialog::class.java.name
        )
    }
}
