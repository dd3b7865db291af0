/*
 * Shows a section of related products from a StateFlow of UI state. While the state is Loading it
 * draws a shimmering skeleton, on Success a titled horizontal row of product tiles, and in any
 * other state nothing. The shorter overloads pass null for both favorite callbacks, which leaves
 * the tiles without a heart. When both callbacks are given, each tile gets a FavoriteProductHeart.
 * The heart toggles through those callbacks and records its state in the wishedSkus set handed
 * down from the section.
 */
package com.zalvator.app.ui.home.foryou.viewholder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.R
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.compose.lazyListItemPosition
import com.zalvator.app.compose.product.ProductCarousel
import com.zalvator.app.compose.product.ProductCarouselSkeleton
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.home.foryou.viewmodel.RelatedProductWithCategoryUiState
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.detail.ViewTitleModel
import com.zalvator.model.model.product.ProductModel
import com.valentinilk.shimmer.shimmer
import kotlinx.coroutines.flow.StateFlow

/**
 * Passes null for both favorite callbacks and keeps the default empty wishedSkus, so no tile shows
 * a heart.
 */
@Composable
fun RelatedProductWithCategorySection(
    title: ViewTitleModel,
    data: StateFlow<RelatedProductWithCategoryUiState>,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit
) = RelatedProductWithCategorySection(title, data, onTitleClicked, onItemSelected, null, null)

/** The section with a heart on each tile when the favorite callbacks are given. */
@Composable
fun RelatedProductWithCategorySection(
    title: ViewTitleModel,
    data: StateFlow<RelatedProductWithCategoryUiState>,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit,
    onProductAddToFavoriteClick: ((sku: String) -> Unit)?,
    onProductRemoveFavoriteClick: ((sku: String) -> Unit)?,
    wishedSkus: MutableSet<String> = HashSet()
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is active, and each new value
    // recomposes the when below.
    val state = data.collectAsStateWithLifecycle()
    // Any state that is neither Loading nor Success falls to the empty else branch, so the section
    // takes no space at all.
    when (val current = state.value) {
        is RelatedProductWithCategoryUiState.Loading -> RelatedProductWithCategorySkeleton()
        is RelatedProductWithCategoryUiState.Success -> RelatedProductWithCategory(
            title,
            current,
            onTitleClicked,
            onItemSelected,
            onProductAddToFavoriteClick,
            onProductRemoveFavoriteClick,
            wishedSkus
        )

        else -> {}
    }
}

/**
 * Same null-callback shortcut as the section overload, for callers that already hold a Success
 * state.
 */
@Composable
fun RelatedProductWithCategory(
    title: ViewTitleModel,
    data: RelatedProductWithCategoryUiState.Success,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit
) = RelatedProductWithCategory(title, data, onTitleClicked, onItemSelected, null, null)

/**
 * The opt-in is required because testTagsAsResourceId, set on the title and the row below, is an
 * experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun RelatedProductWithCategory(
    title: ViewTitleModel,
    data: RelatedProductWithCategoryUiState.Success,
    onTitleClicked: () -> Unit,
    onItemSelected: (ProductModel, Int) -> Unit,
    onProductAddToFavoriteClick: ((sku: String) -> Unit)?,
    onProductRemoveFavoriteClick: ((sku: String) -> Unit)?,
    wishedSkus: MutableSet<String> = HashSet()
) {
    val dimens = AppTheme.dimens
    // Padding total as a plain float in dp. For example, with s3 = 12dp and s4 = 16dp it is 84,
    // and a 360dp screen then gives (360 - 84) / 2.33 ≈ 118.5dp per tile.
    val dimension = (dimens.s3 + dimens.s4).value * 3
    // Item width so that about 2.33 items are visible across the screen
    val itemSize = Dp(((LocalConfiguration.current.screenWidthDp - dimension) / 2.33).toFloat())
    val products = data.products
    // An empty product list draws nothing, not even the title.
    if (products.isNotEmpty()) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(dimens.s5))
            // A title string resource takes precedence; only when titleRes is null is title.title
            // used, through toDefaultValue.
            val subtitle = title.titleRes?.let {
                stringResource(id = it)
            } ?: title.title.toDefaultValue()
            TitleSection(
                modifier = Modifier.semantics { this.testTagsAsResourceId = false },
                text = subtitle,
                style = AppTheme.typography.label1,
                onClick = onTitleClicked
            )

            // The row's contentPadding adds another s4 on every side, so the visual gap below the
            // title is larger than this spacer alone.
            Spacer(Modifier.height(dimens.s4))
            LazyRow(
                contentPadding = PaddingValues(dimens.s4),
                horizontalArrangement = Arrangement.spacedBy(dimens.s4),
                modifier = Modifier.semantics { this.testTagsAsResourceId = false }
            ) {
                // Items are addressed by index so the same position goes both to
                // lazyListItemPosition and to onItemSelected, which receives the product together
                // with its index in the row.
                items(products.size) { position ->
                    val modifier = Modifier.width(itemSize).lazyListItemPosition(
                        position
                    )
                    // The Box stacks the heart over the tile. The heart is drawn second, so it
                    // lies on top and takes taps in its corner before the tile's clickable does.
                    Box {
                        ProductCarousel(
                            modifier.clickable { onItemSelected(products[position], position) },
                            products[position]
                        )
                        // Both callbacks must be non-null; if only one is supplied, no heart is
                        // shown.
                        if (onProductAddToFavoriteClick != null && onProductRemoveFavoriteClick != null) {
                            // The product id serves as the SKU for the heart, the callbacks and
                            // the wishedSkus set.
                            FavoriteProductHeart(
                                Modifier.align(Alignment.TopStart),
                                products[position].id.toDefaultValue(),
                                onProductAddToFavoriteClick,
                                onProductRemoveFavoriteClick,
                                wishedSkus
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Placeholder for the Loading state, using the same width formula as the real tiles so the layout
 * does not jump when data arrives.
 */
