/*
 * Draws a full-width, 40dp-tall button inside a padded white box, labelled from a string resource
 * and styled with theme colors, for use in a bottom bar.
 */
package com.zalvator.app.compose.common

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import app.compose.skeleton.ModifierHelper.paddingS4
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The opt-in is needed for testTagsAsResourceId, an experimental semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun BottomBarButton(
    @StringRes labelRes: Int,
    onButtonClicked: () -> Unit,
    selected: Boolean,
) {
    Box(
        modifier = Modifier
            .paddingS4()
            .background(AppTheme.colors.semanticGrayNeutralFgWhite)
            .semantics { testTagsAsResourceId = true },
    ) {
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { role = Role.Button }
                .height(40.dp),
            enabled = selected,
            onClick = { onButtonClicked() },
            shape = RoundedCornerShape(AppTheme.dimens.s3),
            colors = ButtonDefaults.buttonColors(
                containerColor = AppTheme.colors.semanticPrimaryBgMid,
                contentColor = AppTheme.colors.semanticGrayNeutralFgWhite,
                disabledContainerColor = AppTheme.colors.semanticDisabledBgLow,
                disabledContentColor = AppTheme.colors.semanticDisabledFgOnGray,
            ),
        ) {
            // The label inherits contentColor, which is white when enabled and the disabled
            // foreground otherwise.
            Text(
                text = stringResource(id = labelRes),
                modifier = Modifier.semantics { },
                style = AppTheme.typography.label2,
            )
        }
    }
}
