/*
 * Draws a snackbar row of icon, message and optional action on a coloured background, and provides
 * preview composables for the BlueprintSnackbar variants. CustomSnackBar wraps a Material 3
 * Snackbar whose container is transparent, paints colors.background itself, and uses a layout
 * modifier to stretch that background over the Snackbar's inner padding. Two flags drive the
 * layout: isRounded picks the corner shape, and isCentered picks between centred content and a
 * message that takes the remaining width. Each preview remembers a SnackbarHostState and a style
 * state, passes both to BlueprintSnackbar, then launches showSnackbar with an indefinite duration.
 * The file annotations put these top-level functions into a multifile facade class named
 * BlueprintSnackbarKt.
 */
@file:JvmName("BlueprintSnackbarKt")
@file:JvmMultifileClass

package com.zalvator.designsystem.compose.snackbar

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset
import com.zalvator.designsystem.compose.snackbar.model.SnackbarColor
import com.zalvator.designsystem.compose.theme.AppTheme
import android.annotation.SuppressLint
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.floating
import com.zalvator.designsystem.compose.theme.normalWidth
import kotlinx.coroutines.launch

/**
 * Shows the icon and message, and, only when actionLabel is not null, an action text and a close
 * button. Both handlers are optional, so a tap on either control with a null handler does nothing.
 * colors.foreground becomes the content colour, which the icon and both texts inherit.
 */
@Composable
fun CustomSnackBar(
    @DrawableRes iconRes: Int,
    message: String,
    actionLabel: String? = null,
    colors: SnackbarColor,
    onActionClick: (() -> Unit)? = null,
    onCloseClick: (() -> Unit)? = null,
    isRounded: Boolean,
    isCentered: Boolean,
) {
    // The layout lambda below works in pixels, so the dp tokens are converted once here with the
    // current density and rounded to whole pixels.
    val density = LocalDensity.current
    val paddingEdge = with(density) { AppTheme.dimens.s4.roundToPx() }
    val paddingIcon = with(density) { AppTheme.dimens.s3.roundToPx() }
    val paddingContent = with(density) { AppTheme.dimens.s2.roundToPx() }

    // The Snackbar clips its content to this shape, so the rounded corners also cut the background
    // that the inner Box paints.
    val shape = if (isRounded) {
        RoundedCornerShape(AppTheme.dimens.s2)
    } else {
        RectangleShape
    }

    // The container is transparent so that only the inner Box's colors.background shows, including
    // over the area the layout trick below reclaims.
    Snackbar(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        containerColor = Color.Transparent,
        contentColor = colors.foreground,
    ) {
        // The layout modifier comes before background in the chain, so the background is drawn at
        // the enlarged size measured inside the lambda. The lambda is remembered with the three
        // pixel paddings as keys, so it is rebuilt only when one of them changes.
        Box(
            modifier = Modifier
                .layout(
                    remember<MeasureScope.(Measurable, Constraints) -> MeasureResult>(
                        paddingEdge,
                        paddingIcon,
                        paddingContent
                    ) {
                        { measurable, constraints ->
                            // Extend the content past the Snackbar's own insets so the background fills it
                            val extraWidth = paddingEdge + paddingContent
                            // The vertical extra is counted twice, once above and once below the
                            // content.
                            val extraHeight = paddingIcon * 2
                            // Constraints.offset adds the extra to both the minimum and the
                            // maximum. For example, with paddingEdge 16, paddingIcon 12 and
                            // paddingContent 8 pixels, a max size of 300 by 40 becomes 324 by 64.
                            val placeable = measurable.measure(
                                constraints.offset(horizontal = extraWidth, vertical = extraHeight)
                            )
                            // The reported size removes the extra again, so in the example a 324
                            // by 64 placeable reports 300 by 40, and the parent lays out as if
                            // nothing grew.
                            layout(placeable.width - extraWidth, placeable.height - extraHeight) {
                                // The negative offset pushes the content 16 pixels left and 12 up
                                // in the example, leaving 8 pixels (extraWidth minus paddingEdge)
                                // overhanging on the right and 12 below.
                                placeable.place(-paddingEdge, -paddingIcon)
                            }
                        }
                    }
                )
                .background(colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // This s5 padding is measured from the enlarged box, not from the Snackbar's own inner
            // edge.
            Row(
                modifier = Modifier
                    .padding(
                        vertical = AppTheme.dimens.s5,
                        horizontal = AppTheme.dimens.s5
                    )
                    .fillMaxWidth(),
                horizontalArrangement = if (isCentered) {
                    // Centring only has an effect when the message wraps its width. In the other
                    // branch the weighted message fills the spare space, so the action and close
                    // button end up at the far end.
                    Arrangement.Center
                } else {
                    Arrangement.Start
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.s5)
                )
                Spacer(
                    modifier = Modifier.width(AppTheme.dimens.s3)
                )
                Text(
                    text = message,
                    modifier = if (isCentered) {
                        Modifier.wrapContentWidth()
                    } else {
                        Modifier.fillMaxWidth().weight(1f)
                    },
                    style = AppTheme.typography.caption4
                )
                // The action label is clickable only on its padded text area, and the click is
                // forwarded only if onActionClick is set.
                if (actionLabel != null) {
                    Box {
                        Text(
                            text = actionLabel,
                            modifier = Modifier
                                .padding(
                                    horizontal = AppTheme.dimens.s2
                                )
                                .clickable { onActionClick?.invoke() },
                            style = AppTheme.typography.label2
                        )
                    }
                }
                // The close button uses the same actionLabel check as the action, so without an
                // action label there is no close button either, even if onCloseClick is given.
                if (actionLabel != null) {
                    IconButton(
                        onClick = { onCloseClick?.invoke() },
                        modifier = Modifier.size(AppTheme.dimens.s5),
                        content = {}
                    )
                }
            }
        }
    }
}

