/*
 * Draws a square, shimmering placeholder card made of flat gray blocks: two bars at the top stand
 * in for lines of text, and a square in the bottom end corner stands in for an image. The caller's
 * parentSize sets only the image block's size. All other sizes and colors come from AppTheme
 * dimens and colors. The shimmer sits on the card's modifier, so every inner block pulses
 * together.
 */
package com.zalvator.app.compose.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/**
 * parentSize is read straight as dp, not pixels, so a parentSize of 100.0 gives a 65.dp image
 * block.
 */
@Composable
@Suppress("LongMethod")
fun CategorySkeleton(
    modifier: Modifier = Modifier,
    parentSize: Double,
) {
    // Placeholder image in the bottom end corner takes 65% of the parent size
    val imageSize = Dp((0.65 * parentSize).toFloat())

    // aspectRatio(1f) keeps the card square, so its height follows whatever width the caller's
    // modifier gives it.
    Card(
        modifier =
            modifier
                .shimmer(rememberDefaultShimmer())
                .aspectRatio(1f),
        shape = RoundedCornerShape(AppTheme.dimens.rounded6),
        colors =
            CardDefaults.cardColors(
                containerColor = AppTheme.colors.semanticGrayNeutralBgMidgray,
            ),
    ) {
        // The horizontal s3 padding insets both the text bars and the image block from the card's
        // side edges.
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = AppTheme.dimens.s3),
            contentAlignment = Alignment.TopStart,
        ) {
            // The Column fills the Box, so the bars stack from the top. The image Box is declared
            // after it, so it paints over the bars wherever the two overlap.
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(
                    modifier =
                        Modifier.height(
                            height = AppTheme.dimens.s3,
                        ),
                )
                // The end padding comes before the clip and background, so the gray bar stops s3
                // short of the Column's end edge.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimens.s5 + AppTheme.dimens.s2)
                            .padding(end = AppTheme.dimens.s3)
                            .clip(RoundedCornerShape(AppTheme.dimens.rounded6))
                            .background(
                                color = AppTheme.colors.semanticGrayNeutralBgDarkgray,
                            ),
                )
                Spacer(
                    modifier =
                        Modifier.height(
                            height = AppTheme.dimens.s1,
                        ),
                )
                // The second bar is shorter than the first, s4 + s2 against s5 + s2.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(AppTheme.dimens.s4 + AppTheme.dimens.s2)
                            .padding(end = AppTheme.dimens.s3)
                            .clip(RoundedCornerShape(AppTheme.dimens.rounded6))
                            .background(
                                color = AppTheme.colors.semanticGrayNeutralBgDarkgray,
                            ),
                )
            }
            // Because size comes before padding, the gray area is imageSize tall but only
            // imageSize minus s3 wide.
            Box(
                modifier =
                    Modifier
                        .size(imageSize, imageSize)
                        .align(Alignment.BottomEnd)
                        .padding(end = AppTheme.dimens.s3)
                        .clip(RoundedCornerShape(AppTheme.dimens.rounded6))
                        .background(
                            color = AppTheme.colors.semanticGrayNeutralBgDarkgray,
                        ),
            )
        }
    }
}
