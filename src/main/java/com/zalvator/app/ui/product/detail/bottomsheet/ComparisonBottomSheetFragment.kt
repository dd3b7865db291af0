/*
 * Shows a product comparison in a bottom sheet that covers 90% of the screen and passes user
 * actions to callbacks given at construction. The sheet collects `uiState` and picks a view from
 * the current state: comparison content for `InfoSuccess`, or an error view with back and retry
 * for `InfoLoadFail`. Any other state, including the default `Idle`, shows an empty sheet.
 * Dragging is turned off in `onStart`, and `updateBottomSheet` sets the height no matter how tall
 * the content is.
 */
package com.zalvator.app.ui.product.detail.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zalvator.app.ui.common.bottomsheet.ComposeWithStickyFooterBottomSheetFragment
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetContent
import com.zalvator.app.ui.product.detail.bottomsheet.compose.ComparisonBottomSheetError
import com.zalvator.app.ui.product.detail.viewmodel.ComparisonUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Every callback defaults to a no-op, so a sheet built without arguments shows nothing and ignores
 * input.
 */
class ComparisonBottomSheetFragment(
    private val uiState: StateFlow<ComparisonUiState> = MutableStateFlow(ComparisonUiState.Idle),
    private val onSelectProduct: () -> Unit = {},
    private val onProductClicked: (String) -> Unit = {},
    private val onAddToCart: (productId: String, quantity: Int) -> Unit = { _, _ -> },
    internal val onRetry: () -> Unit = {},
    private val onViewKnowledge: (title: String, imageUrl: String, content: String) -> Unit = { _, _, _ -> }
) : ComposeWithStickyFooterBottomSheetFragment() {

    companion object {
        fun newInstance(
            uiState: StateFlow<ComparisonUiState>,
            onSelectProduct: () -> Unit,
            onProductClicked: (String) -> Unit,
            onAddToCart: (productId: String, quantity: Int) -> Unit,
            onRetry: () -> Unit,
            onViewKnowledge: (title: String, imageUrl: String, content: String) -> Unit
        ): ComparisonBottomSheetFragment {
            return ComparisonBottomSheetFragment(uiState, onSelectProduct, onProductClicked, onAddToCart, onRetry, onViewKnowledge)
        }
    }

    @Composable
    override fun BottomSheetContent() {
        // Collection pauses while the lifecycle is below started, and each new state triggers a
        // recompose.
        val state by uiState.collectAsStateWithLifecycle()

        if (state is ComparisonUiState.InfoSuccess) {
            // A local `by`-delegated value cannot be smart-cast, so an explicit cast is needed
            // after the `is` check.
            val content = state as ComparisonUiState.InfoSuccess
            // Dragging is already turned off in onStart.
            ComparisonBottomSheetContent(
                uiState = content,
                onSelectProduct = onSelectProduct,
                onItemClick = { skuNumber -> skuNumber?.let(onProductClicked) },
                onSelect = { url, _ -> url?.let { onViewKnowledge("", it, "") } },
                onAction = { skuNumber, _, quantity -> skuNumber?.let { onAddToCart(it, quantity.toInt()) } },
                onClose = { dismiss() }
            )
        } else if (state is ComparisonUiState.InfoLoadFail) {

            ComparisonBottomSheetError(
                onBack = {
                    dismiss()
                },
                onRetry = { onRetry() }
            )
        }
    }

    @Composable
    override fun BottomSheetFooter() {
    }

    override fun onStart() {
        super.onStart()
        this.bottomSheetBehavior?.isDraggable = false
    }

    // `contentHeight` is unused, and height and peek are both fixed at 90%.
    override fun updateBottomSheet(contentHeight: Int?) {

        setHeightRatio(0.90f)
        setPeekHeightRatio(0.90f)

        bottomSheet?.let {

            setupFullHeight(it)

            // The show callback only fires when the sheet view exists.
            onShowCallback?.invoke()
        }
    }
}
