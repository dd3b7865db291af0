/*
 * Draws a loading placeholder for an order detail screen, made of gray rounded bars and squares in
 * rows and columns, with one shimmer animation over all of them. OrderDetailSkeleton wraps
 * InfoSkeleton in a Box that carries the shimmer and a lightgray backdrop. InfoSkeleton builds a
 * white panel of placeholder blocks, split by full-width midgray bands of height s4 and by 1.dp
 * divider lines. The private Modifier helpers at the end read the shared clip shape and the s4
 * sizes from AppTheme, so each call must run inside composition. Modifier order matters
 * throughout: padding placed before a background leaves an uncolored gap, and a clip placed before
 * a background rounds the drawn color.
 */
package com.zalvator.app.compose.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.compose.skeleton.heightS4
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/**
 * Takes no data, so it shows the same layout every time. The lightgray backdrop is what shows
 * wherever InfoSkeleton's vertical padding leaves the white panel short of the edges.
 */
@Composable
fun OrderDetailSkeleton() {
    // 여기서 한번만 시머 효과를 적용합니다.
    Box(
        modifier = Modifier
            .shimmer(rememberDefaultShimmer())
            .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray)
    ) {
        // This Column holds only InfoSkeleton, so any section added beside it stacks below and
        // still shares the single shimmer.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // 내부 컴포넌트들은 시머 modifier 없이 배경색만 가집니다.
            InfoSkeleton()
        }
    }
}

/**
 * IDE preview that renders the skeleton with no arguments.
 */
@Composable
@Preview
fun PreviewOrderDetailSkeleton() {
    OrderDetailSkeleton()
}

/**
 * Builds the whole stack of placeholder blocks but applies no shimmer itself, so called on its own
 * it shows static gray shapes.
 */
