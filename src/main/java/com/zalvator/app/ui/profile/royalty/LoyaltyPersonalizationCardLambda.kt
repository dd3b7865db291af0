/*
 * Draws a loading placeholder row for the profile royalty screen out of gray rounded blocks that
 * stand in for real content. Because `invoke` is an extension on ColumnScope, it can only be
 * called from inside a Column's content.
 */
package com.zalvator.app.ui.profile.royalty

import ThemeSizeModifiers.paddingS4
import textfield.dimenModifier
import androidx.compose.foundation.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * Card content lambda for the skeleton placeholder: a square block beside two text bars.
 */
internal object LoyaltyPersonalizationCardLambda {

    @Composable
    operator fun ColumnScope.invoke() {
        // The fixed 66dp height and the 3.53 ratio give a width of about 233dp (66 × 3.53). The
        // padding comes after both, so it shrinks the content area instead of adding to the row's
        // size.
        Row(
            modifier = Modifier
                .height(height = 66.dp)
                .aspectRatio(ratio = 3.53f)
                .paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The square's side is the sum of two theme tokens, so it changes if either token
            // changes.
            Box(modifier = Modifier
                .size(AppTheme.dimens.s8 + AppTheme.dimens.s1)
                .roundedCornerShape(radius = AppTheme.dimens.s3)
                .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray))
            Spacer(modifier = Modifier.width(AppTheme.dimens.s5))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The bar widths are fixed in dp, while their height follows the theme's s5 token.
                Box(modifier = Modifier
                    .size(155.dp, AppTheme.dimens.s5)
                    .roundedCornerShape(radius = AppTheme.dimens.s3)
                    .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray))
                // The vertical gap between the two bars comes from dimenModifier.
                Spacer(modifier = Modifier.dimenModifier())
                Box(modifier = Modifier
                    .size(52.dp, AppTheme.dimens.s5)
                    .roundedCornerShape(radius = AppTheme.dimens.s3)
                    .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray))
            }
        }
    }
}
