/*
 * Turns each error state from the product detail screen into a reaction. A missing product routes
 * to the not-exist screen and closes this activity. An unavailable product shows a Compose empty
 * state whose button goes home, and a snackbar error shows a generic message. The last two first
 * call showContent, and any other state is ignored.
 */
package com.zalvator.app.ui.product.detail

import com.zalvator.app.R
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel
import com.zalvator.app.ui.product.detail.viewmodel.ErrorUiState
import com.zalvator.app.util.extensions.visible
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class ErrorStateCollector<T>(private val activity: ProductDetailActivity) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for a value that is not an ErrorUiState; unmatched
        // subtypes fall through to the empty else branch.
        when (value as ErrorUiState) {
            is ErrorUiState.ProductNoExist -> {
                activity.routable.toProductNotExist(activity).also {
                    // finish runs inside also, after toProductNotExist returns, so the route call
                    // is made before this activity closes.
                    activity.finish()
                }
            }

            is ErrorUiState.ProductUnavailable -> {
                activity.showContent()
                // Each arrival of this state makes viewEmptyState visible and sets its Compose
                // content again, replacing what it showed before.
                activity.binding.viewEmptyState.apply {
                    visible()
                    setContent {
                        // The action leads back to the home screen.
                        EmptyStateView(
                            uiModel = EmptyStateUiModel(
                                imageResource = R.drawable.ic_not_found,
                                title = R.string.my_cart_product_unavaliable_alert_title,
                                description = R.string.common_system_error_please_try_again,
                                buttonText = R.string.common_back_to_home
                            ),
                            onAction = { activity.routable.toMain(activity) }
                        )
                    }
                }
            }

            is ErrorUiState.SnackbarError -> {
                activity.showContent()
                // The same generic system-error text is shown whatever caused the SnackbarError.
                activity.snackbarNegative(
                    activity.getString(R.string.common_system_error_please_try_again),
                )
            }

            else -> {}
        }
    }
}
