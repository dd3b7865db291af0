/*
 * Closes the given CustomMyOrderDialog when either of its buttons is pressed, and does nothing
 * else.
 */
package com.zalvator.app.ui.order.detail

import com.zalvator.app.ui.common.dialog.CustomMyOrderDialog

class NotAllowCancelDialogListener(val dialog: CustomMyOrderDialog) :
    CustomMyOrderDialog.CustomAlertDialogListener {
    override fun onAccept() {
        dialog.dismiss()
    }

    override fun onCancel() {
        dialog.dismiss()
    }
}
