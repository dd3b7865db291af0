/*
 * Shows a seller's pick list of products as a paged, two-column grid inside an app bar screen that
 * has back and cart actions. The items come from the view model's paging data. Two remembered
 * flags, one for an HTTP error and one for an empty list, are passed as mutable state into
 * ListingGridContent along with the items, activity, router and view model. The error view is
 * added only while the error flag is true.
 */
package com.zalvator.app.ui.seller.compose.product.listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.ui.seller.compose.product.listing.viewmodel.SellersPickProductListingViewModel
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.compose.koinViewModel
import app.valvilia.listing.FetchOnResumeObserver
import app.valvilia.listing.ListingGridContent

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SellersPickProductListingScreen(
    viewModel: SellersPickProductListingViewModel = koinViewModel(),
    onBack: () -> Unit = {},
    onCartClick: () -> Unit
) {
    val activity = localActivity.current
    val dialog = localAppRoutable.current
    // remember keeps these flags across recompositions but not after the screen leaves
    // composition. This screen only reads the error flag; the empty flag is just passed on.
    val httpErrorState = remember { mutableStateOf(false) }
    val emptyState = remember { mutableStateOf(false) }
    val items = viewModel.productListPagingData.collectAsLazyPagingItems()

    // Keying remember on the view model reuses one observer across recompositions and makes a new
    // one only when a different view model instance arrives.
    ComposableLifecycle(onEvent = remember(viewModel) { FetchOnResumeObserver(viewModel = viewModel) })

    AppBarScreen(
        title = viewModel.title.toDefaultValue(),
        onBackClick = { onBack() },
        actions = {
            IconButton(onClick = { onCartClick() }) {
                Icon(Icons.Default.ShoppingCart, contentDescription = "Cart")
            }
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives the grid the height left over in the Column. testTagsAsResourceId
            // exposes Compose test tags as resource ids for UI automation.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                contentPadding = PaddingValues(AppTheme.dimens.s3),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                modifier = Modifier
                    .weight(1f)
                    .semantics { testTagsAsResourceId = true },
                content = ListingGridContent(
                    activity,
                    httpErrorState,
                    emptyState,
                    items,
                    viewModel,
                    dialog
                )
            )
        }

        // Placed after the Column in the same content block, so it is added beside the grid and
        // does not replace it.
        if (httpErrorState.value) {
            ErrorStateView()
        }
    }
}

/**
 * Uses fixed image and text resources and has no retry action.
 */
@Composable
fun ErrorStateView() {
    EmptyStateView(
        uiModel = EmptyStateUiModel(
            imageResource = R.drawable.ic_idea_not_found,
            title = R.string.common_error_view,
            description = R.string.common_simple_error,
        )
    )
}
