/*
 * Shows a horizontal carousel of recently viewed products, driven by a StateFlow of UI state. The
 * section entry point collects that flow and picks what to draw: a Success state gets the real
 * carousel, Loading gets a shimmering placeholder, and any other state draws nothing. The real
 * carousel and the placeholder compute card width with the same formula, so the layout keeps its
 * size when data arrives. Taps go back to the caller through the title and item lambdas.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.skeleton.spacerS3
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.compose.product.ProductCarousel
import com.zalvator.app.compose.product.ProductCarouselSkeleton
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.home.foryou.viewmodel.RecentlyProductViewedUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.product.ProductModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.StateFlow

/** Fixed content description of the section title, by which UI tests find it. */
const val TAG_NEARLY_YOU_TITLE = "NearlyYouTitle"

/**
 * Draws the title row and product cards from a Success state, but only when it holds more than
 * three entries. With 0 to 3 entries, even the title is left out.
 */
@Composable
fun RecentlyProductViewed(
    title: ViewTitleModel,
    data: RecentlyProductViewedUiState.Success,
    onTitleClicked: () -> Unit,
    onItemSelected: (product: ProductModel, index: Int) -> Unit,
) {
    // Card width leaves room for three s3 gaps, then divides by 2.33 so two cards and part of a
    // third are visible. For example, with s3 at 8dp on a 360dp screen, the padding is 24 and (360
    // - 24) / 2.33 gives about 144dp per card.
    val padding = AppTheme.dimens.s3.value * 3
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val itemWidth = ((screenWidth - padding) / 2.33).dp
    val recently = data.recently
    // The check is strict, so 3 entries hide the whole section and 4 entries show it.
    if (recently.size > 3) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.spacerS3())
            TitleSection(
                modifier = Modifier.semantics(mergeDescendants = false) {
                    contentDescription = TAG_NEARLY_YOU_TITLE
                },
                text = title.titleRes?.let { stringResource(it) } ?: title.title.toDefaultValue(),
                showAction = true,
            ) {
                // The title's action affordance is enabled, and its click is forwarded unchanged.
                onTitleClicked()
            }
            LazyRow(
                contentPadding = PaddingValues(AppTheme.dimens.s4),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
            ) {
                // Items are built by index so the click handler can report the card's position in
                // the recently list.
                items(recently.size) { index ->
                    ProductCarousel(
                        modifier = Modifier
                            .width(itemWidth)
                            .clickable {
                                // Sends the product together with its index, which is the same
                                // index used to pick the card's product.
                                onItemSelected.invoke(recently[index].item, index)
                            },
                        product = recently[index].item,
                    )
                }
            }
            // Bottom spacer, matching the one above the title.
            Spacer(modifier = Modifier.spacerS3())
        }
    }
}

/**
 * Entry point that turns the flow of UI state into the matching composable.
 */
@Composable
fun RecentlyProductViewedSection(
    title: ViewTitleModel,
    data: StateFlow<RecentlyProductViewedUiState>,
    onTitleClicked: () -> Unit,
    onItemSelected: (product: ProductModel, index: Int) -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED, and recomposes on each new emission.
    val uiState by data.collectAsStateWithLifecycle()
    // The delegated value is copied into a local so that the smart casts in the branches below are
    // allowed.
    when (val state = uiState) {
        is RecentlyProductViewedUiState.Success -> {
            RecentlyProductViewed(
                title = title,
                data = state,
                onTitleClicked = onTitleClicked,
                onItemSelected = onItemSelected
            )
        }

        is RecentlyProductViewedUiState.Loading -> {
            RecentlyProductViewedSkeleton()
        }

        else -> {}
    }
}

/**
 * Placeholder shown while loading, laid out to match the real section's title row and card row.
 */
@Composable
fun RecentlyProductViewedSkeleton() {
    // Uses the same width formula as RecentlyProductViewed so the placeholder cards match the real
    // ones.
    val padding = AppTheme.dimens.s3.value * 3
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val itemWidth = ((screenWidth - padding) / 2.33).dp
    // The shimmer is applied to the whole column, so all placeholder shapes animate together.
    Column(
        modifier = Modifier.shimmer(rememberDefaultShimmer()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.spacerS3())
        Box(
            modifier = Modifier
                .padding(horizontal = AppTheme.dimens.s4)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Title placeholder, half the screen width. Integer division truncates, so a 361dp
            // screen gives 180dp.
            Box(
                modifier = Modifier
                    .size(
                        width = (screenWidth / 2).dp,
                        height = AppTheme.dimens.s7
                    )
                    .clipToBounds()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(alignment = Alignment.CenterStart)
            )
            // Action placeholder, one fifth of the screen width and pinned to the end. A 360dp
            // screen gives 72dp.
            Box(
                modifier = Modifier
                    .size(
                        width = (screenWidth / 5).dp,
                        height = AppTheme.dimens.s6
                    )
                    .clipToBounds()
                    .background(color = AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(alignment = Alignment.CenterEnd)
            )
        }
        // Uses the same padding and spacing as the real LazyRow.
        LazyRow(
            contentPadding = PaddingValues(AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
        ) {
            // placeholder cards shown while loading
            items(3) {
                ProductCarouselSkeleton(
                    modifier = Modifier.width(itemWidth),
                )
            }
        }
    }
}
