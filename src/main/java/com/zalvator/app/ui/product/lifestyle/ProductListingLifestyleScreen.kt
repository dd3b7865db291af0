/*
 * Shows a lifestyle's products in a paged grid with two columns, under an app bar with back and
 * cart actions, using ProductListingLifestyleViewModel for the title and the paging data.
 * LazyGridContent builds the grid from the activity, two error flags, the collected paging items,
 * the model and the router. A lifecycle observer built from the model is registered. When either
 * flag is true, a fixed error view with a button that routes to the main screen is drawn as well.
 */
package com.zalvator.app.ui.product.lifestyle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.compose.koinViewModel
import productlisting.FetchLifestyleOnResume
import productlisting.LazyGridContent

@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ProductListingLifestyleScreen(
    model: ProductListingLifestyleViewModel = koinViewModel(),
    onBackClick: () -> Unit = {},
    onCartClick: () -> Unit,
) {
    val activity = localActivity.current
    val routable = localAppRoutable.current
    // Both flags start false and this screen only reads them. They are passed to LazyGridContent
    // along with the paging items, and if either is true, ErrorStateView is shown.
    val error = remember { mutableStateOf(false) }
    val emptyState = remember { mutableStateOf(false) }
    val productPagingItems = model.productListPagingData.collectAsLazyPagingItems()

    // Keying remember on model keeps one FetchLifestyleOnResume instance across recompositions, so
    // ComposableLifecycle gets the same callback until the view model changes.
    ComposableLifecycle(onEvent = remember(model) { FetchLifestyleOnResume(model) })
    AppBarScreen(
        title = model.lifestyleModel?.name.toDefaultValue(),
        onBackClick = { onBackClick() },
        actions = {
            IconButton(onClick = { onCartClick() }) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_cart_outline),
                    contentDescription = stringResource(R.string.cart),
                )
            }
        },
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // weight(1f) gives the grid the height left in the Column. GridCells.Fixed(2) puts two
            // items in each row at any screen width, with padding and spacing all set by the s3
            // dimension.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .weight(1f)
                    .semantics {
                        // Exposes Compose test tags as Android resource ids so UI automation tools
                        // can find the grid's elements.
                        testTagsAsResourceId = true
                    },
                contentPadding = PaddingValues(AppTheme.dimens.s3),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s3),
                content = LazyGridContent(
                    activity,
                    error,
                    emptyState,
                    productPagingItems,
                    model,
                    routable,
                ),
            )
        }
        if (error.value || emptyState.value) {
            // The retry action does not reload the listing. It routes the current activity to the
            // main screen, which matches the back-to-home button text.
            ErrorStateView(onRetry = { routable.toMain(activity) })
        }
    }
}

@Composable
fun ErrorStateView(onRetry: () -> Unit) {
    EmptyStateView(
        uiModel =
            EmptyStateUiModel(
                imageResource = R.drawable.ic_idea_not_found,
                title = R.string.common_error_view,
                description = R.string.common_simple_error,
                buttonText = R.string.common_back_to_home,
                buttonRightIcon = R.drawable.ic_chevron_right_line,
            ),
        onAction = onRetry,
    )
}
