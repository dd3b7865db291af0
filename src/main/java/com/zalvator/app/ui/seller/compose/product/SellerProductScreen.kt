/*
 * Renders a seller's product tab as a two-column lazy grid: two full-width product carousels on
 * top, then a paged product list. SellerProductScreen collects the view model's paging flow and
 * two carousel state flows. It hands each carousel state to SellerCarouselView and forwards title
 * and product taps to its own callbacks, each with an AnalyticsEventModel naming where the tap
 * came from. The skeleton views copy the loaded layout: the same item width formula, and the same
 * layout-modifier step that measures a child wider than its parent by twice a pixel margin. In
 * this screen, data is reloaded only on the ON_CREATE lifecycle event.
 */
package com.zalvator.app.ui.seller.compose.product

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.compose.ImpressionState
import com.zalvator.app.compose.TitleSection
import com.zalvator.app.R
import com.zalvator.app.compose.impression
import com.zalvator.app.compose.product.ProductCarousel
import com.zalvator.app.compose.product.ProductListing
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerCarouselUiState
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModel
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.model.constant.analytics.AnalyticsEntryPoint
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.filter.FilterProductSort
import com.valentinilk.shimmer.shimmer
import org.koin.androidx.compose.koinViewModel

/**
 * Placeholder for one carousel while its state is Loading: a title bar over a row of square tiles.
 * For example, on a 360dp screen with s3 at 8dp, itemWidth is (360 - 32) / 2.66, about 123dp.
 */
@Composable
fun CarouselLoadingView(showEnd: Boolean = false) {
    val width = LocalConfiguration.current.screenWidthDp
    val density = LocalDensity.current
    // Sized so that about 2.66 items fit across the screen
    val itemWidth = ((width - AppTheme.dimens.s3.value * 4) / 2.66).dp
    // Both margins are in pixels because the layout modifiers compare them with Constraints.
    // blackSpace2 rounds s4 and s3 separately and then adds them, so it can differ by a pixel from
    // rounding their sum.
    val blackSpace = with(density) { AppTheme.dimens.s4.roundToPx() }
    val blackSpace2 = with(density) { AppTheme.dimens.s4.roundToPx().plus(AppTheme.dimens.s3.roundToPx()) }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        TitleSkeletonView(showEnd, width, blackSpace2)
        CarouselSkeletonView(itemWidth, blackSpace)
    }
}

@Composable
fun CarouselSkeletonView(itemWidth: Dp, blackSpace: Int) {
    val styles = AppTheme
    val modifier = Modifier
        // Widen past the parent's horizontal padding
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + blackSpace * 2))
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        .fillMaxWidth()
        .shimmer(rememberDefaultShimmer())

    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = styles.dimens.s5),
        horizontalArrangement = Arrangement.spacedBy(styles.dimens.s4),
    ) {
        // size(itemWidth) sets width and height alike, so each of the four tiles is a square
        // matching the loaded item width.
        items(4) {
            Box(
                Modifier
                    .size(itemWidth)
                    .background(styles.colors.semanticGrayNeutralBgMidgray),
            )
        }
    }
}

/**
 * Draws one carousel from its ui state. The callbacks default to no-op lambdas and are called with
 * ?.invoke, so passing null also ignores taps. sort reaches only onTitleClick. The screen never
 * passes it, so both of its carousels report RECOMMENDED.
 */
