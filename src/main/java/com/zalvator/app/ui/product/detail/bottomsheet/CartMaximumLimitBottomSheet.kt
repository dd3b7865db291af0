/*
 * Shows a fixed-height modal bottom sheet with a title, a message and two buttons, and reports the
 * user's choice to the caller through handleBottomSheetState. Swiping or tapping outside reports
 * CLOSE_BOTTOM_SHEET. The secondary button runs HideBottomSheetAction with the shared sheetState
 * inside a coroutine. The primary button reports OPEN_MY_CART straight away, without touching the
 * sheet state.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue

import kotlinx.coroutines.launch
import textfield.ShapeProvider

@Composable
fun CartMaximumLimitBottomSheet(
    sheetState: SheetState,
    handleBottomSheetState: (BottomSheetState?) -> Unit,
    title: String?,
    message: String?,
) {
    // The scope is tied to this composable's time in composition, so a hide action still running
    // when the sheet leaves composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    // The sheet is 300dp tall, and dragHandle = null removes the default handle, so it can still
    // be dismissed by swiping or tapping outside.
    ModalBottomSheet(
        onDismissRequest = { handleBottomSheetState(BottomSheetState.CLOSE_BOTTOM_SHEET) },
        modifier = Modifier.height(300.dp),
        sheetState = sheetState,
        shape = ShapeProvider.roundedCornerShape(AppTheme),
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        dragHandle = null,
    ) {
        Column(
            modifier = Modifier.navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Both texts accept null, and each passes through toDefaultValue before it is shown.
            Text(
                text = title.toDefaultValue(),
                modifier = Modifier.padding(AppTheme.dimens.s5),
                style = AppTheme.typography.heading4,
            )

            Text(
                text = message.toDefaultValue(),
                modifier = Modifier.padding(horizontal = AppTheme.dimens.s5),
                style = AppTheme.typography.body2,
            )

            // The weighted spacer takes up the height left inside the fixed 300dp sheet, which
            // pins the button row to the bottom.
            Spacer(modifier = Modifier.weight(1f))

            Row(
                modifier = Modifier.padding(AppTheme.dimens.s5),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // Each button has weight 1f, so the two share the row width equally, and the s1
                // end and start paddings leave a gap between them.
                BlueprintButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = AppTheme.dimens.s1),
                    style = AppTheme.buttons.secondary.m40,
                    text = stringResource(R.string.my_cart_btn_keep_view_item),
                    onClick = {
                        coroutineScope.launch { HideBottomSheetAction(sheetState, handleBottomSheetState)() }
                    },
                )

                // Unlike the other button, this one only reports OPEN_MY_CART and leaves closing
                // the sheet to the caller.
                BlueprintButton(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = AppTheme.dimens.s1),
                    style = AppTheme.buttons.primary.m40,
                    text = stringResource(R.string.my_cart_btn_view_my_cart),
                    onClick = { handleBottomSheetState(BottomSheetState.OPEN_MY_CART) },
                )
            }
        }
    }
}
