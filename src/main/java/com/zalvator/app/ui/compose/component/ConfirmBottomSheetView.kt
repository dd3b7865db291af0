/*
 * Renders a Material 3 modal bottom sheet that asks the user to confirm something, with a title, a
 * message and up to two buttons in a row. It does not track its own open state; it reports
 * outcomes through handleBottomSheetState, and the caller decides whether to keep showing it.
 * Dismissing from outside or pressing cancel reports CLOSE_BOTTOM_SHEET, while pressing the
 * primary button reports CONFIRM_BOTTOM_SHEET. The cancel path first animates the sheet shut
 * through the caller's SheetState and reports the close only after that.
 */
package com.zalvator.app.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.zalvator.app.R
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmBottomSheetView(
    sheetState: SheetState,
    handleBottomSheetState: (BottomSheetState) -> Unit,
    title: String?,
    message: String?,
    primaryButtonText: String? = stringResource(id = R.string.common_confirm),
    secondaryButtonText: String? = stringResource(id = R.string.common_cancel),
    hasPrimaryButton: Boolean = true,
    hasSecondaryButton: Boolean = true
) {
    // A scope tied to this composable is needed because SheetState.hide is a suspend function, but
    // it is called from a click handler.
    val coroutineScope = rememberCoroutineScope()
    ModalBottomSheet(
        onDismissRequest = { handleBottomSheetState(BottomSheetState.CLOSE_BOTTOM_SHEET) },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        sheetState = sheetState,
        shape = RoundedCornerShape(AppTheme.dimens.rounded3),
        containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
        dragHandle = null
    ) {
        // A null title or message goes through toDefaultValue, so both Texts are still laid out
        // with their padding.
        Text(
            text = title.toDefaultValue(),
            modifier = Modifier.padding(AppTheme.dimens.s5),
            style = AppTheme.typography.heading4
        )

        Text(
            text = message.toDefaultValue(),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s5),
            style = AppTheme.typography.body2
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))

        Row(
            modifier = Modifier.padding(AppTheme.dimens.s5),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each button has weight 1f, so with both shown they split the row's width equally,
            // and a single button takes the whole share.
            if (hasSecondaryButton) {
                BlueprintButton(
                    style = AppTheme.buttons.secondary.m40,
                    text = secondaryButtonText,
                    onClick = {
                        coroutineScope.launch { sheetState.hide() }
                            .invokeOnCompletion {
                                // invokeOnCompletion also runs when the hide is cancelled, for
                                // example by a new drag. This check reports the close only if the
                                // sheet actually ended up hidden.
                                if (!sheetState.isVisible) {
                                    handleBottomSheetState(BottomSheetState.CLOSE_BOTTOM_SHEET)
                                }
                            }
                    },
                    modifier = Modifier
                        .weight(
                            weight = 1f
                        )
                        .padding(end = AppTheme.dimens.s1)
                )
            }
            if (hasPrimaryButton) {
                // Confirm reports straight away without hiding the sheet, which leaves closing it
                // to the caller.
                BlueprintButton(
                    style = AppTheme.buttons.primary.m40,
                    text = primaryButtonText,
                    onClick = { handleBottomSheetState(BottomSheetState.CONFIRM_BOTTOM_SHEET) },
                    modifier = Modifier
                        .weight(
                            weight = 1f
                        )
                        .padding(start = AppTheme.dimens.s1)
                )
            }
        }
    }
}
