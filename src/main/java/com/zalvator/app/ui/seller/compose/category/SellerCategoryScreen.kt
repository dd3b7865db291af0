/*
 * Shows a seller's product categories as a lazily built list, reading its state from
 * SellerCategoryViewModel and asking that model to fetch data when the lifecycle reports
 * ON_CREATE. The screen switches among four UI states: a shimmer skeleton while loading, an empty
 * view, an error view whose button repeats the fetch, and the loaded list. In the loaded list,
 * each category becomes a clickable header (CategoryTitle) over a two-column grid of its child
 * items (CategoryBody, built from CategoryCard). Taps on a header or on a child are passed to the
 * caller's onCategoryClicked callback through SellerCategoryAnalyticsAction and CheckedAllHandler,
 * together with the view model.
 */
package com.zalvator.app.ui.seller.compose.category

import app.cart.callbacks.CheckedAllHandler
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.theme.rememberDefaultShimmer
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryUiState
import com.zalvator.app.ui.seller.compose.category.viewmodel.SellerCategoryViewModel
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.valentinilk.shimmer.shimmer
import seller.SellerCategoryAnalyticsAction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * Lays out a category's child items in a grid of at most two cards per row, each card taking an
 * equal share of the row through weight(1f). Clicking a card passes that child item, not the
 * parent, to onItemClick.
 */
