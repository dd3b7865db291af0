/*
 * Shows a horizontal carousel of campaign products driven by a StateFlow of UI state. The flow is
 * collected with lifecycle awareness: Success draws the real row, Loading draws a skeleton row of
 * four placeholders, and any other state draws nothing. Both rows size each card with the same
 * screen-width formula, so placeholders and loaded cards line up. A tap reports the product and
 * its position, and the impression modifier reports when the loaded row is viewed.
 */
package com.zalvator.app.ui.shop.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.compose.impression
import com.zalvator.app.compose.product.ProductCarousel
import com.zalvator.app.compose.product.ProductCarouselSkeleton
import com.zalvator.app.ui.shop.viewmodel.CampaignProductListingUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.flow.StateFlow

@Composable
fun CampaignProductListingSection(
    impressionState : ImpressionState,
    campaignProductListingUiState: StateFlow<CampaignProductListingUiState>,
    onItemClick: (product: ProductModel, index: Int) -> Unit,
    onCarouselViewed: () -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so the flow is not read while the
    // screen is hidden.
    val state by campaignProductListingUiState.collectAsStateWithLifecycle()
    when (state) {
        is CampaignProductListingUiState.Success -> {
            // The explicit cast is needed because a delegated `by` property cannot be smart-cast
            // after the `is` check.
            CampaignProductListing(
                impressionState = impressionState,
                data = state as CampaignProductListingUiState.Success,
                onItemClick = onItemClick,
                onCarouselViewed = onCarouselViewed
            )
        }

        is CampaignProductListingUiState.Loading -> CampaignProductListingSkeleton()

        else -> {}
    }
}

@Composable
fun CampaignProductListing(
    impressionState : ImpressionState,
    data: CampaignProductListingUiState.Success,
    onItemClick: (product: ProductModel, index: Int) -> Unit,
    onCarouselViewed: () -> Unit,
) {
    val paddingWidth = AppTheme.dimens.s3 * 3

    // Subtracting the padding and dividing by 2.33 fits about two and a third cards across. For
    // example, on a 360dp screen with 24dp of padding, each card is (360 − 24) / 2.33 ≈ 144.2dp
    // wide.
    val containerWidth =
        ((LocalConfiguration.current.screenWidthDp - paddingWidth.value) / 2.33).dp

    val productList = data.productList

    // An empty list emits no row at all, so no impression is reported and no empty gradient band
    // is drawn.
    if (productList.isNotEmpty()) {
        // The background gradient fades from 75% to 0% opacity of the same colour, from top to
        // bottom.
        LazyRow(
            modifier = Modifier
                .impression(
                    1,
                    state = impressionState,
                    onItemViewed = { onCarouselViewed() }
                )
                .background(
                    Brush.verticalGradient(
                        listOf(
                            AppTheme.colors.semanticSupportYellowBgMid.copy(0.75f),
                            AppTheme.colors.semanticSupportYellowBgMid.copy(0f),
                        )
                    )
                ),
            contentPadding = PaddingValues(AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
        ) {
            // Keying by product id keeps each item's state tied to its product when the list
            // changes (the index where it has none). Duplicate ids in productList would make
            // LazyRow throw.
            items(count = productList.size, key = { index -> productList[index].id ?: index }) { index ->
                ProductCarousel(
                    modifier = Modifier
                        .width(containerWidth)
                        .clickable {
                            // The lambda reads `productList` when it is clicked, using the index
                            // of this item.
                            onItemClick.invoke(productList[index], index)
                        },
                    product = productList[index],
                    visible = true,
                )
            }
        }
    }
}

@Composable
fun CampaignProductListingSkeleton() {
    // This must keep the same formula as CampaignProductListing, or the cards will change width
    // when loading finishes.
    val paddingWidth = AppTheme.dimens.s3 * 3

    val containerWidth =
        ((LocalConfiguration.current.screenWidthDp - paddingWidth.value) / 2.33).dp

    LazyRow(
        contentPadding = PaddingValues(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4)
    ) {
        // The row always shows four placeholders, whatever the number of products that later load.
        items(4) {
            ProductCarouselSkeleton(
                modifier = Modifier
                    .width(containerWidth),
            )
        }
    }
}
