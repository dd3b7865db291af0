/*
 * Shows a list of suggested products for a category, under an app bar with back and cart buttons.
 * The view model fetches again on each resume and gives its paging data to ProductListingView. Two
 * remembered flags are handed to handlers inside that view, and they decide whether an error view
 * or an empty view is drawn under the list.
 */
package com.zalvator.app.ui.product.ymal

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.Lifecycle
import app.blueprint.callbacks.ComposeStateSetter
import app.cropper.handlers.DeferredActionRunner
import app.ui.actions3.ScreenActionHandler
import androidx.compose.foundation.layout.Column
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.product.ProductListingView
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import org.koin.androidx.compose.koinViewModel

/**
 * backValue may be null; the back click uses a safe call, so a null callback makes the back button
 * do nothing.
 */
@Composable
fun ProductListingYouMayAlsoLikeScreen(model: ProductListingYouMayAlsoLikeViewModel = koinViewModel(), backValue: (() -> Unit)? = {}, onCartClick: () -> Unit) {

    val activity = localActivity.current
    val appRoutable = localAppRoutable.current
    // Both flags start false and survive recomposition; nothing else in this screen writes them,
    // so only the handlers given to ProductListingView can turn on the error or empty view.
    val showError = remember { mutableStateOf(false) }
    val showEmpty = remember { mutableStateOf(false) }

    // The products are fetched again on every resume, as the other listing screens do.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) model.input.fetchYouMayAlsoLike()
    }

    // When categoryArgs or its categoryName is null, toDefaultValue supplies the title. The cart
    // click sets the analytics entry point before calling onCartClick, so the value is already set
    // when the callback runs.
    AppBarScreen(title = model.categoryArgs?.categoryName.toDefaultValue(), onBackClick = { backValue?.invoke() }, icon = R.drawable.ic_chevron_left_line, actions = {
        IconButton(onClick = { AnalyticsEventHelper.eventEntryPoint = "Product List Navigation Bar"; onCartClick() }, content = { Icon(painter = painterResource(id = R.drawable.ic_cart_line), contentDescription = "back icon") })
    }) {
        Column {
            // Each handler is remembered so recomposition reuses the same instance; the click handler
            // is rebuilt when appRoutable, activity or model change.
            ProductListingView(model.productListPagingData, remember { ScreenActionHandler(showEmpty, 2) }, remember { ComposeStateSetter(2, showError) }, remember(appRoutable, activity, model) { { product, position -> appRoutable.toProductDetail(activity, product.id, position, analyticEvent = model.analyticsEvent) } })
        }
        // Error wins over empty: if both flags are true, only the error view with its action is
        // shown.
        if (showError.value) {
            // The action runner is remembered against appRoutable and activity, so it is rebuilt
            // only when one of them changes.
            EmptyStateView(
                    onAction = remember(appRoutable, activity) { DeferredActionRunner(2, appRoutable, activity) },
                    uiModel = EmptyStateUiModel(
                            R.drawable.ic_idea_not_found,
                            R.string.common_error_view,
                            R.string.common_simple_error,
                            R.string.common_back_to_home,
                            null,
                            R.drawable.ic_chevron_right_line
                    )
            )
        } else if (showEmpty.value) {
            // The empty view has only an icon and two texts, with no action button.
            Column { EmptyStateView(uiModel = EmptyStateUiModel(R.drawable.ic_idea_not_found, R.string.product_item_empty, R.string.product_item_empty_description)) }
        }
    }
}