@Composable
fun CategoryBody(
    data: SellerCategoryResponse,
    onItemClick: (SellerCategoryResponse) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The grid is drawn only when the item count, passed through toDefaultValue, is above
        // zero. Otherwise the Box stays empty, and the title above it shows with no cards.
        if (data.items?.size.toDefaultValue() > 0) {
            FlowRow(
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s3
                ),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s4),
                maxItemsInEachRow = 2,
            ) {
                // Walks the list by index. An entry that is null is skipped by the safe get and
                // let, so it draws no card. For example, 5 items give rows of 2, 2 and 1, and the
                // last row is completed by the filler box below.
                for (i in 0 until data.items?.size.toDefaultValue()) {
                    data.items?.get(i)?.let { item ->
                        CategoryCard(item, Modifier.weight(1f).clickable {
                            onItemClick(item)
                        })
                    }
                }
                // Fills the free slot of an odd last row so the lone card keeps half width
                if (data.items?.size.toDefaultValue() % 2 != 0) {
                    Box(Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * A grey rounded card that shows one item's name. The caller supplies the modifier, which carries
 * both its weight in the row and its click handling.
 */
@Composable
fun CategoryCard(
    data: SellerCategoryResponse,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimens.s2),
        colors = CardDefaults.cardColors(containerColor = AppTheme.colors.semanticGrayNeutralBgLightgray)
    ) {
        Box(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s3
                )
                .height(
                    with(LocalDensity.current) {
                        // The height is set in sp and converted with the current density, so it
                        // grows with the user's font scale. At the default scale, 40.sp becomes
                        // 40.dp. At a larger scale the box gets taller, which keeps the caption
                        // from being clipped.
                        val productNameHeight = 40.sp
                        (productNameHeight).toDp()
                    }
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The name is centred inside the fixed-height box and spans its full width.
            Text(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(),
                text = data.name.toDefaultValue(),
                style = AppTheme.typography.caption4,
                color = AppTheme.colors.semanticGrayNeutralFgHigh
            )

        }
    }
}

/**
 * One header row per category: an optional thumbnail, the name, and a chevron at the end. The
 * caller adds clickability through the modifier.
 */
@Composable
fun CategoryTitle(
    response: SellerCategoryResponse,
    modifier: Modifier = Modifier
) {
    val typography = AppTheme.typography

    val colors = AppTheme.colors

    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = AppTheme.dimens.s4, vertical = AppTheme.dimens.s2),
            horizontalArrangement = Arrangement.spacedBy(
                AppTheme.dimens.s4,
                alignment = Alignment.Start
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The thumbnail slot appears only when categoryImage is neither null nor empty.
            // Otherwise the name starts at the row's left padding.
            if (!response.categoryImage.isNullOrEmpty()) {
                Box(
                    modifier = Modifier
                        .size(AppTheme.dimens.s8)
                        .clip(RoundedCornerShape(AppTheme.dimens.s2))
                        .background(colors.semanticGrayNeutralBgLightgray),
                    contentAlignment = Alignment.Center
                ) {
                    // The same square placeholder is shown while the image loads and if loading
                    // fails. Crop fills the fixed square without distorting the image.
                    AsyncImage(
                        model = response.categoryImage,
                        contentDescription = "category image",
                        modifier = Modifier.fillMaxSize(),
                        placeholder = painterResource(R.drawable.placeholder_logo_square),
                        error = painterResource(R.drawable.placeholder_logo_square),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            // weight(1f) lets the name take all the width left over, which pushes the chevron box
            // to the row's end.
            Text(
                modifier = Modifier.weight(1f),
                text = response.name.toDefaultValue(),
                style = typography.label1,
                color = colors.semanticGrayNeutralFgHigh
            )

            Box(
                modifier = Modifier.size(AppTheme.dimens.s7),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    modifier = Modifier.size(
                        size = AppTheme.dimens.s4 + AppTheme.dimens.s3
                    ),
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = "title icon",
                    tint = AppTheme.colors.semanticPrimaryFgHigh
                )
            }
        }
    }
}

/**
 * Entry composable for the category tab. It collects the view model's UI state in a
 * lifecycle-aware way and renders one branch per state.
 */
@Composable
fun SellerCategoryScreen(
    onCategoryClicked: (
        categoryData: SellerCategoryResponse,
        screenName: AnalyticsEventModel,
        entryPoint: EntryPointStateModel
    ) -> Unit,
    model: SellerCategoryViewModel = koinViewModel()
) {
    // collectAsStateWithLifecycle collects the state flow only while the lifecycle is at least
    // STARTED, and triggers a recomposition on every new state.
    val state by model.sellerCategoryUiState.collectAsStateWithLifecycle()

    val configuration = LocalConfiguration.current

    // Screen height minus the fixed 24.dp + 24.sp and 64.dp offsets
    val categoryViewHeight =
        configuration.screenHeightDp.dp - (24.dp + with(LocalDensity.current) { 24.sp.toDp() }) - 64.dp

    // The fetch runs only when the ON_CREATE event arrives, so it is not repeated on every
    // recomposition or resume. The error view's button is the other path that fetches again.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) {
            model.input.fetchSellerCategory()
        }
    }

    when (state) {
        is SellerCategoryUiState.Loading -> {
            SkeletonLoadingView()
        }

        is SellerCategoryUiState.Empty -> {

            // The empty view is given a fixed height and placed in a vertically scrollable Column,
            // so it can still be scrolled when that height does not fit the space available.
            Column(
                modifier = Modifier
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EmptyStateView(
                    modifier = Modifier.height(categoryViewHeight),
                    uiModel = EmptyStateUiModel(
                        imageResource = R.drawable.ic_idea_not_found,
                        title = R.string.seller_profile_no_product_category_found,
                        description = R.string.seller_profile_browse_other_taps_for_more_info
                    )
                )
            }
        }

        is SellerCategoryUiState.Error -> {
            // Same layout as the empty branch, but this view has a retry button. Its onAction
            // calls the same fetch used on ON_CREATE.
            Column(
                modifier = Modifier
                    .verticalScroll(
                        rememberScrollState()
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                EmptyStateView(
                    modifier = Modifier.height(categoryViewHeight),
                    uiModel = EmptyStateUiModel(
                        imageResource = R.drawable.ic_idea_not_found,
                        title = R.string.common_error_view,
                        description = R.string.common_simple_error,
                        buttonText = R.string.common_try_again,
                        buttonLeftIcon = R.drawable.ic_clockwise_arrow
                    ),
                    onAction = {
                        model.input.fetchSellerCategory()
                    }
                )
            }
        }

        is SellerCategoryUiState.Success -> {
            // `state` is a delegated property, so Kotlin cannot smart-cast it inside the `is`
            // branch. The explicit cast is needed to reach `data`.
            val data = (state as SellerCategoryUiState.Success).data
            LazyColumn(
                contentPadding = PaddingValues(
                    vertical = AppTheme.dimens.s4
                )
            ) {
                // Each category becomes one lazy item: a top gap, the title, the child grid, a
                // bottom gap, and a 1dp divider. The list's vertical content padding adds to the
                // first item's top gap.
                items(data.size) { index ->
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

                        val categoryData = data[index]

                        // Tapping the title sends the category itself through the same callback as
                        // child items: the title as a sub-category, a child as a subsub-category.
                        CategoryTitle(response = categoryData, modifier = Modifier.clickable(
                            onClick = SellerCategoryAnalyticsAction(onCategoryClicked, categoryData, model)
                        ))

                        // Child cards report through a CheckedAllHandler built with 1, the screen
                        // callback and the model. The title's click, by contrast, uses
                        // SellerCategoryAnalyticsAction bound to this category.
                        CategoryBody(
                            data = categoryData, onItemClick = CheckedAllHandler(1, onCategoryClicked, model)
                        )
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))
                        // A full-width, 1dp grey Spacer acts as the divider under each category,
                        // including the last one.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(AppTheme.colors.semanticGrayNeutralBorderLightgray)
                        )
                    }
                }
            }
        }
    }
}

/**
 * The placeholder shown while loading: a single grey bar of height s8 inside a lazy list. The
 * shimmer modifier animates it with the theme's default shimmer.
 */
@Composable
fun SkeletonLoadingView() {

    LazyColumn(
        modifier = Modifier.shimmer(rememberDefaultShimmer()),
        contentPadding = PaddingValues(
            vertical = AppTheme.dimens.s4
        )
    ) {
        // Only one placeholder row is emitted, so the skeleton does not mirror the number of
        // categories that will load.
        item {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(AppTheme.dimens.s8)
                    .background(AppTheme.colors.semanticGrayNeutralBgLightgray)
            )
        }
    }

}
