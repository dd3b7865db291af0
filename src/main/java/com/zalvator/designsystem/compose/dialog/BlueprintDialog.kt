/*
 * Shows a modal card dialog whose visibility is one shared `MutableState<Boolean>`. The string
 * overload wraps the description in a styled `Text` and forwards to the slot overload. The slot
 * overload reports every visibility value through `onAction`, composes a platform `Dialog` only
 * while the state is true, and places `BlueprintDialogContent` inside a `Card`. A back press or
 * outside click writes false into the same state object, so the caller and the dialog both control
 * visibility through it. The previews show closed variants opened by a button, and variants that
 * start open.
 */
package com.zalvator.designsystem.compose.dialog

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogProperties
import com.zalvator.designsystem.compose.dialog.model.DialogButtonProperties
import com.zalvator.designsystem.compose.dialog.model.DialogTextProperties
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.designsystem.compose.theme.s32

/**
 * Convenience overload for plain-text descriptions: builds a `Text` from `descProperties` (color,
 * style, textAlign) and passes every other argument to the slot overload unchanged.
 */
@Composable
fun BlueprintDialog(
    modifier: Modifier = Modifier,
    dialogState: MutableState<Boolean>,
    title: String,
    desc: String,
    leftButtonText: String? = null,
    rightButton: String,
    properties: DialogProperties = DialogProperties(),
    dialogProperties: BlueprintDialogProperties = BlueprintDialogProperties(),
    onAction: (BlueprintDialogAction) -> Unit = { },
) {
    // The same `dialogProperties` instance styles the description here and is also passed on, so
    // title, buttons and container read from the same object the description was styled with.
    BlueprintDialog(
        modifier = modifier,
        dialogState = dialogState,
        properties = properties,
        title = title,
        dialogProperties = dialogProperties,
        leftButtonText = leftButtonText,
        rightButton = rightButton,
        onAction = onAction,
        desc = {
            Text(
                text = desc,
                color = dialogProperties.descProperties.color,
                style = dialogProperties.descProperties.style,
                textAlign = dialogProperties.descProperties.textAlign
            )
        },
    )
}

/**
 * Slot overload: `desc` is any composable, placed as the dialog body by `BlueprintDialogContent`,
 * so callers can supply rich or empty content instead of a string.
 */
@Composable
fun BlueprintDialog(
    modifier: Modifier = Modifier,
    dialogState: MutableState<Boolean>,
    title: String,
    desc: @Composable () -> Unit,
    leftButtonText: String? = null,
    rightButton: String,
    properties: DialogProperties = DialogProperties(),
    dialogProperties: BlueprintDialogProperties = BlueprintDialogProperties(),
    onAction: (BlueprintDialogAction) -> Unit = { },
) {

    // Keyed on the current Boolean, so the effect runs on first composition and again after each
    // change. Opening and then dismissing a dialog that starts closed reports `ShowDialog(false)`,
    // then `true`, then `false`, even though the first value marks no change.
    LaunchedEffect(dialogState.value) {
        onAction(
            BlueprintDialogAction.ShowDialog(
                boolean = dialogState.value,
            )
        )
    }

    // While the state is false nothing below is composed, so the dialog and its content leave
    // composition on every close and start fresh on the next open.
    if (dialogState.value) {
        // Dismissal only writes false into the shared state; that recomposition removes the
        // `Dialog` and restarts the effect above, which reports the closed state.
        Dialog(
            onDismissRequest = { dialogState.value = false },
            properties = DialogProperties(
                dismissOnBackPress = properties.dismissOnBackPress,
                dismissOnClickOutside = properties.dismissOnClickOutside,
                securePolicy = properties.securePolicy,
                usePlatformDefaultWidth = false,
                decorFitsSystemWindows = properties.decorFitsSystemWindows,
            ),
            content = {
                Card(
                    modifier = modifier.fillMaxWidth(0.9f),
                    shape = dialogProperties.containerShape,
                    colors = CardDefaults.cardColors(containerColor = dialogProperties.containerColor),
                    elevation = CardDefaults.cardElevation(defaultElevation = dialogProperties.elevation),
                    border = dialogProperties.border,
                    content = {
                        BlueprintDialogContent(
                            properties = dialogProperties,
                            title = title,
                            content = desc,
                            leftButtonText = leftButtonText,
                            rightButtonText = rightButton,
                            visibleState = dialogState,
                            onAction = onAction,
                        ).run { Content() }
                    }
                )
            }
        )
    }
}

@Preview
@Composable
fun ShowkasePositiveBlueprintDialog() {
    // Starts false, so only the Show button appears until it is tapped; the dialog then composes
    // with a single right button because `leftButtonText` keeps its null default.
    val state = remember { mutableStateOf(false) }
    BlueprintButton(
        text = "Show",
        style = AppTheme.buttons.primary.l48,
        onClick = { state.value = true }
    )

    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = "descdescdescdescdescdescdescdescdescdescdescdescdescdescdesc",
        rightButton = "OK",
    )
}

