/*
 * Inflates a view binding and wraps its root in a separate focusable PopupWindow that spans the
 * full width and wraps its height. init must run before binding or dialog is read, since both
 * throw until then.
 */
package com.zalvator.app.ui.base

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.viewbinding.ViewBinding

abstract class BasePopupWindow<B : ViewBinding>(val context: Context) : PopupWindow() {

    private var _binding: B? = null
    val binding get() = checkNotNull(_binding)

    private var _dialog: PopupWindow? = null
    var dialog
        get() = checkNotNull(_dialog)
        set(popupWindow) {
            _dialog = popupWindow
        }

    fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        _binding = getViewBinding(inflater)
        _dialog = PopupWindow(
            binding.root,
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    abstract fun getViewBinding(inflater: LayoutInflater): B
}
