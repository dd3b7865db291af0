/*
 * Shows an error state for the comparison bottom sheet: a back chevron row above a shared
 * empty-state view whose action button triggers a retry. Both callbacks are passed in by the
 * caller and default to doing nothing.
 */
package com.zalvator.app.ui.product.detail.bottomsheet.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.zalvator.app.R
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

@Composable
fun ComparisonBottomSheetError(
    onRetry: () -> Unit = {},
    onBack: () -> Unit = {},
) {

    // Safe-drawing padding keeps the content clear of system bars and cutouts, and the extra s5
    // padding applies only on the horizontal sides.
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .safeDrawingPadding()
            .padding(
                start = AppTheme.dimens.s5,
                end = AppTheme.dimens.s5
            )
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // The modifier order matters here: size sets an s7 box, clickable covers that whole
            // box, and the padding applied after it shrinks only the drawn chevron. The icon
            // therefore looks smaller than its touch target.
            Icon(
                modifier = Modifier
                    .size(AppTheme.dimens.s7)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onBack
                    )
                    .padding(AppTheme.dimens.s2 + AppTheme.dimens.s1),
                painter = painterResource(id = R.drawable.ic_chevron_left_line),
                tint = AppTheme.colors.semanticGrayNeutralFgHigh,
                contentDescription = null
            )
        }

        // The error content is fixed and does not depend on any caller input.
        val info = EmptyStateUiModel(
            imageResource = R.drawable.ic_magnifying_glass,
            title = R.string.common_error_view,
            description = R.string.common_simple_error,
            buttonText = R.string.common_try_again,
            buttonLeftIcon = R.drawable.ic_refresh,
        )

        // The lambda forwards the action to onRetry as it is at call time.
        EmptyStateView(
            uiModel = info,
            onAction = { onRetry() }
        )
    }
}

@Composable
@Preview
fun ComparisonBottomSheetErrorPreview() {
    // No arguments are passed, so the preview renders with the no-op default callbacks.
    ComparisonBottomSheetError()
}
