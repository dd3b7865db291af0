/*
 * Draws a flash-sale banner from a CountDownTimeUiModel, plus a shimmering placeholder with the
 * same layout for use while loading. When the model hides the section, nothing takes up space.
 * Otherwise a yellow gradient column shows a logo header, and isShowTimer decides whether the
 * "view all" link sits in that header or in a days:hours:minutes:seconds countdown row below it.
 * No state is kept here, so the countdown only moves when the caller recomposes with a new model,
 * and both rows share the same optional onClick.
 */
package com.zalvator.app.ui.shop.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.shop.model.CountDownTimeUiModel
import com.zalvator.designsystem.compose.theme.AppTheme
import com.valentinilk.shimmer.shimmer

/** Test tag of the shown flash-sale section. */
private const val QA_ID_FLASH_SALE_CONTAINER = "flash_sale_container"

/**
 * Draws a single ":" between two time units; despite its name, the parameter is the text color,
 * and the caller picks it.
 */
@Composable
fun ColonTextComponent(textValue: Color) {
    Text(
        text = ":",
        color = textValue,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.caption4
    )
}

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun FlashSaleCountDownTimerSection(
    countDownTimeUiModel: CountDownTimeUiModel,
    onClick: (() -> Unit)? = null
) {
    val model = countDownTimeUiModel
    // A hidden section emits only a zero-height Spacer and returns early, so it adds no height, no
    // test tag and no click target.
    if (!model.isShowFlashSaleComponent) {
        Spacer(
            modifier = Modifier.height(0.dp)
        )
        return
    }

    // Modifier order matters: the gradient is drawn before the padding, so it covers the padded
    // edges too. It fades the same color from fully opaque to 75% alpha, top to bottom, and there
    // is no bottom padding.
    val containerModifier = Modifier
        .semantics {
            testTag = QA_ID_FLASH_SALE_CONTAINER
        }
        .fillMaxWidth()
        .background(
            Brush.verticalGradient(
                listOf(
                    AppTheme.colors.semanticSupportYellowBgMid.copy(alpha = 1f),
                    AppTheme.colors.semanticSupportYellowBgMid.copy(alpha = 0.75f)
                )
            )
        )
        .padding(start = AppTheme.dimens.s4, top = AppTheme.dimens.s4, end = AppTheme.dimens.s4)
    Column(
        modifier = containerModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unbounded wrapContentHeight lets the row measure at its own height even when its parent
        // is shorter. A null onClick still leaves the row clickable, with click feedback, but
        // tapping runs nothing.
        Row(
            modifier = Modifier
                .wrapContentHeight(unbounded = true)
                .clickable(
                    // the header row is only clickable while no timer is shown
                    enabled = !model.isShowTimer,
                    onClick = { onClick?.invoke() }
                ),
            verticalAlignment = Alignment.Bottom,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // The 156 by 30 dp size gives 156 / 30 = 5.2, which matches the aspect ratio, so the
            // logo keeps that box and Crop trims any image with a different shape.
            GlideImage(
                model = model.logoUrl,
                contentDescription = "",
                modifier = Modifier
                    .size(
                        width = 156.dp,
                        height = 30.dp
                    )
                    .aspectRatio(5.2f),
                contentScale = ContentScale.Crop
            )
            // The weighted Spacer takes all remaining width, which pushes the optional "view all"
            // link to the row's right end.
            Spacer(modifier = Modifier.weight(1f))

            if (!model.isShowTimer) {
                ViewAllComponent(
                    modifier = Modifier
                        .height(24.dp)
                        .align(Alignment.Bottom)
                )
            }
        }
        Spacer(modifier = Modifier.height(4.dp))

        // The timer row and the header's "view all" are mutually exclusive on isShowTimer, so
        // exactly one "view all" link is shown; this row is always clickable, unlike the header
        // row.
        if (model.isShowTimer) {
            // The units appear in fixed order with three gray colons between them, and each unit
            // is formatted on its own by TimeUnitComponent, so a null field shows as 00 instead of
            // failing.
            Row(
                modifier = Modifier
                    .wrapContentHeight(unbounded = true)
                    .clickable(
                        onClick = { onClick?.invoke() }
                    ),
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                TimeUnitComponent(model.days)
                ColonTextComponent(AppTheme.colors.semanticGrayNeutralFgLowOnGray)
                TimeUnitComponent(model.hours)
                ColonTextComponent(AppTheme.colors.semanticGrayNeutralFgLowOnGray)
                TimeUnitComponent(model.minutes)
                ColonTextComponent(AppTheme.colors.semanticGrayNeutralFgLowOnGray)
                TimeUnitComponent(model.seconds)
                Spacer(modifier = Modifier.weight(1f))

                ViewAllComponent(
                    modifier = Modifier
                        .height(24.dp)
                        .align(Alignment.Bottom)
                )
            }
        }
    }
}

