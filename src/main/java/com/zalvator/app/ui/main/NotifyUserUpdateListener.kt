/*
 * Handles the optional-update dialog: accepting dismisses it and starts a flexible Play update
 * check, while cancelling dismisses it and goes on to fetch the latest terms and consent.
 */
package com.zalvator.app.ui.main

import com.google.android.play.core.install.model.AppUpdateType
import com.zalvator.app.ui.common.dialog.CustomAlertDialog

class NotifyUserUpdateListener(
    private val confirmDialog: CustomAlertDialog,
    private val activity: MainActivity
) : CustomAlertDialog.CustomAlertDialogListener {
    override fun onAccept() {
        confirmDialog.dismiss()
        activity.checkAppUpdateOnGooglePlayStore(AppUpdateType.FLEXIBLE)
    }

    override fun onCancel() {
        confirmDialog.dismiss()
        activity.consentViewModel.input.getLatestTermAndConsent()
    }
}
