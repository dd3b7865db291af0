/*
 * Renders a drawer that slides over the main content from the left or right edge, driven by an
 * isOpen flag that the caller owns. One Animatable holds the drawer's horizontal offset in pixels:
 * 0 means fully shown, and minus or plus the drawer width means hidden past its edge. A change to
 * isOpen animates that offset, while a drag snaps it to follow the finger and, on release, either
 * settles it open or finishes hiding it and calls onDismiss. Back presses and taps on the optional
 * scrim also call onDismiss, leaving the caller to set isOpen to false. A preview composable
 * toggles the sheet from a button.
 */
package com.zalvator.designsystem.compose.modal

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.theme.AppTheme
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@Composable
fun BlueprintSideSheet(
    isOpen: Boolean,
    onDismiss: () -> Unit,
    drawerContent: @Composable ColumnScope.() -> Unit,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    drawerWidth: Dp = 300.dp,
    animationDuration: Int = 300,
    scrimColor: Color = Color.Black.copy(alpha = 0.5f),
    showScrim: Boolean = false,
    side: DrawerSide = DrawerSide.RIGHT,
    cornerRadius: Dp = AppTheme.dimens.rounded4,
    dismissThreshold: Float = 0.5f,
    draggable: Boolean = true,
) {
    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current

    // Pixel width bounds every offset below; for example, 300.dp at density 2 gives 600 px.
    val widthPx = with(density) { drawerWidth.toPx() }

    // Starting offset, so a sheet created open or closed appears in place instead of sliding in.
    val defaultOffset = if (isOpen) {
        0f
    } else {
        if (side == DrawerSide.LEFT) -widthPx else widthPx
    }

    // Remembered without keys, so this starting value is used only on first composition; later
    // changes to side or drawerWidth take effect at the next isOpen change or drag.
    val animatable = remember { Animatable(defaultOffset) }

    // Keyed only on isOpen, so each flip cancels any running animation and restarts toward the new
    // target. On first composition it animates to the value it already holds.
    LaunchedEffect(isOpen) {
        val targetValue = if (isOpen) {
            0f
        } else {
            if (side == DrawerSide.LEFT) -widthPx else widthPx
        }

        animatable.animateTo(
            targetValue,
            animationSpec = tween(animationDuration),
        )
    }

    if (isOpen) {
        // Registered only while open, so when closed the back press goes to outer handlers.
        BackHandler { onDismiss() }
    }

    // Rounds only the top corner that faces the content; the other corners stay square.
    val shape =
        if (cornerRadius > 0.dp) {
            if (side == DrawerSide.LEFT) {
                RoundedCornerShape(
                    topEnd = cornerRadius,
                )
            } else {
                RoundedCornerShape(
                    topStart = cornerRadius,
                )
            }
        } else {
            RectangleShape
        }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn first, so the scrim and drawer stack above it.
        content()

        if (isOpen && showScrim) {
            // Covers the content beneath the drawer and takes its taps; any tap dismisses.
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(scrimColor)
                    .pointerInput(Unit) { detectTapGestures { onDismiss() } },
            )
        }

        // The offset lambda is read during placement, so each animation frame moves the drawer
        // without recomposing the Column.
        Column(
            modifier =
            Modifier
                .fillMaxHeight()
                .width(drawerWidth)
                .offset { IntOffset(animatable.value.roundToInt(), 0) }
                .align(if (side == DrawerSide.LEFT) Alignment.CenterStart else Alignment.CenterEnd)
                .background(
                    color = AppTheme.colors.semanticGrayNeutralFgWhite,
                    shape = shape,
                ).pointerInput(Unit) {
                    // When draggable is false, no gesture is detected here.
                    if (draggable) {
                        detectDragGestures(
                            onDrag = { change, offset ->
                                change.consume()
                                coroutineScope.launch {
                                    // Follow the finger, kept between fully open and fully hidden
                                    val newValue =
                                        when (side) {
                                            // Example with width 600: at -100, a drag of -50 gives
                                            // -150; dragging right past 0 stops at 0, so the
                                            // drawer never leaves its edge.
                                            DrawerSide.LEFT ->
                                                (animatable.value + offset.x)
                                                    .coerceIn(-widthPx, 0f)

                                            DrawerSide.RIGHT ->
                                                (animatable.value + offset.x)
                                                    .coerceIn(0f, widthPx)
                                        }
                                    // snapTo jumps with no animation, so the drawer tracks the
                                    // pointer on each drag event.
                                    animatable.snapTo(newValue)
                                }
                            },
                            onDragEnd = {
                                coroutineScope.launch {
                                    // Determine if the drawer should be dismissed
                                    val shouldDismiss =
                                        when (side) {
                                            // Example with width 600 and threshold 0.5: a left
                                            // drawer dismisses below -300, and a right one above
                                            // 300.
                                            DrawerSide.LEFT -> animatable.value < -widthPx * dismissThreshold
                                            DrawerSide.RIGHT -> animatable.value > dismissThreshold * widthPx
                                        }

                                    val targetValue =
                                        if (shouldDismiss) {
                                            if (side == DrawerSide.LEFT) -widthPx else widthPx
                                        } else {
                                            0f
                                        }

                                    // Animates from wherever the drag stopped, back to 0 or fully
                                    // hidden.
                                    animatable.animateTo(
                                        targetValue,
                                        animationSpec =
                                            tween(
                                                durationMillis = animationDuration,
                                            ),
                                    )

                                    // Called only after the slide-out finishes; when the caller
                                    // then sets isOpen to false, the effect animates to the offset
                                    // the drawer already has.
                                    if (shouldDismiss) {
                                        onDismiss()
                                    }
                                }
                            },
                        )
                    }
                }.then(
                    if (isOpen) {
                        // Shadow only while open, so a hidden drawer casts none onto the screen
                        // edge.
                        Modifier.shadow(
                            elevation = 16.dp,
                            shape = shape,
                        )
                    } else {
                        Modifier
                    },
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            drawerContent()
        }
    }
}


@Composable
fun previewsidesheet() {
    // Local state for the preview: the button toggles it, and the scrim or back press clears it
    // through onDismiss.
    val isOpen = remember { mutableStateOf(false) }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(200.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Uses the default right side and 300.dp width, with empty drawer content, so only the
        // themed panel slides in.
        BlueprintSideSheet(
            isOpen = isOpen.value,
            onDismiss = { isOpen.value = false },
            drawerContent = {},
            content = {
                BlueprintButton(
                    style = AppTheme.buttons.primary,
                    text = "click me",
                    onClick = {
                        isOpen.value = !isOpen.value
                    },
                )
            },
            showScrim = true,
        )
    }
}
