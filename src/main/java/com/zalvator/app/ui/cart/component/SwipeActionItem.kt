/*
 * Draws one action tile for a swipe-reveal row: an icon above a centered label, both tinted with
 * textColor, on a startColor background. The tile fills the row's height and passes taps to
 * onClick.
 */
package com.zalvator.app.ui.cart.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun SwipeActionItem(
    @DrawableRes iconRes: Int = 0,
    @StringRes labelRes: Int = 0,
    startColor: Color = Color.Transparent,
    textColor: Color = AppTheme.colors.semanticGrayNeutralFgHigh,
    onClick: (() -> Unit)? = null,
) {
    // The fixed 98.dp width means two tiles span exactly the 98.dp * 2 maxRevealDp set in
    // SwipeableReveal.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(98.dp)
            .background(startColor)
            .clickable {
                // The tile stays clickable when onClick is null, so a tap then does nothing.
                onClick?.invoke()
            },
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s5, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // iconRes and labelRes default to 0, which is never a valid Android resource id, so
        // callers must pass both. With contentDescription set to null, the label is the only
        // readable text.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = null,
            tint = textColor
        )

        // The horizontal padding is s5 + s1, which keeps the label off the tile edges. The Column
        // places it s5 below the icon, and the pair is centered vertically.
        Text(
            text = stringResource(labelRes),
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s5 + AppTheme.dimens.s1),
            color = textColor,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.label3
        )
    }
}