@Composable
fun InfoSkeleton() {
    // The vertical padding comes before the background, so the white panel stops s4 short of the
    // top and bottom and the parent's lightgray shows in those strips. fillMaxWidth makes the
    // panel as wide as its parent.
    Column(
        modifier = Modifier
            .padding(vertical = AppTheme.dimens.s4)
            .fillMaxWidth()
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row with three text-line bars on the left and an 88.dp square on the right.
        // paddingS4 insets the whole row by s4 on every side.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The three bars are each 21.dp tall and shrink from 266 to 186 to 129.dp wide. This
            // makes the column 266.dp wide and 63.dp plus two s3 gaps tall.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .width(266.dp)
                        .height(21.dp)
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                // The top padding sits before the size and background, so the s3 gap stays
                // uncolored and gray fills only the 186 by 21.dp area.
                Box(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s3)
                        .width(186.dp)
                        .height(21.dp)
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                Box(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s3)
                        .width(129.dp)
                        .height(21.dp)
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
            }
            // The weighted Spacer takes whatever width the row has left after the column and the
            // square, which pushes the square against the row's right padding.
            Spacer(modifier = Modifier.weight(1F))
            Box(
                modifier = Modifier
                    .width(88.dp)
                    .height(88.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
        // Full-width midgray band with no clip and no padding. It runs edge to edge with square
        // corners and splits the header from the next section.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .spacing()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        // Icon-and-label row. CenterVertically centers the s4-tall label bar on the taller s7
        // icon.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Square icon placeholder, clipped to rounded6 rather than the roundedLg that themed
            // uses.
            Box(
                modifier = Modifier
                    .width(AppTheme.dimens.s7)
                    .height(AppTheme.dimens.s7)
                    .clip(shape = RoundedCornerShape(AppTheme.dimens.rounded6))
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            // The width of 186.dp is set before the start padding, so the padding eats into it.
            // The gray bar ends up 186.dp minus s4 wide, with an uncolored s4 gap next to the
            // icon.
            Box(
                modifier = Modifier
                    .width(186.dp)
                    .padding(start = AppTheme.dimens.s4)
                    .spacing()
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }

        // Because horizontal padding comes before fillMaxWidth, this 76.dp block is inset by s4 on
        // both sides, while the bands around it span the full width.
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s4)
                .fillMaxWidth()
                .height(76.dp)
                .themed()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        // Adds vertical space below the 76.dp block, since that block carries only horizontal
        // padding.
        Spacer(modifier = Modifier.heightS4())
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .spacing()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        // Repeats the icon-and-label row above with identical sizes.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .width(AppTheme.dimens.s7)
                    .height(AppTheme.dimens.s7)
                    .clip(shape = RoundedCornerShape(AppTheme.dimens.rounded6))
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Box(
                modifier = Modifier
                    .width(186.dp)
                    .padding(start = AppTheme.dimens.s4)
                    .spacing()
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }

        // Divider 1.dp high across the full width, much thinner than the s4 bands. It separates
        // rows within one section.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        // Item row: a 64.dp square beside three bars of 290, 187 and 80.dp, each s4 tall and s3
        // apart.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .height(64.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            // Horizontal padding puts s4 between the square and the bars and another s4 after
            // them.
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Widest line of the item text. The padding is on the Column, so the bar starts
                // right at the inset.
                Box(
                    modifier = Modifier
                        .width(290.dp)
                        .spacing()
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                Box(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s3)
                        .width(187.dp)
                        .spacing()
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                Box(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s3)
                        .width(80.dp)
                        .spacing()
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
            }
        }

        // Second item row, identical to the first, with no divider between the two.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .width(64.dp)
                    .height(64.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Column(
                modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Box(
                    modifier = Modifier
                        .width(290.dp)
                        .spacing()
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                Box(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s3)
                        .width(187.dp)
                        .spacing()
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
                Box(
                    modifier = Modifier
                        .padding(top = AppTheme.dimens.s3)
                        .width(80.dp)
                        .spacing()
                        .themed()
                        .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
                )
            }
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        // paddingS4 comes before the width, so the Box is 130.dp plus two s4 wide and three s4
        // tall, while gray fills only the inner 130.dp by s4 area. align End, from the Column
        // scope, places the Box at the panel's right edge.
        Box(
            modifier = Modifier
                .paddingS4()
                .width(130.dp)
                .spacing()
                .themed()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
                .align(Alignment.End),
        )

        // Band that closes the item section before the summary rows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .spacing()
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )
        // Two 80 by 20.dp bars pinned to opposite ends by the weighted Spacer, laid out as a label
        // and value pair.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(20.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            Spacer(modifier = Modifier.weight(1F))
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(20.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
        // Divider between the two summary rows.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        // Same label and value layout, except the right bar is 130 by 18.dp.
        Row(
            modifier = Modifier.paddingS4(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(20.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )

            Spacer(modifier = Modifier.weight(1F))
            Box(
                modifier = Modifier
                    .width(130.dp)
                    .height(18.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }

        // Divider above the final pair of boxes.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
        )

        // align End right-aligns this row inside the panel. With no weighted child, the row only
        // wraps its two boxes and the gap between them.
        Row(
            modifier = Modifier
                .paddingS4()
                .align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // First of two 80 by 40.dp blocks shaped like action buttons.
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(40.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
            // Fixed gap of width s4 between the two 40.dp tall boxes.
            Spacer(modifier = Modifier.withAppThemeDecimalPattern())

            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(40.dp)
                    .themed()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray),
            )
        }
    }
}

// Placeholder bars share the large rounded corner of withClipShape.
@Composable
private fun Modifier.themed(): Modifier = clip(AppTheme.shapes.roundedLg)

// Theme-step sizes of the skeleton, as the theme helpers beside it give them (height and width s4,
// padding s4 on every side).
@Composable
private fun Modifier.spacing(): Modifier = height(AppTheme.dimens.s4)

/**
 * Insets by s4 on all four sides. On rows this keeps each row's content s4 from the panel edges
 * and from neighboring bands.
 */
@Composable
private fun Modifier.paddingS4(): Modifier = padding(AppTheme.dimens.s4)

/**
 * Sets only the width, to s4. Here it sizes just the Spacer between the two bottom boxes.
 */
@Composable
private fun Modifier.withAppThemeDecimalPattern(): Modifier = width(AppTheme.dimens.s4)
