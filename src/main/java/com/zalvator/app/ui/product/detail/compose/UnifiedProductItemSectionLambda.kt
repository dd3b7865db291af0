/*
 * Holds one composable lambda that draws a single padded row pairing an eye icon with a one-line
 * label. It is scoped to ColumnScope so it can be passed as the body of a column-based container.
 * Every size, color and text style comes from AppTheme tokens.
 */
package com.zalvator.app.ui.product.detail.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

object UnifiedProductItemSectionLambda {
    // Card content showing the "viewing SKU" label with an eye icon
    val content: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.s3,
                vertical = AppTheme.dimens.s2,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description, so accessibility services read only the label
            // beside it; icon and text share one foreground color.
            Icon(
                painter = painterResource(id = R.drawable.ic_opened_eye_fill),
                modifier = Modifier.size(AppTheme.dimens.s4),
                contentDescription = null,
                tint = AppTheme.colors.semanticGrayNeutralFgWhite
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            // Capped at one line with an ellipsis so a long translated label cannot grow the row's
            // height.
            Text(
                text = stringResource(id = R.string.pdp_unified_product_viewing_sku),
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.label3
            )
        }
    }
}