@Composable
fun SellerCarouselView(
    uiState: SellerCarouselUiState,
    impressionState: ImpressionState,
    title: String,
    sort: FilterProductSort? = FilterProductSort.RECOMMENDED,
    entryPoint: String,
    sourceCarouselEntryPoint: String,
    sourceCarouselEntryPlacement: String,
    onImpression: (String) -> Unit,
    onTitleClick: ((String, FilterProductSort?, AnalyticsEventModel) -> Unit)? = { _, _, _ -> },
    onProductClick: ((ProductModel, Int?, AnalyticsEventModel) -> Unit)? = { _, _, _ -> },
) {
    // These values repeat CarouselLoadingView's sizing, so the loaded carousel lines up with its
    // skeleton.
    val width = LocalConfiguration.current.screenWidthDp
    val density = LocalDensity.current
    // Sized so that about 2.66 items fit across the screen
    val itemWidth = ((width - AppTheme.dimens.s3.value * 4) / 2.66).dp
    val blackSpace = with(density) { AppTheme.dimens.s4.roundToPx() }
    val blackSpace2 = with(density) { AppTheme.dimens.s4.roundToPx().plus(AppTheme.dimens.s3.roundToPx()) }

    // Loading passes showEnd = true so the skeleton also shows a bar where the title action will
    // be. Error draws nothing, so the grid row takes no height.
    when (uiState) {
        is SellerCarouselUiState.Loading -> CarouselLoadingView(showEnd = true)

        is SellerCarouselUiState.Success -> {
            // isNullOrEmpty treats a null list and an empty list the same way: a Success with no
            // products draws nothing and reports no impression.
            uiState.productListing.items.let { items ->
                if (!items.isNullOrEmpty()) {
                    // The impression modifier is keyed by the carousel's analytics name and
                    // reports that same name through onImpression. The bottom padding is s5 plus
                    // s3.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppTheme.dimens.s4, bottom = AppTheme.dimens.s5 + AppTheme.dimens.s3)
                            .impression(sourceCarouselEntryPoint, impressionState) { onImpression(sourceCarouselEntryPoint) },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // padding(s4) is applied before the layout step, so the constraints the
                        // title receives are already narrowed. Widening by blackSpace2 (s4 + s3)
                        // on each side lets the title span past that inset.
                        Box(
                            modifier = Modifier
                                .padding(all = AppTheme.dimens.s4)
                                .layout { measurable, constraints ->
                                    val placeable = measurable.measure(
                                        constraints.copy(maxWidth = constraints.maxWidth + blackSpace2 * 2),
                                    )
                                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                                }
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // The title tap carries the placement as well as the entry point. The
                            // screen uses that placement to tell a "see all" tap apart from a
                            // product tap.
                            TitleSection(
                                modifier = Modifier.fillMaxWidth(),
                                text = title,
                                maxLines = 1,
                                overflow = TextOverflow.Ellipsis,
                                showAction = true,
                                onClick = {
                                    onTitleClick?.invoke(
                                        title,
                                        sort,
                                        AnalyticsEventModel(
                                            entryPoint = entryPoint,
                                            sourceCarouselEntryPoint = sourceCarouselEntryPoint,
                                            sourceCarouselEntryPlacement = sourceCarouselEntryPlacement,
                                        ),
                                    )
                                },
                            )
                        }

                        // The row overhangs by blackSpace per side. contentPadding s5 then keeps
                        // the first and last items inset from the overhanging edges.
                        LazyRow(
                            modifier = Modifier
                                .layout { measurable, constraints ->
                                    val placeable = measurable.measure(
                                        constraints.copy(maxWidth = constraints.maxWidth + blackSpace * 2),
                                    )
                                    layout(placeable.width, placeable.height) { placeable.place(0, 0) }
                                }
                                .fillMaxWidth(),
                            contentPadding = PaddingValues(horizontal = AppTheme.dimens.s5),
                            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
                        ) {
                            // index is the product's position within this carousel, not within the
                            // grid, and is what onProductClick receives.
                            itemsIndexed(items) { index, product ->
                                ProductCarousel(
                                    modifier = Modifier.width(itemWidth).clickable {
                                        // Unlike the title tap, this event carries only the entry
                                        // point and the carousel name, with no placement.
                                        onProductClick?.invoke(
                                            product,
                                            index,
                                            AnalyticsEventModel(
                                                entryPoint = entryPoint,
                                                sourceCarouselEntryPoint = sourceCarouselEntryPoint,
                                            ),
                                        )
                                    },
                                    product = product,
                                )
                            }
                        }
                    }
                }
            }
        }

        is SellerCarouselUiState.Error -> {}
    }
}

/**
 * Seller tab entry point. The view model comes from Koin by default. onCarouselClick adds the
 * carousel type and optional sort data to the title tap, and both carousel calls here pass null
 * for sortData.
 */
