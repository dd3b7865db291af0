/*
 * Renders the body of a confirmation dialog for deleting a saved card: a title, a description and
 * a row of two buttons. The keep button closes the dialog by writing false into the caller-owned
 * showDialog state. The delete button only invokes onDelete, so hiding the dialog after a deletion
 * is left to the caller.
 */
package com.zalvator.app.ui.payment.compose.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.skeleton.ModifierHelper.paddingS4
import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40

/**
 * showDialog must be the same state the caller reads to decide whether the dialog is shown,
 * otherwise pressing the keep button has no visible effect.
 */
@Composable
internal fun DeleteCardDialogContent(
    showDialog: MutableState<Boolean>,
    onDelete: () -> Unit,
) {
    // Puts s5 spacing between the title, the description and the button row, with paddingS4 around
    // the whole block.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5),
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.paddingS4(),
    ) {
        Text(
            text = stringResource(R.string.payment_card_delete_my_card_dialog_title),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.heading5,
        )
        Text(
            text = stringResource(R.string.payment_card_delete_my_card_dialog_desc),
            modifier = Modifier.fillMaxWidth(),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnGray,
            style = AppTheme.typography.body2,
        )
        // Pairing spacedBy with Alignment.End packs both buttons against the right edge with s3
        // between them, so the danger-styled delete button sits last at the far end.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3, Alignment.End),
            verticalAlignment = Alignment.Top,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // wrapContentWidth keeps each button only as wide as its label, so the row's end
            // alignment decides where they sit.
            BlueprintButton(
                text = stringResource(R.string.payment_card_delete_my_card_dialog_keep_card),
                modifier = Modifier.wrapContentWidth(),
                style = AppTheme.buttons.default.m40,
                onClick = { showDialog.value = false },
            )
            BlueprintButton(
                text = stringResource(R.string.payment_card_delete_my_card_dialog_delete_card),
                modifier = Modifier.wrapContentWidth(),
                style = AppTheme.buttons.danger.m40,
                onClick = onDelete,
            )
        }
    }
}
