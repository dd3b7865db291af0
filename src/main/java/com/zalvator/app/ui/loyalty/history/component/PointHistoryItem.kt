/*
 * Renders one row of a loyalty point history list from a LoyaltyPointHistoryModel, with the detail
 * text on the left filling the leftover width and, on the right, the point amount beside an icon
 * above the creation time. A skeleton composable draws shimmering placeholder bars in the same
 * left and right columns. A private preview passes a single negative-point entry through a
 * LazyColumn so the error-colored branch can be seen. The composables share no state, and each
 * reads its colors and typography from AppTheme during composition.
 */
package com.zalvator.app.ui.loyalty.history.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyPointHistoryModel
import com.valentinilk.shimmer.shimmer

/**
 * Stateless. The caller's modifier starts the outer Row's chain, so anything the caller adds is
 * applied before the full width and the 12dp padding.
 */
@Composable
fun PointHistoryItem(
    modifier: Modifier = Modifier,
    item: LoyaltyPointHistoryModel,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // weight(1f) gives the detail text the width left after the spacer and the right column
        // are measured. Long details therefore wrap to three lines and then ellipsize instead of
        // pushing the point column off the row.
        Text(
            modifier = Modifier
                .weight(1f)
                .semantics {
                    // The tag lets UI tests find the detail text apart from the point text, which
                    // has its own tag.
                    testTag = "point_detail"
                },
            text = item.detail.toDefaultValue(),
            style = AppTheme.typography.caption3,
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 3,
        )
        // A fixed 16dp gap keeps the detail text from running into the right column.
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.Top,
            ),
            horizontalAlignment = Alignment.End,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(
                    space = 4.dp,
                    alignment = Alignment.Start,
                ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // requiredSize holds the icon at 16dp whatever constraints arrive, and the tint
                // replaces the drawable's own colors with the theme color.
                Image(
                    modifier = Modifier.requiredSize(16.dp),
                    painter = painterResource(R.drawable.ic_circle_point_fill),
                    contentDescription = "Circle-point-fill",
                    colorFilter = ColorFilter.tint(
                        color = AppTheme.colors.semanticSecondaryBgHigh,
                    )
                )
                Text(
                    modifier = Modifier.wrapContentSize().semantics {
                        testTag = "point_value"
                    },
                    text = item.point.toDefaultValue().toCurrencyFormat(),
                    style = AppTheme.typography.label2,
                    color = if (item.point.toDefaultValue() >= 0.0) {
                        AppTheme.colors.semanticGrayNeutralFgHigh
                    } else {
                        AppTheme.colors.semanticErrorFgHigh
                    },
                    textAlign = TextAlign.Start,
                )
            }
            // createdAt is shown as the string it arrives as, with no parsing or formatting here.
            Text(
                modifier = Modifier.wrapContentSize(),
                text = item.createdAt.toDefaultValue(),
                style = AppTheme.typography.caption4,
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                textAlign = TextAlign.Start,
            )
        }
    }
}

@Preview
@Composable
fun PointHistorySkeleton() {
    // The padding sits inside the required 72dp height, leaving 72 - 24 = 48dp for content. The
    // right column needs 16 + 8 + 16 = 40dp, so it fits.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeight(72.dp)
            .padding(12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // This weight matches the detail text's weight in the real row, so the left bar starts
        // where the detail will appear.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The Card has empty content and serves only as a rounded shimmering bar. Its fixed
            // 130dp width does not depend on any data.
            Card(
                modifier = Modifier
                    .requiredWidth(130.dp)
                    .requiredHeight(16.dp)
                    .shimmer(rememberDefaultShimmer())
                    .background(
                        color = colorResource(id = R.color.skeleton_foreground)
                    ),
                shape = RoundedCornerShape(8.dp),
            ) {

            }
        }
        // The 8dp spacing and end alignment copy the real right column, so the two bars line up
        // with the point and date positions.
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(
                space = 8.dp,
                alignment = Alignment.Top,
            ),
            horizontalAlignment = Alignment.End,
        ) {
            // The shorter 80dp bar stands in for the point amount, and the 130dp bar below it for
            // the date.
            Card(
                modifier = Modifier
                    .requiredWidth(80.dp)
                    .requiredHeight(16.dp)
                    .shimmer(rememberDefaultShimmer())
                    .background(
                        color = colorResource(id = R.color.skeleton_foreground)
                    ),
                shape = RoundedCornerShape(8.dp),
            ) {

            }
            Card(
                modifier = Modifier
                    .requiredWidth(130.dp)
                    .requiredHeight(16.dp)
                    .shimmer(rememberDefaultShimmer())
                    .background(
                        color = colorResource(id = R.color.skeleton_foreground)
                    ),
                shape = RoundedCornerShape(8.dp),
            ) {

            }
        }
    }
}

@Preview
@Composable
private fun PointHistoryNegative() {
    // A single negative entry is enough to show the error-colored point text.
    val items = listOf(
        LoyaltyPointHistoryModel(
            detail = "แต้มหมดอายุ",
            point = -50.0,
            createdAt = "01/01/2534",
        ),
    )
    // Wrapping the row in LazyColumn with items() previews it the way it is laid out in a list.
    LazyColumn {
        items(items) {
            PointHistoryItem(item = it)
        }
    }
}
