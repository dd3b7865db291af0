package com.zalvator.app.ui.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentDialogOrderAlertBinding
import com.zalvator.app.ui.base.BaseDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable

/**
 * Same flow as CustomAlertDialog, but every text is optional and the listener may be left unset.
 */
class CustomMyOrderDialog : BaseDialogFragment<FragmentDialogOrderAlertBinding>() {

    private var title: String? = null
    private var message: String? = null
    private var acceptText: String? = null
    private var cancelText: String? = null
    private var display: String? = null

    /**
     * Nullable, so a click with no listener just dismisses the dialog.
     */
    private var listener: CustomAlertDialogListener? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentDialogOrderAlertBinding.inflate(inflater, container, false)

    override fun initView() {
        super.initView()
        binding.apply {
            textMessageTitle.text = title
            textMessage.text = message
            btnAccept.text = acceptText
            btnCancel.text = cancelText
            // Only the exact string TYPE_CANCEL changes the layout; any other value, or null,
            // keeps the cancel button and divider.
            if (display == TYPE_CANCEL) {
                // In this mode the title is forced visible, and the divider and cancel button are
                // removed so only accept remains.
                binding.textMessageTitle.visibility = View.VISIBLE
                binding.lineBetweenBottom.visibility = View.GONE
                binding.btnCancel.visibility = View.GONE
            }
            btnAccept setOnDelayClickable {
                // Dismisses before notifying, so the callback runs while the dialog is already
                // closing.
                dismiss()
                listener?.onAccept()
            }
            btnCancel setOnDelayClickable {
                dismiss()
                listener?.onCancel()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TEXT_TITLE)
        message = arguments?.getString(TEXT_MESSAGE)
        acceptText = arguments?.getString(TEXT_ACCEPT)
        cancelText = arguments?.getString(TEXT_CANCEL)
        display = arguments?.getString(DISPLAY)
    }

    fun setupListener(listener: CustomAlertDialogListener) {
        this.listener = listener
    }

    interface CustomAlertDialogListener {
        fun onAccept()
        fun onCancel()
    }

    companion object {
        /**
         * Keys are local to this class; TEXT_TITLE is "TITLE" here but "TEXT_TITLE" in
         * CustomAlertDialog, so the two bundles do not mix.
         */
        const val TEXT_TITLE = "TITLE"
        const val TEXT_MESSAGE = "MESSAGE"
        const val TEXT_ACCEPT = "ACCEPT"
        const val TEXT_CANCEL = "CANCEL"
        const val DISPLAY = "DISPLAY"
        const val TYPE_CANCEL = "TYPE_CANCEL"

        /**
         * All parameters may be null; putString stores null, and the views are then given null
         * text.
         */
        fun newInstance(
            title: String? = null,
            message: String? = null,
            accept: String? = null,
            cancel: String? = null,
            type: String? = null
        ): CustomMyOrderDialog {
            return CustomMyOrderDialog().apply {
                arguments = Bundle().apply {
                    putString(TEXT_TITLE, title)
                    putString(TEXT_MESSAGE, message)
                    putString(TEXT_ACCEPT, accept)
                    putString(TEXT_CANCEL, cancel)
                    putString(DISPLAY, type)
                }
            }
        }
    }
}
