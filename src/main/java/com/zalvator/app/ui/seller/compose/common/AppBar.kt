/*
 * Draws a top app bar whose title is a search box look-alike and whose navigation slot is a back
 * button. AppBar holds no state and performs no navigation itself: a tap anywhere on the search
 * card calls onSearchClick, and the chevron calls onBackClick. Colours, sizes and text styles all
 * come from AppTheme. AppBarPreview renders the bar with empty callbacks.
 */
package com.zalvator.app.ui.seller.compose.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.designsystem.compose.theme.AppTheme

/**
 * TopAppBar is an experimental Material 3 API, so this opt-in is needed for the call below to
 * compile without the experimental-API error.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBar(
    onSearchClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The Surface supplies the 2dp shadow under the bar, because TopAppBar's own container is
    // given only a flat white colour.
    Surface(shadowElevation = 2.dp) {
        // The title slot holds a Card rather than a text field, so nothing here can be typed into,
        // and the whole card acts as one button.
        TopAppBar(
            title = {
                val shape = RoundedCornerShape(AppTheme.dimens.s2)
                Card(
                    modifier = Modifier
                        .height(AppTheme.dimens.s8)
                        .fillMaxWidth()
                        // The search card shows no ripple when tapped
                        .clickable(
                            interactionSource = MutableInteractionSource(),
                            indication = null,
                        ) { onSearchClick.invoke() },
                    shape = shape,
                    colors = CardDefaults.cardColors(
                        containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray
                    )
                ) {
                    // The Row fills the card and centres the icon and hint vertically, starting
                    // from the left after s3 of horizontal padding.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = AppTheme.dimens.s3),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The width is applied before the end padding, so s6 is the icon's total
                        // slot and the glyph itself gets s6 minus s3.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_magnify_glass_line),
                            contentDescription = "Icon",
                            modifier = Modifier
                                .width(AppTheme.dimens.s6)
                                .padding(end = AppTheme.dimens.s3)
                        )

                        // The hint is limited to one line with an ellipsis so that long text
                        // cannot overflow the card's fixed s8 height.
                        Text(
                            text = stringResource(id = R.string.seller_hint_search),
                            style = AppTheme.typography.caption4,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                        )
                    }
                }
            },
            navigationIcon = {
                IconButton(onClick = onBackClick) {
                    // This chevron is the only content of the navigation slot, and the enclosing
                    // IconButton forwards taps to onBackClick.
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_left_line),
                        contentDescription = "back icon"
                    )
                }
            },
            modifier = Modifier.padding(end = AppTheme.dimens.s3),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
            )
        )
    }
}

/**
 * The preview passes empty callbacks, so taps in the preview do nothing.
 */
@Preview
@Composable
fun AppBarPreview() {
    AppBar(onSearchClick = {}, onBackClick = {})
}