/**
 * The placeholder mirrors the real section: a 156 by 30 logo block, a timer-sized bar with a "view
 * all"-sized block to its right, and a row of product cards. A single shimmer on the outer Column
 * animates all of them together.
 */
@Composable
fun FlashSaleCountDownTimerSectionSkeleton() {
    Column(
        modifier = Modifier.shimmer(rememberDefaultShimmer()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .size(
                    width = 156.dp,
                    height = 30.dp
                )
                .clip(RoundedCornerShape(6.dp))
                .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
        )
        Spacer(modifier = Modifier.height(4.dp))

        // SpaceBetween pins the 60 by 22 block to the right edge, where the real "view all" link
        // appears.
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .size(
                        width = 168.dp,
                        height = 24.dp
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )

            Box(
                modifier = Modifier
                    .size(
                        width = 60.dp,
                        height = 22.dp
                    )
                    .clip(RoundedCornerShape(6.dp))
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
            )
        }

        // The list always holds four placeholder cards, keyed by the strings "1" to "4", so the
        // keys stay stable and unique across recompositions.
        LazyRow(
            contentPadding = PaddingValues(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            itemsIndexed(
                items = listOf(1, 2, 3, 4),
                key = { _, item -> item.toString() }
            ) { _, _ ->
                FlashSaleProductCardSkeleton()
            }
        }
    }
}

/**
 * Zero-pads each unit to two digits: 5 becomes "05" and 0 becomes "00". Values with more digits,
 * such as 123 days, print in full and are not cut, which widens that box.
 */
@Composable
fun TimeUnitComponent(time: Int?) {
    Text(
        // two-digit value, a missing unit shows as 00
        text = "%02d".format(time ?: 0),
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .background(
                color = AppTheme.colors.semanticGrayNeutralFgHigh
            )
            .padding(PaddingValues(2.dp)),
        color = AppTheme.colors.semanticGrayNeutralFgWhite,
        textAlign = TextAlign.Center,
        style = AppTheme.typography.numericMedium3,
        maxLines = 1,
    )
}

/**
 * Layout size and alignment come from the caller's modifier; the two call sites pass a 24 dp
 * height aligned to the bottom. The chevron has a null content description, so accessibility
 * services skip it and read only the text.
 */
@Composable
fun ViewAllComponent(modifier: Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = stringResource(R.string.common_view_all),
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
            style = AppTheme.typography.label3
        )
        Icon(
            modifier = Modifier.size(14.dp),
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_right_line),
            contentDescription = null,
        )
    }
}

/**
 * The card is fixed at 68 dp wide, and the inner Box, with a 1:1 aspect ratio and full width,
 * fills a square of about 68 by 68. Because the Box uses the same gray as the card, the two read
 * as one rounded block.
 */
@Composable
fun FlashSaleProductCardSkeleton() {
    Card(
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgMidgray),
        content = {
            Column(
                modifier = Modifier
                    .width(68.dp)
                    .wrapContentHeight(unbounded = true),
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxWidth()
                        .background(
                            AppTheme.colors.semanticGrayNeutralBgMidgray,
                            RoundedCornerShape(AppTheme.dimens.s2)
                        )
                )
            }
        }
    )
}

@Preview(showBackground = true)
@Composable
fun previewFlashSale() {
    // Built with default constructor values, so what the preview shows depends on what those
    // defaults make isShowFlashSaleComponent and isShowTimer return.
    val model = CountDownTimeUiModel()
    FlashSaleCountDownTimerSection(
        countDownTimeUiModel = model,
        onClick = {},
    )
}
