/*
 * Draws a full-width header for search screens: a box filled with the theme's neutral background
 * holds a padded row with an optional plain icon, an optional icon on a circular mid-gray badge,
 * and then the title text from a string resource. Each image appears only when its resource id is
 * non-null. When both are given, the icon comes before the badge. All sizes, colours and text
 * styles come from AppTheme.
 */
package com.zalvator.app.ui.search.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * The caller's modifier applies only to the outer Box. Caller padding or offsets therefore wrap
 * the whole header, including its background.
 */
@Composable
fun SearchTitle(
    modifier: Modifier = Modifier,
    @StringRes titleRes: Int,
    @DrawableRes iconRes: Int? = null,
    @DrawableRes badgeRes: Int? = null
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        // spacedBy adds the s4 gap only between children that are present. With neither image, the
        // text sits directly at the start padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.dimens.s4,
                    top = AppTheme.dimens.s5,
                    end = AppTheme.dimens.s4,
                    bottom = AppTheme.dimens.s3
                ),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            iconRes?.let { icon ->
                Image(
                    painter = painterResource(icon),
                    contentDescription = "title icon",
                    modifier = Modifier
                        .size(AppTheme.dimens.s6)
                )
            }
            // The image is sized s6 like its circle and then padded by s2. Its drawing area
            // shrinks to s6 minus twice s2, leaving a ring of badge colour around the glyph.
            badgeRes?.let { badge ->
                Box(
                    modifier = Modifier
                        .size(AppTheme.dimens.s6)
                        .clip(CircleShape)
                        .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
                    contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(badge),
                        contentDescription = "title icon",
                        modifier = Modifier
                            .size(AppTheme.dimens.s6)
                            .padding(AppTheme.dimens.s2)
                    )
                }
            }
            // The Row measures the text last, so fillMaxWidth takes only the width left after any
            // images and spacing.
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                style = AppTheme.typography.label1,
            )
        }
    }
}
