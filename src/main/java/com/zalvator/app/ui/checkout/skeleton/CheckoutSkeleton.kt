/*
 * Draws a placeholder version of the checkout screen for use while real data loads: grey blocks
 * stand in for text, icons and images, and a shimmer modifier animates over them. CheckoutSkeleton
 * is the entry point and stacks the address, cart, option and price-summary skeletons in one
 * Column inside a shimmering light-grey Box. Several section composables emit more than one root
 * node with no wrapper, so the caller's Column is what stacks them. Gaps come from top padding
 * placed before each section's white background, so the light-grey parent shows through as
 * separators: 1.dp gaps read as hairlines and s4 gaps as wider bands.
 */
package com.zalvator.app.ui.checkout.skeleton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.common.DashedDivider
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/**
 * Full-screen checkout placeholder. The light-grey background here is the colour that shows in
 * every gap the child sections leave with their top padding, because each child paints white only
 * inside its padding.
 */
@Composable
fun CheckoutSkeleton() {
    // The shimmer sits on the outermost Box, so it animates every descendant, including the
    // shipping-bar image in AddressSkeleton.
    Box(
        modifier =
        Modifier
            .shimmer(rememberDefaultShimmer())
            .background(
                AppTheme.colors.semanticGrayNeutralBgLightgray,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The order of the calls below is the on-screen order, top to bottom; the Column adds no
        // spacing of its own, so any space between sections comes from the sections' own top
        // padding.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AddressSkeleton()
            CartSkeleton()
            OptionSkeleton()
            // This padding comes before SummaryPriceSkeleton's own shimmer and background in the
            // modifier chain, so it becomes an s4 light-grey band above the summary.
            SummaryPriceSkeleton(
                Modifier.padding(
                    top = AppTheme.dimens.s4,
                ),
            )
        }
    }
}

/**
 * Lets the whole skeleton render in the IDE preview without any checkout data.
 */
@Preview
@Composable
fun PreviewCheckoutSkeleton() {
    CheckoutSkeleton()
}

/**
 * Bottom bar placeholder with two blocks pushed to the right edge. It applies its own shimmer and
 * white background, so it renders as a complete bar wherever it is placed, separate from
 * CheckoutSkeleton.
 */
