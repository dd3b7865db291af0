/*
 * Holds one composable lambda that draws the shop-discount badge text inside a row, so callers can
 * pass it as RowScope content.
 */
package com.zalvator.app.ui.cart.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

object SellerShopBadgeLambda {
    /**
     * Built once with the object, so every caller shares this lambda instance; the label stays on
     * one line and is ellipsized when the row is narrow.
     */
    val instance: @Composable RowScope.() -> Unit = {
        Text(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimens.s2,
                vertical = AppTheme.dimens.s1
            ),
            text = stringResource(R.string.my_cart_shop_discount_annoucement_badge),
            style = AppTheme.typography.label3,
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
