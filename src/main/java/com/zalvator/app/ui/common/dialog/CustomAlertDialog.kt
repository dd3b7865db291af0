/*
 * Shows a confirm dialog whose texts, accept-button colors and cancel visibility are passed in the
 * fragment arguments Bundle built by newInstance. onCreate copies the Bundle into fields, and
 * initView then writes those fields into the bound views. Each button dismisses the dialog before
 * calling the matching method of the listener. The listener is not part of the Bundle, so
 * setupListener has to be called on every instance before a button is pressed.
 */
package com.zalvator.app.ui.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentDialogCustomAlertBinding
import com.zalvator.app.ui.base.BaseDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.style.util.extension.getColorResourceStateList

class CustomAlertDialog : BaseDialogFragment<FragmentDialogCustomAlertBinding>() {

    private var title: String? = null
    private var message: String? = null
    private var acceptText: String? = null
    private var cancelText: String? = null
    private var acceptBackgroundTint: Int? = null
    private var acceptTextColor: Int? = null
    private var isShowCancel = true

    /**
     * This is lateinit with no fallback, so a click before setupListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: CustomAlertDialogListener

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDialogCustomAlertBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        with(binding) {
            tvTitle.text = title
            tvDetail.text = message
            btnAccept.apply {
                text = acceptText
                // This is null only when the fragment had no arguments, and the tint then stays as
                // the layout defines it.
                acceptBackgroundTint?.let {
                    backgroundTintList = context.getColorResourceStateList(it)
                }
                acceptTextColor?.let {
                    setTextColor(context.getColorResourceStateList(it))
                }
                // dismiss runs first, so the dialog is already closing when onAccept runs.
                this setOnDelayClickable {
                    dismiss()
                    listener.onAccept()
                }
            }
            btnCancel.text = cancelText
            // This only hides or shows the button; the click handler below is attached either way.
            btnCancel.isVisible = isShowCancel
            binding.btnCancel setOnDelayClickable {
                dismiss()
                listener.onCancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TEXT_TITLE)
        message = arguments?.getString(TEXT_MESSAGE)
        acceptText = arguments?.getString(TEXT_ACCEPT)
        cancelText = arguments?.getString(TEXT_CANCEL)
        // Bundle.getInt returns 0 for a missing key, so once arguments exist these two fields are
        // never null; newInstance always writes both keys.
        acceptBackgroundTint = arguments?.getInt(ACCEPT_BACKGROUND_TINT)
        acceptTextColor = arguments?.getInt(ACCEPT_TEXT_COLOR)
        // The guard keeps isShowCancel at its true default when there are no arguments, instead of
        // getBoolean's false.
        arguments?.let {
            isShowCancel = it.getBoolean(IS_SHOW_CANCEL)
        }
    }

    fun setupListener(listener: CustomAlertDialogListener) {
        this.listener = listener
    }

    interface CustomAlertDialogListener {
        fun onAccept()
        fun onCancel()
    }

    companion object {
        const val TEXT_TITLE = "TEXT_TITLE"
        const val TEXT_MESSAGE = "MESSAGE"
        const val TEXT_ACCEPT = "ACCEPT"
        const val TEXT_CANCEL = "CANCEL"
        const val ACCEPT_BACKGROUND_TINT = "ACCEPT_BACKGROUND_TINT"
        const val ACCEPT_TEXT_COLOR = "ACCEPT_TEXT_COLOR"
        const val IS_SHOW_CANCEL = "IS_SHOW_CANCEL"

        /**
         * Everything is written to the arguments Bundle, which the framework keeps when it
         * recreates the fragment; only the listener has to be set again. The defaults give a
         * fire_opal accept button with white text and a visible cancel button.
         */
        fun newInstance(
            title: String,
            message: String,
            accept: String,
            cancel: String,
            @ColorRes acceptBackgroundTint: Int = R.color.fire_opal,
            @ColorRes acceptTextColor: Int = R.color.white,
            isShowCancel: Boolean = true
        ): CustomAlertDialog {
            return CustomAlertDialog().apply {
                arguments = Bundle().apply {
                    putString(TEXT_TITLE, title)
                    putString(TEXT_MESSAGE, message)
                    putString(TEXT_ACCEPT, accept)
                    putString(TEXT_CANCEL, cancel)
                    putInt(ACCEPT_BACKGROUND_TINT, acceptBackgroundTint)
                    putInt(ACCEPT_TEXT_COLOR, acceptTextColor)
                    putBoolean(IS_SHOW_CANCEL, isShowCancel)
                }
            }
        }
    }
}