@Composable
fun RelatedProductWithCategorySkeleton() {
    val dimens = AppTheme.dimens
    val dimension = (dimens.s3 + dimens.s4).value * 3
    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    val itemSize = Dp(((screenWidthDp - dimension) / 2.33).toFloat())

    // A single shimmer on the Column animates every placeholder inside it together.
    Column(
        modifier = Modifier.shimmer(rememberDefaultShimmer()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(dimens.s4))
        Box(
            modifier = Modifier
                .padding(horizontal = dimens.s4)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Title placeholder at the left, half the screen width. screenWidthDp is an Int, so
            // the division truncates: 361 gives 180.
            Box(
                modifier = Modifier
                    .size(
                        width = Dp((screenWidthDp / 2).toFloat()),
                        height = dimens.s7
                    )
                    .clip(RoundedCornerShape(AppTheme.dimens.s1))
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterStart)
            )

            // A smaller block, a fifth of the screen width, pinned to the right end of the same
            // title row.
            Box(
                modifier = Modifier
                    .size(Dp((screenWidthDp / 5).toFloat()), dimens.s6)
                    .clip(RoundedCornerShape(AppTheme.dimens.s1))
                    .background(AppTheme.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterEnd)
            )
        }

        LazyRow(
            contentPadding = PaddingValues(dimens.s4),
            horizontalArrangement = Arrangement.spacedBy(dimens.s4)
        ) {
            // A fixed three placeholder tiles, enough to fill the roughly 2.33 visible slots.
            items(3) {
                ProductCarouselSkeleton(modifier = Modifier.width(itemSize))
            }
        }
    }
}

/** Content description of a tile's heart, by which tests find it. */
const val TAG_FAVORITE_PRODUCT = "FavoriteProduct"

/**
 * The heart over a product tile: a tap fills it and adds the product to the wishlist, a second
 * tap empties it and takes the product out again. It starts from, and keeps, [wishedSkus] (the
 * screen's wished SKUs), so a tile bound again keeps its filled heart, and follows it while shown
 * when that is a snapshot set (For You's), so a tile of the same product elsewhere fills it too.
 */
@Composable
fun FavoriteProductHeart(
    modifier: Modifier,
    sku: String,
    onProductAddToFavoriteClick: (sku: String) -> Unit,
    onProductRemoveFavoriteClick: (sku: String) -> Unit,
    wishedSkus: MutableSet<String>
) {
    // The keys reset the saved state when the SKU changes or when membership in wishedSkus differs
    // at recomposition. A snapshot-state set is observed by this read, but a plain HashSet changed
    // elsewhere only shows up once something else recomposes this heart.
    var isFavorite by rememberSaveable(sku, sku in wishedSkus) { mutableStateOf(sku in wishedSkus) }
    Image(
        modifier = modifier
            .padding(AppTheme.dimens.s2)
            .size(AppTheme.dimens.s6)
            .clickable {
                // The callback is chosen from the state before the toggle, so tapping a filled
                // heart calls remove and an empty one calls add.
                if (isFavorite) onProductRemoveFavoriteClick(sku) else onProductAddToFavoriteClick(sku)
                isFavorite = !isFavorite
                // Updating the set after the flip makes the membership key equal the new
                // isFavorite, so a reset triggered by that key restores the same value instead of
                // undoing the tap.
                if (isFavorite) wishedSkus.add(sku) else wishedSkus.remove(sku)
            },
        painter = painterResource(if (isFavorite) R.drawable.ic_heart_fill else R.drawable.ic_heart_line),
        contentDescription = TAG_FAVORITE_PRODUCT,
    )
}
