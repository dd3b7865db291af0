/*
 * Draws discount badges in the same slanted-corner Card style as AdsTag. DiscountTag shows the
 * caller's percentDiscount string in white body3. FlashSaleDiscountTag puts a lightning icon
 * before the same string in a Row, with smaller support1 text. Both share the shape, the
 * background colour and the horizontal padding, so they can stand in for one another in a layout.
 * Neither formats the value; the caller passes ready text.
 */
package com.zalvator.app.compose.product

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * percentDiscount is shown exactly as given, so any percent sign or minus must already be in the
 * string.
 */
@Composable
fun DiscountTag(
    percentDiscount: String,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape =
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = AppTheme.dimens.rounded3,
                bottomEnd = 0.dp,
                bottomStart = AppTheme.dimens.rounded3,
            ),
        colors =
            CardDefaults.cardColors(
                containerColor = AppTheme.colors.semanticAlphaBlackBgMid,
            ),
    ) {
        Text(
            modifier =
                Modifier
                    .padding(
                        horizontal = AppTheme.dimens.s2,
                    ),
            text = percentDiscount,
            color = AppTheme.colors.semanticGrayNeutralFgWhite,
            style = AppTheme.typography.body3,
        )
    }
}

@Composable
fun FlashSaleDiscountTag(
    percentDiscount: String,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape =
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = AppTheme.dimens.rounded3,
                bottomEnd = 0.dp,
                bottomStart = AppTheme.dimens.rounded3,
            ),
        colors =
            CardDefaults.cardColors(
                containerColor = AppTheme.colors.semanticAlphaBlackBgMid,
            ),
    ) {
        // The Row centres the icon and the text vertically, so the fixed-size icon lines up with
        // the shorter support1 text.
        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // requiredSize overrides incoming size constraints, so the icon stays an s1 + s4
            // square even in a tight parent. Color.Unspecified leaves the drawable's own colours
            // untinted, and the null contentDescription marks the icon as decorative for
            // accessibility.
            Icon(
                modifier = Modifier.requiredSize(AppTheme.dimens.s1 + AppTheme.dimens.s4),
                painter = painterResource(id = R.drawable.ic_flashsale_lightning),
                tint = Color.Unspecified,
                contentDescription = null,
            )
            Text(
                text = percentDiscount,
                color = AppTheme.colors.semanticGrayNeutralFgWhite,
                style = AppTheme.typography.support1,
            )
        }
    }
}
