package com.zalvator.app.ui.address.shipping.component

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R

/**
 * Asks whether the picked address becomes the default one: confirm makes it the default, the
 * other button keeps it for this order only.
 */
@Composable
fun DialogConfirmDefaultAddress(
    setOpenDialog: (Boolean) -> Unit,
    onSubmitConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = { setOpenDialog(false) },
        title = { Text(stringResource(R.string.address_confirm_default_title)) },
        confirmButton = { TextButton(onClick = onSubmitConfirm) { Text(stringResource(R.string.common_confirm)) } },
        dismissButton = { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.common_later)) } },
    )
}