/**
 * The lint suppression covers launching a coroutine directly in the composable body. That launch
 * runs again on every composition, and SnackbarHostState shows queued calls one after another.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarErrorDefaultFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    // The style is held in remembered state and BlueprintSnackbar receives the state object
    // itself, so a change to its value would reach it without a new call.
    val style = remember { mutableStateOf(Snackbar.error.default.fillWidth) }

    Box(
        Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style,
        )

        // Indefinite duration with no action and no dismiss button keeps the snackbar visible
        // until the host state dismisses it.
        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarErrorDefaultNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember { mutableStateOf(Snackbar.error.default.normalWidth) }

    Box(
        Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style,
        )

        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarErrorFloatingFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val style = remember { mutableStateOf(Snackbar.error.floating.fillWidth) }

    Box(
        Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        BlueprintSnackbar(
            Modifier.paddingS4(),
            snackbarHostState,
            style,
        )

        rememberCoroutineScope().launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = null,
                withDismissAction = false,
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

// Previews that place the snackbar in a box and show it from a coroutine.
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarSuccessWithAction() {
    val snackbarHostState = remember { SnackbarHostState() }
    // Snackbar.success is passed without the width or placement chain that the error previews use.
    val snackbarStyle = remember { mutableStateOf(Snackbar.success) }

    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            snackbarStyle,
        )

        val scope = rememberCoroutineScope()
        scope.launch {
            // showSnackbar suspends until the snackbar leaves the host, then returns
            // ActionPerformed if the action was pressed and Dismissed otherwise.
            val result = snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                actionLabel = "action",
                duration = SnackbarDuration.Indefinite
            )
            when (result) {
                SnackbarResult.ActionPerformed -> {
                    // handle action here
                }

                SnackbarResult.Dismissed -> {
                    // handle dismissed here
                }
            }
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarWarningDefaultFillWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarStyle = remember { mutableStateOf(Snackbar.warning.default.fillWidth) }

    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            snackbarStyle,
        )

        val scope = rememberCoroutineScope()
        scope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Composable
@Preview
fun PreviewBlueprintSnackbarWarningDefaultNormalWidth() {
    val snackbarHostState = remember { SnackbarHostState() }
    val snackbarStyle = remember { mutableStateOf(Snackbar.warning.default.normalWidth) }

    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(
            modifier = Modifier.paddingS4(),
            state = snackbarHostState,
            snackbarStyle,
        )

        val scope = rememberCoroutineScope()
        scope.launch {
            snackbarHostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarWarningFloatingNormalWidth() {
    val hostState = remember { SnackbarHostState() }

    val style = remember { mutableStateOf(Snackbar.warning.floating.normalWidth) }
    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        // Modifier.padding with dimens.s4 gives the same padding as the paddingS4 helper used in
        // the earlier previews.
        BlueprintSnackbar(Modifier.padding(AppTheme.dimens.s4), hostState, style)
        val scope = rememberCoroutineScope()
        scope.launch {
            hostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarWarningFloatingFillWidth() {
    val hostState = remember { SnackbarHostState() }

    val style = remember { mutableStateOf(Snackbar.warning.floating.fillWidth) }
    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(Modifier.padding(AppTheme.dimens.s4), hostState, style)
        val scope = rememberCoroutineScope()
        scope.launch {
            hostState.showSnackbar(
                message = "Preview snackbar",
                duration = SnackbarDuration.Indefinite
            )
        }
    }
}

@SuppressLint("CoroutineCreationDuringComposition")
@Preview
@Composable
fun PreviewBlueprintSnackbarWarningWithAction() {
    val hostState = remember { SnackbarHostState() }

    // Snackbar.warning is used as is here, like Snackbar.success in the success preview, rather
    // than one of its default or floating variants.
    val style = remember { mutableStateOf(Snackbar.warning) }
    Box(
        modifier = Modifier.background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        BlueprintSnackbar(Modifier.padding(AppTheme.dimens.s4), hostState, style)
        val scope = rememberCoroutineScope()
        scope.launch {
            when (
                hostState.showSnackbar(
                    message = "Preview snackbar",
                    actionLabel = "action",
                    duration = SnackbarDuration.Indefinite
                )
            ) {
                // Both results map to Unit, so the when only covers every SnackbarResult case and
                // does nothing with either outcome.
                SnackbarResult.ActionPerformed -> Unit
                SnackbarResult.Dismissed -> Unit
            }
        }
    }
}

/**
 * Pads the previews' snackbar host by the s4 step on every side.
 */
@Composable
internal fun Modifier.paddingS4(): Modifier = padding(AppTheme.dimens.s4)
