/*
 * Draws a flash-sale belt from a carousel UI state. When the state is UpdateTimeRemaining and its
 * countdown model allows it, a cropped background image sits under a row that holds a logo and, if
 * enabled, a days:hours:minutes:seconds countdown. Any other state shows only a 1 dp spacer. Every
 * shown value is read from countDownTimeUiModel, so the belt only changes when a new
 * UpdateTimeRemaining state recomposes it.
 */
package com.zalvator.app.compose.campaign

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zalvator.app.ui.product.campaign.FlashSaleCarouselUiState
import com.zalvator.app.ui.shop.compose.ColonTextComponent
import com.zalvator.app.ui.shop.compose.TimeUnitComponent
import com.zalvator.designsystem.compose.theme.AppTheme

@Composable
fun CampaignBeltItem(
    modifier: Modifier = Modifier,
    flashSaleCarouselUiState: FlashSaleCarouselUiState
) {
    // Only UpdateTimeRemaining draws anything; every other variant falls through to the else
    // branch.
    when (flashSaleCarouselUiState) {
        is FlashSaleCarouselUiState.UpdateTimeRemaining -> {
            // When this flag is false, nothing is emitted, not even the 1 dp spacer, so the belt
            // takes no height at all.
            if (flashSaleCarouselUiState.countDownTimeUiModel.isShowFlashSaleComponent) {
                // The Box stacks its children in order, so the background image is drawn first and
                // the centered row is drawn on top of it.
                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center
                ) {
                    // Crop scales the image to cover the full width and clips whatever overflows.
                    AsyncImage(
                        model = flashSaleCarouselUiState.countDownTimeUiModel.backgroundUrl,
                        contentDescription = null,
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth(),
                        contentScale = ContentScale.Crop
                    )

                    Row(
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The fixed 156 by 30 dp size already has a ratio of 5.2 (156 / 30), so
                        // aspectRatio keeps that shape.
                        AsyncImage(
                            model = flashSaleCarouselUiState.countDownTimeUiModel.logoUrl,
                            contentDescription = null,
                            modifier = Modifier
                                .size(width = 156.dp, height = 30.dp)
                                .aspectRatio(5.2f),
                            contentScale = ContentScale.Crop
                        )

                        // The weighted spacer takes all the width left over, which pushes the
                        // timer to the right edge.
                        Spacer(Modifier.weight(1f))

                        // With the timer hidden, the row shows only the logo, followed by empty
                        // weighted space.
                        if (flashSaleCarouselUiState.countDownTimeUiModel.isShowTimer) {
                            // Unbounded wrapContentHeight lets the timer row measure taller than
                            // the height its parent row allows.
                            Row(
                                modifier = Modifier.wrapContentHeight(unbounded = true),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The units appear in the order days, hours, minutes, seconds,
                                // with a white colon between each pair.
                                TimeUnitComponent(
                                    time = flashSaleCarouselUiState.countDownTimeUiModel.days
                                )
                                ColonTextComponent(AppTheme.colors.semanticGrayNeutralFgWhite)

                                TimeUnitComponent(
                                    time = flashSaleCarouselUiState.countDownTimeUiModel.hours
                                )
                                ColonTextComponent(textValue = AppTheme.colors.semanticGrayNeutralFgWhite)

                                TimeUnitComponent(
                                    time = flashSaleCarouselUiState.countDownTimeUiModel.minutes
                                )
                                ColonTextComponent(textValue = AppTheme.colors.semanticGrayNeutralFgWhite)

                                TimeUnitComponent(
                                    time = flashSaleCarouselUiState.countDownTimeUiModel.seconds
                                )
                            }
                        }
                    }
                }
            }
        }

        else -> {
            // This keeps a 1 dp placeholder in the layout while no countdown state is available.
            Spacer(Modifier.height(1.dp))
        }
    }
}