@Composable
fun FinalPriceSkeletonLoadingSection() {
    /* UI */
    Row(
        /* Arrangements */
        horizontalArrangement =
        Arrangement.spacedBy(
            AppTheme.dimens.s5,
            alignment = Alignment.End,
        ),
        verticalAlignment = Alignment.CenterVertically,
        /* Layout */
        modifier =
        Modifier
            .fillMaxWidth()
            .shimmer(rememberDefaultShimmer())
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .height(IntrinsicSize.Min)
            .padding(
                vertical = AppTheme.dimens.s4,
                horizontal = AppTheme.dimens.s4,
            ),
    ) {
        // Smaller block on the left of the right-aligned pair. Arrangement.spacedBy with
        // Alignment.End keeps an s5 gap between the two blocks and packs them against the end of
        // the full-width row.
        Box(
            modifier =
            Modifier.skeletonShape(
                Modifier
                    .width(AppTheme.dimens.s13)
                    .height(AppTheme.dimens.s5),
            ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        // Taller block of fixed 120.dp width. Because the row uses IntrinsicSize.Min height, this
        // s8-high block sets the row's height and the shorter block is centred against it.
        Box(
            modifier =
            Modifier.skeletonShape(
                Modifier
                    .width(120.dp)
                    .height(AppTheme.dimens.s8)
                    .padding(
                        horizontal = AppTheme.dimens.s4,
                    ),
            ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
    }
}

/**
 * Preview of the bottom bar on its own.
 */
@Preview
@Composable
fun PreviewFinalPriceSkeletonLoadingSection() {
    FinalPriceSkeletonLoadingSection()
}

/**
 * Price-summary placeholder. The caller's modifier is applied first, so padding passed in stays
 * outside the shimmer and the light-grey background. It also has its own shimmer, so it animates
 * even when used outside CheckoutSkeleton.
 */
@Composable
fun SummaryPriceSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier =
        modifier
            .shimmer(rememberDefaultShimmer())
            .background(
                AppTheme.colors.semanticGrayNeutralBgLightgray,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        // The white fill covers the full width, so the light-grey Box behind it shows only where
        // the caller's padding leaves space.
        Column(
            modifier = Modifier.fillMaxWidth().background(AppTheme.colors.semanticGrayNeutralBgWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Four repetitions of SummaryPriceItem. Each call emits two label/value rows plus a
            // dashed divider, giving eight rows and four dividers in all.
            SummaryPriceItem()
            SummaryPriceItem()
            SummaryPriceItem()
            SummaryPriceItem()
        }
    }
}

/**
 * Preview of the summary block alone.
 */
@Preview
@Composable
fun PreviewSummaryPriceSkeleton() {
    SummaryPriceSkeleton()
}

/**
 * Address section placeholder: a header row, three text lines of different widths, then the
 * shipping-bar image, all on a white full-width background with no top gap, so it sits flush with
 * the top of the screen.
 */
@Composable
fun AddressSkeleton() {
    Column(
        modifier = Modifier.fillMaxWidth().background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The two chained padding calls add up to s4 on top and s4 at the start. There is no end
        // or bottom padding, so the row's bottom edge meets the text Column below.
        Row(
            modifier =
            Modifier
                .padding(
                    top = AppTheme.dimens.s4,
                ).padding(
                    start = AppTheme.dimens.s4,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Square s5 by s5 block standing in for a leading icon.
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .width(AppTheme.dimens.s5)
                        .height(AppTheme.dimens.s5),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            // The horizontal s4 padding is inside the chain handed to skeletonShape, after the
            // 180.dp width and 14.dp height.
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .width(180.dp)
                        .height(14.dp)
                        .padding(
                            horizontal = AppTheme.dimens.s4,
                        ),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
        // Three lines stacked with s3 top padding between them. The differing widths (130, 370,
        // 267 dp) make the block look like wrapped text rather than a uniform grid.
        Column(
            modifier =
            Modifier
                .padding(
                    vertical = AppTheme.dimens.s3,
                )
                .padding(
                    start = AppTheme.dimens.s4,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // skeletonSpacing is given the width-only chain here. The grey block's height
            // therefore comes from whatever that helper adds, not from an explicit height.
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier.width(130.dp).skeletonSpacing(),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .padding(
                            top = AppTheme.dimens.s3,
                        )
                        .width(370.dp).skeletonSpacing(),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .padding(
                            top = AppTheme.dimens.s3,
                        )
                        .width(267.dp).skeletonSpacing(),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
        // Decorative image, so contentDescription is null and accessibility services skip it.
        // fillMaxWidth stretches it edge to edge beneath the text lines.
        Image(
            painter = painterResource(id = R.drawable.ic_shipping_bar),
            contentDescription = null,
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.dimens.s4),
        )
    }
}

/**
 * Cart placeholder made of three sibling Columns with no wrapping container, so it depends on the
 * caller's Column to stack them. Each has white inside and top padding outside, giving an s4 band
 * before the first and 1.dp hairlines between the rest.
 */
@Composable
fun CartSkeleton() {
    Column(
        modifier = Modifier.padding(top = AppTheme.dimens.s4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row: a small rounded square and one title line, centred vertically.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s3,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // clip comes before background so the grey is drawn only inside the rounded shape.
            // With the order swapped, the background would paint a plain rectangle.
            Box(
                modifier =
                Modifier
                    .width(AppTheme.dimens.s7)
                    .height(AppTheme.dimens.s7)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded6))
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .width(180.dp)
                        .height(14.dp)
                        .padding(
                            horizontal = AppTheme.dimens.s4,
                        ),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
    }
    // A 1.dp top padding leaves a grey hairline between the header row and this product row.
    Column(
        modifier = Modifier.padding(top = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s3,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Larger s11 thumbnail placeholder with a smaller corner radius (rounded4) than the
            // header's s7 icon (rounded6).
            Box(
                modifier =
                Modifier
                    .width(AppTheme.dimens.s11)
                    .height(AppTheme.dimens.s11)
                    .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            // Three text lines of decreasing width (290, 187, 80 dp) beside the thumbnail. The
            // start padding separates them from the thumbnail, since the Row uses
            // Arrangement.Start with no spacing.
            Column(
                modifier =
                Modifier
                    .padding(
                        vertical = AppTheme.dimens.s3,
                    )
                    .padding(
                        start = AppTheme.dimens.s4,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier =
                    Modifier.skeletonShape(Modifier.width(290.dp).skeletonSpacing()).background(
                        color = AppTheme.colors.semanticGrayNeutralBgMidgray,
                    ),
                )
                Box(
                    modifier =
                    Modifier.skeletonShape(
                        Modifier
                            .padding(
                                top = AppTheme.dimens.s3,
                            )
                            .width(187.dp).skeletonSpacing(),
                    ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                Box(
                    modifier =
                    Modifier.skeletonShape(
                        Modifier
                            .padding(
                                top = AppTheme.dimens.s3,
                            )
                            .width(80.dp).skeletonSpacing(),
                    ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
            }
        }
    }
    // Footer row of the cart. Arrangement.End pushes its single line to the right edge, and the
    // 1.dp top padding again gives a hairline above it.
    Column(
        modifier = Modifier.padding(top = 1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s3,
                ),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .padding(
                            top = AppTheme.dimens.s3,
                        )
                        .width(130.dp).skeletonSpacing(),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
    }
}

/**
 * One option row. The modifier has no default, so each caller must supply the top gap; it is
 * applied before fillMaxWidth and the white background, so that gap shows the parent's grey.
 */
@Composable
fun OptionItem(
    modifier: Modifier,
    showSwitch: Boolean = false,
) {
    Column(
        modifier =
        modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
            Modifier
                .padding(
                    vertical = AppTheme.dimens.s3,
                )
                .padding(
                    start = AppTheme.dimens.s4,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed 21.dp square for the leading icon. This is a literal size rather than a theme
            // dimension, unlike the icon in AddressSkeleton.
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .width(21.dp)
                        .height(21.dp),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Box(
                modifier =
                Modifier.skeletonShape(
                    Modifier
                        .width(130.dp)
                        .height(14.dp)
                        .padding(
                            horizontal = AppTheme.dimens.s4,
                        ),
                ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            // When showSwitch is false, the row holds only the icon and label. When true, a spacer
            // and a switch are appended at the end.
            if (showSwitch) {
                // A weight of 1f gives the spacer all width left after the fixed-size children.
                // This makes the Row take its maximum width and pushes the switch to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                // checked is fixed to false and the change callback is empty, so the switch never
                // changes state. Of the colours below, only the unchecked ones can ever be drawn.
                Switch(
                    checked = false,
                    {
                    },
                    modifier =
                    Modifier
                        .height(AppTheme.dimens.s1)
                        .padding(
                            end = AppTheme.dimens.s4,
                        ),
                    colors =
                    SwitchDefaults.colors(
                        checkedIconColor = AppTheme.colors.semanticSuccessBgHigh,
                        checkedThumbColor = AppTheme.colors.semanticGrayNeutralFgWhite,
                        checkedTrackColor = AppTheme.colors.semanticSuccessBgHigh,
                        uncheckedThumbColor = AppTheme.colors.semanticGrayNeutralBgLightgray,
                        uncheckedTrackColor = AppTheme.colors.semanticDisabledBgLow,
                        uncheckedBorderColor = AppTheme.colors.semanticDisabledBgLow,
                    ),
                )
            }
        }
    }
}

/**
 * Payment-method card placeholder: a bordered Material Card with a rounded logo block at the top
 * and a label line at the bottom.
 */
@Composable
fun OptionPaymentItem() {
    Card(
        modifier =
        Modifier
            .skeletonShape(
                Modifier
                    .width(200.dp)
                    .height(64.dp)
                    .padding(
                        start = AppTheme.dimens.s4,
                    ),
            ),
        border = BorderStroke(1.5.dp, AppTheme.colors.semanticDisabledBorderLow),
    ) {
        Box(
            modifier = Modifier.padding(AppTheme.dimens.s3),
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // clip before background again limits the grey to the rounded4 corners.
                Box(
                    modifier =
                    Modifier
                        .width(AppTheme.dimens.s12)
                        .height(AppTheme.dimens.s6)
                        .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
                        .background(AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                // Inside the Column, this weighted spacer takes the leftover height, pushing the
                // label block toward the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Box(
                    modifier =
                    Modifier.skeletonShape(
                        Modifier
                            .width(140.dp)
                            .height(14.dp),
                    ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                ) { }
            }
        }
    }
}

/**
 * Row of two payment cards on a white full-width background. The Row neither scrolls nor wraps, so
 * both cards share one line.
 */
@Composable
fun OptionPaymentSkeleton() {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The start padding each card carries is inside its own size chain, so the two cards sit
        // side by side with no extra arrangement spacing.
        OptionPaymentItem()
        OptionPaymentItem()
    }
}

/**
 * Emits four option rows and the payment row as siblings with no wrapper, relying on the caller's
 * Column to stack them.
 */
@Composable
fun OptionSkeleton() {
    // The first two rows each get an s4 grey band above them.
    OptionItem(modifier = Modifier.padding(top = AppTheme.dimens.s4))
    OptionItem(modifier = Modifier.padding(top = AppTheme.dimens.s4))
    // Only this row uses 1.dp, so it reads as joined to the row above by a hairline. It is also
    // the only row with the switch.
    OptionItem(modifier = Modifier.padding(top = 1.dp), showSwitch = true)
    OptionItem(modifier = Modifier.padding(top = AppTheme.dimens.s4))
    // No padding is passed to the payment row, so it sits directly under the last option row.
    OptionPaymentSkeleton()
}

/**
 * One summary group: two label/value rows, then a dashed divider with spacing. It emits several
 * sibling nodes, so the caller's Column stacks them.
 */
@Composable
fun SummaryPriceItem() {
    Row(
        modifier =
        Modifier.padding(
            horizontal = AppTheme.dimens.s4,
            vertical = AppTheme.dimens.s3,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Label block on the left. The weighted spacer after it pushes the 80.dp value block to
        // the right edge of the row.
        Box(
            modifier =
            Modifier.skeletonShape(
                Modifier
                    .width(130.dp)
                    .height(14.dp),
            ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier =
            Modifier.skeletonShape(
                Modifier
                    .width(80.dp)
                    .height(14.dp),
            ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
    }
    // Second row, with equal 80.dp blocks on both sides; the same spacer pattern puts the value at
    // the right.
    Row(
        modifier =
        Modifier.padding(
            horizontal = AppTheme.dimens.s4,
            vertical = AppTheme.dimens.s3,
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier =
            Modifier.skeletonShape(
                Modifier
                    .width(80.dp)
                    .height(14.dp),
            ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier =
            Modifier.skeletonShape(
                Modifier
                    .width(80.dp)
                    .height(14.dp),
            ).background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
    }
    // s3 above and s4 below the divider separate this group from the next SummaryPriceItem.
    Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
    // The divider is inset by s2 at each end, which is less than the rows' s4 horizontal padding,
    // so it extends slightly past the text blocks.
    DashedDivider(
        modifier = Modifier.padding(start = AppTheme.dimens.s2, end = AppTheme.dimens.s2),
        thickness = 1.dp,
        color = AppTheme.colors.semanticGrayNeutralBorderMidgray,
    )
    Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
}
