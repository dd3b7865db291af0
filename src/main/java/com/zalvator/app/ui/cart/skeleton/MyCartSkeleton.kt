/*
 * Draws a gray, shimmering placeholder for a cart screen while its data loads. MyCartSkeleton
 * stacks two GroupProducts, each a SellerSkeleton row followed by four ProductSkeleton rows, and
 * overlays BottomPage at the bottom of the same Box. BottomPage wraps CheckoutSectionSkeleton and
 * takes its height from animateLineBoolean. Each shimmering Column calls rememberDefaultShimmer on
 * its own. Every gray block applies clipShape before background, so the fill takes the clipped
 * outline.
 */
package com.zalvator.app.ui.cart.skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.checkbox.BlueprintCheckBox
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer
import shape.clipShape

/**
 * The footer height is fixed by animateLineBoolean: 156.dp when it is false and 100.dp when it is
 * true. The caller's modifier comes first in the chain, so its padding or offsets wrap around this
 * height and the white background.
 */
@Composable
fun BottomPage(
    modifier: Modifier = Modifier,
    animateLineBoolean: Boolean
) {
    Column(
        modifier = modifier
            .height(if (!animateLineBoolean) 156.dp else 100.dp)
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        CheckoutSectionSkeleton()
    }
}


@Composable
fun CheckoutSectionSkeleton() {
    // shimmer is the outermost modifier here, so the effect covers the background, both dividers
    // and every gray block inside this Column.
    Column(
        modifier = Modifier
            .shimmer(rememberDefaultShimmer())
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )

        // Padding comes before width, so the gray bar stays 148.dp wide and the s4 padding is
        // added on each side of it.
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s4, vertical = 10.dp)
                .width(148.dp)
                .height(20.dp)
                .clipShape()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )

        // Alignment.End pushes the two blocks below to the right edge, and the horizontal padding
        // keeps them s4 in from that edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.s4)
                    .padding(top = AppTheme.dimens.s3)
                    .width(148.dp)
                    .height(AppTheme.dimens.s5)
                    .clipShape()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )

            // This is the only block with bottom padding, so it sets the space between the last
            // bar and the end of the section. Its width is s13, while the bar above it is 148.dp.
            Box(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimens.s4)
                    .padding(
                        top = AppTheme.dimens.s3,
                        bottom = AppTheme.dimens.s3
                    )
                    .width(AppTheme.dimens.s13)
                    .height(AppTheme.dimens.s5)
                    .clipShape()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )

        }


    }
}

@Preview(showBackground = true)
@Composable
fun CheckoutSectionSkeletonPreview() {
    CheckoutSectionSkeleton()
}

/**
 * The modifier goes only to SellerSkeleton and not to the Column. A top padding therefore lands
 * outside the seller row's white background and shows the parent's light gray as a gap.
 */
@Composable
fun GroupProducts(
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SellerSkeleton(modifier)
        // Only the first product gets top padding, so a thin light gray line separates it from the
        // seller row. The other three rows touch each other.
        ProductSkeleton(Modifier.padding(top = AppTheme.dimens.s1))
        ProductSkeleton()
        ProductSkeleton()
        ProductSkeleton()
    }
}


@Composable
fun MyCartSkeleton(
    modifier: Modifier = Modifier,
    animateLineBoolean: Boolean
) {
    // Box draws its children in order, so the second Column paints over the product list wherever
    // the two overlap.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .shimmer(rememberDefaultShimmer())
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first group is s1 below the top, and the second group is s4 below the first, so
            // the gap between groups is wider.
            GroupProducts(Modifier.padding(top = AppTheme.dimens.s1))
            GroupProducts(Modifier.padding(top = AppTheme.dimens.s4))
        }
        // align(BottomCenter) pins the footer to the Box's bottom edge and does not depend on the
        // list's height.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .shimmer(rememberDefaultShimmer())
                .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BottomPage( animateLineBoolean = animateLineBoolean)

        }
    }
}

@Preview(showBackground = true)
@Composable
fun MyCartSkeletonPreview() {
    MyCartSkeleton(animateLineBoolean = true)
}


@Composable
fun PriceSkeleton() {
    Column(
        modifier = Modifier
            .shimmer(rememberDefaultShimmer())
            .background(AppTheme.colors.semanticGrayNeutralBgLightgray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Width and height are set before padding, so the horizontal padding is taken from the
        // 100.dp. The gray fill is 100.dp minus 2·s4 wide and s6 tall.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(AppTheme.dimens.s6)
                .padding(horizontal = AppTheme.dimens.s4)
                .clipShape()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PriceSkeletonPreview() {
    PriceSkeleton()
}

@Composable
fun ProductSkeleton(
    modifier: Modifier = Modifier
) {
    // The caller's modifier sits before background, so padding passed in, such as s1 from
    // GroupProducts, stays outside the white area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(
                horizontal = AppTheme.dimens.s5,
                vertical = AppTheme.dimens.s4
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The checkbox is unchecked and disabled, and its callback does nothing, so it is shown
        // only for layout.
        BlueprintCheckBox(
            modifier = Modifier.padding(top = AppTheme.dimens.s3),
            checked = false,
            enabled = false,
            onCheckedChange = {}
        )

        // A 72.dp square block with s4 start spacing stands in for the product image.
        Box(
            modifier = Modifier
                .padding(start = AppTheme.dimens.s4)
                .width(72.dp)
                .height(72.dp)
                .clipShape()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
        )

        Column(
            modifier = Modifier
                .padding(start = AppTheme.dimens.s4),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The three text bars get shorter in turn: the full remaining row width, then 150.dp,
            // then 96.dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth() // Fill the maximum width allowed in the Column
                    .height(14.dp)
                    .clipShape()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
            Box(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s4)
                    .width(150.dp)
                    .height(14.dp)
                    .clipShape()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
            Box(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.s4)
                    .width(96.dp)
                    .height(14.dp)
                    .clipShape()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
        }

    }
}


@Composable
fun SellerSkeleton(modifier: Modifier = Modifier) {
    // The row has a fixed height of s9 with s4 vertical padding inside it, so its children get s9
    // minus 2·s4 of height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(AppTheme.dimens.s9)
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(
                horizontal = AppTheme.dimens.s5,
                vertical = AppTheme.dimens.s4
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        BlueprintCheckBox(
            checked = false,
            enabled = false,
            onCheckedChange = {}
        )

        // Size is set before padding here, as in PriceSkeleton, so the gray bar is 180.dp minus
        // 2·s4 wide. The padding also spaces it from the checkbox.
        Box(
            modifier = Modifier
                .width(180.dp)
                .height(18.dp)
                .padding(horizontal = AppTheme.dimens.s4)
                .clipShape()
                .background(
                    color = AppTheme.colors.semanticGrayNeutralBgMidgray
                )
        )
    }
}
