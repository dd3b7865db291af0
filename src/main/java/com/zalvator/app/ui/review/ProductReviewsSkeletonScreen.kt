/*
 * Draws loading placeholders for a product reviews screen out of dark grey, rounded, shimmering
 * blocks on white sections. ProductReviewsSkeletonScreen stacks an overall-rating summary skeleton
 * above a list skeleton. The list skeleton holds a filter bar followed by three per-review
 * skeletons. Most blocks come from SkeletonItem, and a few Boxes repeat its modifier chain inline.
 * Each block calls rememberDefaultShimmer on its own, and no state is kept, so the layout is
 * fixed.
 */
package com.zalvator.app.ui.review

import android.util.Size
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/**
 * Renders the complete screen skeleton for the design-time preview.
 */
@Preview
@Composable
fun PreviewProductReviewsSkeletonScreen() {
    ProductReviewsSkeletonScreen()
}

@Composable
fun ProductReviewFilterSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4)
    ) {
        // The background comes last in the chain, so the fill sits inside the size, rounded-corner
        // and shimmer modifiers set before it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(36.dp)
                .roundedCornerShape(AppTheme.dimens.rounded3)
                .shimmer(rememberDefaultShimmer())
                .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
        )
    }
}

@Composable
fun ProductReviewOverallSkeleton() {
    Column(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4)
    ) {
        // A 70dp square sits beside two text bars, and weight(1f) gives those bars whatever width
        // is left.
        Row {
            SkeletonItem(
                width = 70.dp,
                height = 70.dp,
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s4))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
            ) {
                SkeletonItem(100.dp, 14.dp)
                Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
                SkeletonItem(180.dp, 14.dp)
            }
        }
        Spacer(Modifier.height(AppTheme.dimens.s4))
        // Three identical label and value rows follow, each a 120dp bar and a 180dp bar separated
        // by s2.
        Row {
            SkeletonItem(120.dp, 14.dp)
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            SkeletonItem(180.dp, 14.dp)
        }
        Spacer(Modifier.height(AppTheme.dimens.s4))
        Row {
            SkeletonItem(120.dp, 14.dp)
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            SkeletonItem(180.dp, 14.dp)
        }
        Spacer(Modifier.height(AppTheme.dimens.s4))
        Row {
            SkeletonItem(120.dp, 14.dp)
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            SkeletonItem(180.dp, 14.dp)
        }
        // The two dimensions are added, so this gap is wider than the s4 gaps above.
        Spacer(Modifier.height(AppTheme.dimens.s4 + AppTheme.dimens.s5))
        Row(modifier = Modifier.fillMaxWidth()) {
            // Each of the five boxes has weight(1f), so they split the row width equally after the
            // spacers.
            repeat(5) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .size(70.dp)
                        .roundedCornerShape(AppTheme.dimens.rounded3)
                        .shimmer(rememberDefaultShimmer())
                        .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
                )
                // A spacer follows every box, the last one included, so the row ends with an s1
                // gap.
                Spacer(modifier = Modifier.width(AppTheme.dimens.s1))
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.s5))
    }
}

@Composable
fun ProductReviewSkeleton() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
    ) {
        Column(modifier = Modifier.padding(AppTheme.dimens.s4)) {
            // Each Size is a width and height pair read as dp. For example, Size(160, 18) becomes
            // a 160dp by 18dp bar and the rest become 14dp-high lines.
            listOf(
                Size(160, 18),
                Size(183, 14),
                Size(183, 14),
                Size(130, 14),
                Size(80, 14)
            ).forEach { size ->
                SkeletonItem(
                    width = size.width.dp,
                    height = size.height.dp,
                )
                // A spacer follows every bar, the last one included, so there is an s2 gap above
                // the image row.
                Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            }
            Row {
                // Three 70dp squares are laid out in a row, each followed by an s2 gap.
                repeat(3) {
                    SkeletonItem(
                        width = 70.dp,
                        height = 70.dp,
                    )
                    Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                }
            }
            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
            // This Box repeats the SkeletonItem chain inline for a 188dp by 18dp bar.
            Box(
                modifier = Modifier
                    .size(188.dp, 18.dp)
                    .roundedCornerShape(AppTheme.dimens.rounded3)
                    .shimmer(rememberDefaultShimmer())
                    .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
            )
            Spacer(Modifier.height(AppTheme.dimens.s5))
        }
        // A 1dp divider closes each review, separating the three stacked review skeletons.
        Divider(thickness = 1.dp, color = AppTheme.colors.semanticGrayNeutralBorderLightgray)
    }
}

@Composable
fun ProductReviewsSkeleton() {
    // The light grey background shows through the spacers between the white sections.
    Column(Modifier.background(AppTheme.colors.semanticGrayNeutralBgLightgray)) {
        Spacer(Modifier.height(AppTheme.dimens.s4))
        ProductReviewFilterSkeleton()
        Spacer(Modifier.height(AppTheme.dimens.s3))
        // Three review placeholders are shown, whatever the real review count.
        repeat(3) {
            ProductReviewSkeleton()
        }
    }
}

@Composable
fun ProductReviewsSkeletonScreen() {
    // The same light grey backing is used behind the summary skeleton and the list skeleton.
    Column(Modifier.background(AppTheme.colors.semanticGrayNeutralBgLightgray)) {
        ProductReviewOverallSkeleton()
        ProductReviewsSkeleton()
    }
}

/** Rounded, shimmering placeholder block of the given size. */
@Composable
fun SkeletonItem(
    width: Dp,
    height: Dp,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so anything it adds is applied before the fixed size and
    // rounded corners.
    Box(
        modifier = modifier
            .size(
                width = width,
                height = height,
            )
            .roundedCornerShape(AppTheme.dimens.rounded3)
            .shimmer(rememberDefaultShimmer())
            .background(AppTheme.colors.semanticGrayNeutralBgDarkgray)
    )
}
