/*
 * Dialog that collects a typed account-deletion reason and reports the outcome through the two
 * callbacks given at construction. Cancel always requests dismissal and then calls cancel. Accept
 * does so and calls confirm with the text only when the field is not empty.
 */
package com.zalvator.app.ui.profile.account.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentDialogDeleteAccountReasonBinding
import com.zalvator.app.ui.base.BaseDialogFragment
import com.zalvator.app.util.extensions.setOnDelayClickable

class DeleteAccountReasonDialog(
    val reasonList: List<String>,
    val cancel: () -> Unit,
    val confirm: (String) -> Unit
) : BaseDialogFragment<FragmentDialogDeleteAccountReasonBinding>() {

    companion object {
        fun newInstance(
            reasonList: List<String>,
            cancel: () -> Unit,
            confirm: (String) -> Unit
        ): DeleteAccountReasonDialog {
            return DeleteAccountReasonDialog(reasonList, cancel, confirm)
        }
    }

    override fun initView() {
        binding.btnCancel.setOnDelayClickable {
            // Dismissal is requested before the callback runs, in both handlers.
            dismiss()
            cancel.invoke()
        }
        binding.btnAccept.setOnDelayClickable {
            // A null Editable becomes an empty string, so it takes the same path as an empty
            // field.
            val reason = binding.etReason.text?.toString() ?: ""
            // Empty input does nothing, with no dismissal and no callback, so the dialog stays
            // open. Text of only spaces still counts as non-empty, because only emptiness is
            // checked.
            if (reason.isNotEmpty()) {
                dismiss()
                confirm.invoke(reason)
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDialogDeleteAccountReasonBinding {
        return FragmentDialogDeleteAccountReasonBinding.inflate(inflater, container, false)
    }
}