@Preview
@Composable
fun ShowkaseNegativeBlueprintDialog() {
    val state = remember { mutableStateOf(false) }
    BlueprintButton(
        text = "Show",
        style = AppTheme.buttons.primary.l48,
        onClick = { state.value = true }
    )

    // Same flow as above, but a non-null `leftButtonText` supplies a second button.
    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = "descdescdescdescdescdescdescdescdescdescdescdescdescdescdesc",
        leftButtonText = "Cancel",
        rightButton = "OK",
    )
}

@Preview
@Composable
fun ShowkaseCustomBlueprintDialog() {
    val state = remember { mutableStateOf(false) }
    BlueprintButton(
        text = "Show",
        style = AppTheme.buttons.primary.l48,
        onClick = { state.value = true }
    )

    // Some values in the properties below have no parameter name, so the parameter each one fills
    // depends on the parameter order of the `BlueprintDialogProperties` constructor; reordering
    // that constructor changes what these values set.
    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = "You want to remove this project",
        leftButtonText = "Keep",
        rightButton = "Remove",
        dialogProperties = BlueprintDialogProperties(
            titleProperties = DialogTextProperties(
                style = AppTheme.typography.heading1,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
            ),
            descProperties = DialogTextProperties(
                style = AppTheme.typography.body1,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
            ),
            leftButtonProperties = DialogButtonProperties(
                style = AppTheme.buttons.default.s32,
            ),
            rightButtonProperties = DialogButtonProperties(
                style = AppTheme.buttons.danger.s32,
            ),
            containerColor = AppTheme.colors.semanticPrimaryBgMid,
            containerShape = RoundedCornerShape(AppTheme.dimens.rounded1),
            10.dp,
            border = BorderStroke(AppTheme.dimens.s1, AppTheme.colors.semanticGrayNeutralBorderWhite),
            AppTheme.dimens.s5,
            0.dp,
            AppTheme.dimens.s5,
            buttonLayoutAlignment = Alignment.Start,
        )
    )
}

@Preview
@Composable
fun PreviewPositiveBlueprintDialog() {
    // Starts true, so the dialog is composed open at once; a dismissal sets it to false and leaves
    // nothing on screen, since this preview has no button to reopen it.
    val state = remember { mutableStateOf(true) }
    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = "descdescdescdescdescdescdescdescdescdescdescdescdescdescdesc",
        rightButton = "OK",
    )
}

@Preview
@Composable
fun PreviewNegativeBlueprintDialog() {
    val state = remember { mutableStateOf(true) }
    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = "descdescdescdescdescdescdescdescdescdescdescdescdescdescdesc",
        leftButtonText = "Cancel",
        rightButton = "OK",
    )
}

@Preview
@Composable
fun PreviewCustomBlueprintDialog() {
    val state = remember { mutableStateOf(true) }
    // Same configuration as the custom preview above, except that the title's modifier fills the
    // card width.
    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = "You want to remove this project",
        leftButtonText = "Keep",
        rightButton = "Remove",
        dialogProperties = BlueprintDialogProperties(
            titleProperties = DialogTextProperties(
                style = AppTheme.typography.heading1,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                modifier = Modifier.fillMaxWidth(),
            ),
            descProperties = DialogTextProperties(
                style = AppTheme.typography.body1,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
            ),
            leftButtonProperties = DialogButtonProperties(
                style = AppTheme.buttons.default.s32,
            ),
            rightButtonProperties = DialogButtonProperties(
                style = AppTheme.buttons.danger.s32,
            ),
            containerColor = AppTheme.colors.semanticPrimaryBgMid,
            containerShape = RoundedCornerShape(AppTheme.dimens.rounded1),
            10.dp,
            border = BorderStroke(AppTheme.dimens.s1, AppTheme.colors.semanticGrayNeutralBorderWhite),
            AppTheme.dimens.s5,
            0.dp,
            AppTheme.dimens.s5,
            buttonLayoutAlignment = Alignment.Start,
        )
    )
}

@Preview
@Composable
fun PreviewBlueprintVerticalCustomDialog() {
    val state = remember { mutableStateOf(true) }
    // An empty `desc` lambda leaves only the title and buttons. The `Vertical` arrangement,
    // together with full-width button modifiers, stacks the two buttons across the whole card
    // width.
    BlueprintDialog(
        dialogState = state,
        title = "title",
        desc = { },
        leftButtonText = "dismiss",
        rightButton = "OK",
        dialogProperties = BlueprintDialogProperties(
            titleProperties = DialogTextProperties(
                style = AppTheme.typography.heading1,
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                textAlign = TextAlign.Center,
            ),
            buttonLayoutArrangement = BlueprintDialogProperties.ButtonArrangement.Vertical,
            leftButtonProperties = DialogButtonProperties(
                style = AppTheme.buttons.default.s32,
                modifier = Modifier.fillMaxWidth()
            ),
            rightButtonProperties = DialogButtonProperties(
                style = AppTheme.buttons.primary.s32,
                modifier = Modifier.fillMaxWidth()
            ),
        )
    )
}
