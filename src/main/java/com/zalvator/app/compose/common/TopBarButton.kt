/*
 * Draws a top bar action button whose label comes from a string resource, with the click handler
 * and enabled flag supplied by the caller. The button sits inside a padded Box with a background
 * color from the theme. Its colors switch between primary and disabled theme tokens according to
 * the enabled flag.
 */
package com.zalvator.app.compose.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The background is applied after the padding in the modifier chain, so it fills only the area
 * inside the s4 padding and not the padding itself.
 */
@Composable
fun TopBarButton(
    @StringRes stringRes: Int,
    onButtonClicked: () -> Unit,
    enabled: Boolean,
) = Box(
    modifier = Modifier
        .padding(AppTheme.dimens.s4)
        .background(AppTheme.colors.semanticGrayNeutralFgWhite)
        .semantics { },
    contentAlignment = Alignment.TopStart,
) {
    // The enabled flag selects which container and content color pair ButtonDefaults applies. The
    // corners are rounded by the s3 dimension.
    Button(
        onClick = { onButtonClicked() },
        modifier = Modifier.semantics { },
        enabled = enabled,
        shape = RoundedCornerShape(AppTheme.dimens.s3),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.semanticPrimaryBgMid,
            contentColor = AppTheme.colors.semanticGrayNeutralFgWhite,
            disabledContainerColor = AppTheme.colors.semanticDisabledBgLow,
            disabledContentColor = AppTheme.colors.semanticDisabledFgOnGray,
        ),
    ) {
        // stringRes must be a valid string resource id, because stringResource resolves it during
        // composition.
        Text(
            text = stringResource(stringRes),
            modifier = Modifier.semantics { },
            style = AppTheme.typography.label3,
        )
    }
}