@Composable
fun SellerProductScreen(
    impressionState: ImpressionState,
    onCarouselClick: (
        (
        header: String,
        sort: FilterProductSort?,
        analyticsEvent: AnalyticsEventModel,
        type: SellerCarouselUiState.Type,
        sortData: EntryPointStateModel?
    ) -> Unit
    )? = { _, _, _, _, _ -> },
    onProductClick: ((ProductModel, Int?, AnalyticsEventModel) -> Unit)? = { _, _, _ -> },
    model: SellerProductComposeViewModel = koinViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. The
    // paging items start collecting as soon as the composable is composed.
    val productList = model.productListPagingData.collectAsLazyPagingItems()
    val recommendProducts by model.recommendProducts.collectAsStateWithLifecycle()
    val experimentProducts by model.experimentProducts.collectAsStateWithLifecycle()

    val width = LocalConfiguration.current.screenWidthDp
    val density = LocalDensity.current
    // Same sum as the carousels' blackSpace2, with the terms swapped, so the list's title skeleton
    // overhangs the grid padding by the same amount.
    val blackSpace2 = with(density) { AppTheme.dimens.s3.roundToPx().plus(AppTheme.dimens.s4.roundToPx()) }
    // The second carousel is the seller's pick when the experiment loaded one, else best sellers.
    val sellersPick = (experimentProducts as? SellerCarouselUiState.Success)?.takeIf { it.type == SellerCarouselUiState.Type.SELLERS_PICK }
    // One lambda serves both carousels: the carousel name tells them apart, and the placement is
    // always SELLER_PROFILE.
    val onImpression = { name: String -> model.input.eventCarouselViewed(sourceCarousel = name, sourceCarouselPlacement = AnalyticsEntryPoint.SELLER_PROFILE) }

    // Only ON_CREATE loads the carousels and list, so returning from a product page keeps them.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            model.input.refreshData()
        }
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The Column has only this grid as its child, and the grid fills the screen. Carousels and
        // skeleton title rows span both columns; products fill one cell each.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(all = AppTheme.dimens.s3),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
        ) {
            // maxLineSpan makes the carousel take the whole row instead of a single column.
            item(span = { GridItemSpan(maxLineSpan) }) {
                SellerCarouselView(
                    uiState = recommendProducts,
                    impressionState = impressionState,
                    title = stringResource(R.string.seller_recommended_products_for_you),
                    entryPoint = AnalyticsEntryPoint.SELLER_PROFILE,
                    sourceCarouselEntryPoint = "recommendedProducts",
                    sourceCarouselEntryPlacement = AnalyticsEntryPoint.SELLER_PROFILE_SEE_ALL,
                    onImpression = onImpression,
                    onTitleClick = { header, sort, event ->
                        onCarouselClick?.invoke(header, sort, event, SellerCarouselUiState.Type.RECOMMEND, null)
                    },
                    onProductClick = onProductClick,
                )
            }
            item(span = { GridItemSpan(maxLineSpan) }) {
                // For example, if experimentProducts is a Success of type SELLERS_PICK with
                // listing title T, the row shows T, reports "sellersPicked" and sends type
                // SELLERS_PICK. If the state is anything else, it shows the popular-products
                // string, reports "bestSelling" and sends EXPERIMENT. A SELLERS_PICK listing with
                // a null title also falls back to the string.
                SellerCarouselView(
                    uiState = experimentProducts,
                    impressionState = impressionState,
                    title = sellersPick?.productListing?.title ?: stringResource(R.string.seller_popular_products_of_the_shop),
                    entryPoint = AnalyticsEntryPoint.SELLER_PROFILE,
                    sourceCarouselEntryPoint = if (sellersPick != null) "sellersPicked" else "bestSelling",
                    sourceCarouselEntryPlacement = AnalyticsEntryPoint.SELLER_PROFILE_SEE_ALL,
                    onImpression = onImpression,
                    onTitleClick = { header, sort, event ->
                        // SELLERS_PICK opens the seller's pick listing; any other type the general one.
                        onCarouselClick?.invoke(header, sort, event, sellersPick?.type ?: SellerCarouselUiState.Type.EXPERIMENT, null)
                    },
                    onProductClick = onProductClick,
                )
            }
            // These placeholders are emitted only while the paging refresh is Loading. They come
            // before any real list items, so the real cells follow them.
            if (productList.loadState.refresh is LoadState.Loading) {
                item(span = { GridItemSpan(maxLineSpan) }) {
                    // showEnd is false, so this title skeleton has no action bar on the right.
                    TitleSkeletonView(false, width, blackSpace2)
                }
                // Ten placeholder cells stand in for products until the first page arrives.
                items(count = 10, itemContent = ProductSkeletonGridItem.skeletonItem)
            }
            // Reading productList[index] is what tells Paging an item was reached and lets it load
            // more. A null placeholder slot yields an empty cell.
            items(count = productList.itemCount) { index ->
                productList[index]?.let { product ->
                    ProductListing(
                        modifier = Modifier.fillMaxWidth().clickable {
                            // Grid product taps send the list index and only the SELLER_PROFILE
                            // entry point, with no carousel name.
                            onProductClick?.invoke(product.item, index, AnalyticsEventModel(entryPoint = AnalyticsEntryPoint.SELLER_PROFILE))
                        },
                        product = product.item,
                    )
                }
            }
        }
    }
}

/**
 * Title placeholder. width is the screen width in dp: the main bar is half of it, and the optional
 * end bar, standing in for an action, is a fifth. On a 360dp screen that gives 180dp and 72dp.
 */
@Composable
fun TitleSkeletonView(showEnd: Boolean, width: Int, blackSpace2: Int) {
    val styles = AppTheme
    // Insets by s4 and then widens by blackSpace2 per side, matching the loaded carousel title's
    // placement.
    val modifier = Modifier
        .padding(horizontal = styles.dimens.s4)
        // Widen past the parent's horizontal padding
        .layout { measurable, constraints ->
            val placeable = measurable.measure(constraints.copy(maxWidth = constraints.maxWidth + blackSpace2 * 2))
            layout(placeable.width, placeable.height) { placeable.place(0, 0) }
        }
        .fillMaxWidth()
        .shimmer(rememberDefaultShimmer())

    // Both bars are aligned inside one box, so the main bar stays at the start and the end bar at
    // the end, each centred vertically.
    Box(modifier, contentAlignment = Alignment.TopStart) {
        Box(
            modifier = Modifier
                .size(width.div(2).dp, styles.dimens.s7)
                .clip(RoundedCornerShape(styles.dimens.s3))
                .background(styles.colors.semanticGrayNeutralBgMidgray)
                .align(Alignment.CenterStart),
        )
        if (showEnd) {
            Box(
                Modifier
                    .size(width.div(5).dp, styles.dimens.s6)
                    .clip(RoundedCornerShape(styles.dimens.s3))
                    .background(styles.colors.semanticGrayNeutralBgMidgray)
                    .align(Alignment.CenterEnd),
            )
        }
    }
}
