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
    val density = LocalDensity.current
    // The padding values are converted to whole pixels once because the layout block works only in
    // pixels.
    val paddingEdge = with(density) { AppTheme.dimens.s4.roundToPx() }
    val paddingIcon = with(density) { AppTheme.dimens.s3.roundToPx() }
    val paddingContent = with(density) { AppTheme.dimens.s2.roundToPx() }

    val shape = if (isRounded) {
        RoundedCornerShape(AppTheme.dimens.s2)
    } else {
        RectangleShape
    }

    // The container is transparent, so the only visible fill comes from the Box background below.
    // The Snackbar shape still applies to it.
    Snackbar(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        containerColor = Color.Transparent,
        contentColor = colors.foreground,
    ) {
        // The layout lambda is remembered against the three pixel paddings, so it is rebuilt only
        // when density or theme dimensions change.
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
                            // Height is widened by paddingIcon twice, once for the top and once
                            // for the bottom. Width is widened by paddingEdge + paddingContent,
                            // but only paddingEdge is shifted left, so the extra paddingContent
                            // extends the right side only.
                            val extraHeight = paddingIcon * 2
                            val placeable = measurable.measure(
                                constraints.offset(horizontal = extraWidth, vertical = extraHeight)
                            )
                            // The reported size is the Snackbar's own constraint size, so the
                            // parent still lays it out unchanged while the background draws past
                            // it. With s4 = 16px and s2 = 8px, a 300px slot measures the child at
                            // 324px and reports 300px.
                            layout(placeable.width - extraWidth, placeable.height - extraHeight) {
                                // A negative offset moves the widened child up and left by one
                                // inset, so the extra area straddles the edges the Snackbar pads.
                                placeable.place(-paddingEdge, -paddingIcon)
                            }
                        }
                    }
                )
                .background(colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier
                    .padding(
                        vertical = AppTheme.dimens.s5,
                        horizontal = AppTheme.dimens.s5
                    )
                    .fillMaxWidth(),
                horizontalArrangement = if (isCentered) {
                    Arrangement.Center
                } else {
                    Arrangement.Start
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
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
                        // When centered, the message keeps its natural width so Arrangement.Center
                        // can center the group. Taking a weight would fill the row and leave
                        // nothing to center.
                        Modifier.wrapContentWidth()
                    } else {
                        Modifier.fillMaxWidth().weight(1f)
                    },
                    style = AppTheme.typography.caption4
                )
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
                // The close button is shown only when an action label exists, the same as the
                // action. Its content is empty, so it is a tappable area with no icon.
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
