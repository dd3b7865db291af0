/*
 * Draws a flash-sale countdown belt from a CountDownTimeUiModel. It is a card with rounded top
 * corners and a cropped background image, with a logo on the left and a days:hours:minutes:seconds
 * readout pushed to the right. Two flags on the model decide what appears. When the timer flag is
 * off, a 1dp spacer is emitted instead. When the timer flag is on but the component flag is off,
 * nothing is drawn.
 */
package com.zalvator.app.ui.product.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.ui.shop.compose.ColonTextComponent
import com.zalvator.app.ui.shop.compose.TimeUnitComponent
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun FlashSaleBeltItem(modifier: Modifier = Modifier, item: CountDownTimeUiModel) {
    if (item.isShowTimer) {
        if (item.isShowFlashSaleComponent) {
            // Only the top two corners are rounded by dimens.s3, and the bottom corners stay
            // square, so the belt's lower edge is straight.
            Card(
                shape = RoundedCornerShape(
                    AppTheme.dimens.s3,
                    AppTheme.dimens.s3, 0.dp, 0.dp
                )
            ) {
                // The caller's modifier goes on this Box, not on the Card, so size constraints
                // passed in shape the image area while the card just wraps it.
                Box(
                    modifier, contentAlignment = Alignment.Center
                ) {
                    // Drawn first, so the Row sits on top of it. Height wraps the image, so the
                    // belt's height follows the background unless the Row is taller.
                    AsyncImage(
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                        model = item.backgroundUrl,
                        contentDescription = null
                    )
                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = (10).dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The logo keeps a fixed 156 by 30dp slot and is scaled to fill that
                        // width.
                        AsyncImage(
                            modifier = Modifier
                                .size(width = 156.dp, height = 30.dp)
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                            model = item.logoUrl,
                            contentDescription = null
                        )
                        // The weighted spacer takes all leftover row width, which pushes the timer
                        // to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // Unbounded wrapContentHeight lets the timer measure at its natural height
                        // even when the parent offers less.
                        Row(
                            modifier = Modifier.wrapContentHeight(unbounded = true),
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Four units in days, hours, minutes, seconds order, with three white
                            // colons between them, all spaced 4dp apart.
                            TimeUnitComponent(item.days)
                            ColonTextComponent(
                                textValue = AppTheme.colors.semanticGrayNeutralFgWhite
                            )
                            TimeUnitComponent(item.hours)
                            ColonTextComponent(
                                textValue = AppTheme.colors.semanticGrayNeutralFgWhite
                            )
                            TimeUnitComponent(item.minutes)
                            ColonTextComponent(
                                textValue = AppTheme.colors.semanticGrayNeutralFgWhite
                            )
                            TimeUnitComponent(item.seconds)
                        }
                    }
                }
            }
        }
    } else {
        // When the timer is hidden, a 1dp-high spacer is emitted in place of the belt.
        Spacer(modifier = Modifier.height(1.dp))
    }
}
