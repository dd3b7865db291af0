/*
 * Full-screen, title-less loading overlay with a transparent background, built lazily as a plain
 * Dialog. The dialog is created on first use of any member, including isLoading. Show and dismiss
 * both check isShowing, so repeated calls do nothing.
 */
package com.zalvator.app.ui.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import com.zalvator.app.R

class LoadingCustomView(
    val context: Context,
    dismissListener: DialogInterface.OnDismissListener? = null
) {

    private val dialogLazy = lazy {
        Dialog(context).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(LayoutInflater.from(context).inflate(R.layout.view_loading, null))
            setCanceledOnTouchOutside(false)

            // Forwards every dismissal, including one from onDismissLoading, to the optional
            // listener.
            setOnDismissListener {
                dismissListener?.onDismiss(it)
            }
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
            window?.setBackgroundDrawableResource(R.drawable.bg_transparent)
        }
    }

    val isLoading: Boolean get() = dialogLazy.value.isShowing

    fun onDismissLoading() {
        if (dialogLazy.value.isShowing) {
            dialogLazy.value.dismiss()
        }
    }

    fun onShowLoading() {
        if (dialogLazy.value.isShowing) return
        // Showing needs an Activity that is not finishing: a non-Activity context gives null here,
        // and null == false is false, so the dialog is never shown.
        val activity = context as? Activity
        if (activity?.isFinishing == false) {
            dialogLazy.value.show()
        }
    }
}
