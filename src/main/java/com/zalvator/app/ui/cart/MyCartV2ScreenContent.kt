/*
 * Renders the cart screen from two separate states passed in by the caller. The cart state picks
 * one view: a lazy list for success, an empty view, an error view with retry, or a skeleton for
 * any other state. The checkout state is handled in the same composition. Success and a login
 * requirement are forwarded through onAction. Out-of-stock, custom-made and low-minimum outcomes
 * set caller-owned MutableState flags, which the three dialogs at the end read. Every handled
 * outcome except account deletion then calls resetStateCheckout. The dialogs are composed on every
 * call.
 */
package com.zalvator.app.ui.cart

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.compose.common.MultipleEventsCutterManager
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.cart.skeleton.MyCartSkeleton
import com.zalvator.app.ui.cart.viewmodel.ClickCheckOutUiState
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.cart.viewmodel.toSuccess
import com.zalvator.designsystem.compose.theme.SnackbarStyle
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import app.cart.callbacks.CartLazyListBuilder
import app.cart.callbacks.NoOpActionHandler
import app.ui.actions.MultiAction
import app.ui.callbacks3.UiSupplierFunction

@Composable
fun MyCartV2ScreenContent(
    cartState: State<MyCartUiState>,
    onAction: (MyCartAction) -> Unit,
    viewModel: MyCartV2ViewModel,
    eventCutter: MultipleEventsCutterManager,
    snackbarHostState: SnackbarHostState,
    showSkeleton: Boolean,
    activity: FragmentActivity,
    outOfStockState: MutableState<Boolean>,
    customMadeState: MutableState<Boolean>,
    lowMinimumState: MutableState<Boolean>,
    snackbarStyle : MutableState<SnackbarStyle>,
    checkoutState : State<ClickCheckOutUiState>
) {
    // Reading cartState.value here means this composable recomposes whenever the cart state
    // changes.
    when (cartState.value) {
        is MyCartUiState.Success -> {
            // Avoid recreating lists on recomposition
            val observedContent =
                remember(cartState, onAction, viewModel, eventCutter) {
                    // The builder gets the State holder rather than its value, so the list can
                    // read newer values without the builder being rebuilt.
                    CartLazyListBuilder(
                        cartState = cartState,
                        onAction = onAction,
                        viewModel = viewModel,
                        eventCutter = eventCutter
                    )
                }

            LazyColumn(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = 0.dp),
                content = observedContent
            )
            // The safe calls below mean a missing success value gives a null effect key instead of
            // a crash.
            val stateSuccess = cartState.value.toSuccess()

            // The effect restarts only when the snackbar error message changes, so recomposition
            // with the same message does not relaunch it.
            LaunchedEffect(stateSuccess?.state?.snackErrorMessage) {
                ErrorSnackbarEffect(cartState, snackbarStyle, snackbarHostState)
            }
        }

        is MyCartUiState.Empty -> EmptyState()
        is MyCartUiState.Error -> {
            // Remembering against viewModel keeps the same retry object across recompositions of
            // the error view.
            val retry = remember(viewModel) { MultiAction(viewModel, 1) }
            ErrorState(onRetry = { retry() })
        }
        else -> MyCartSkeleton(
            animateLineBoolean = showSkeleton,
        )
    }
    // This when runs during composition, not inside an effect.
    when (val state = checkoutState.value) {
        is ClickCheckOutUiState.Success -> {
            val cartData = state.data
            // The checkout data comes from the success state.
            onAction(MyCartAction.CheckoutClick(cartData))
            viewModel.input.resetStateCheckout()
        }

        is ClickCheckOutUiState.Error -> Unit
        is ClickCheckOutUiState.AccountDelete -> {
            // This handler is created only while the account-delete outcome is current.
            val onDialogClick = remember(viewModel) { UiSupplierFunction(viewModel, 1) }
            showDialogConfirm(
                activity = activity,
                onAccept = { onDialogClick() }
            )
        }

        is ClickCheckOutUiState.Loading -> Unit
        is ClickCheckOutUiState.Initial -> Unit
        is ClickCheckOutUiState.OutOfStock -> {
            // OutOfStockDialog below reads this flag.
            outOfStockState.value = true
            viewModel.input.resetStateCheckout()
        }

        is ClickCheckOutUiState.CustomMade -> {
            customMadeState.value = true
            viewModel.input.resetStateCheckout()
        }

        is ClickCheckOutUiState.LowMinimumQuantity -> {
            lowMinimumState.value = true
            viewModel.input.resetStateCheckout()
        }

        is ClickCheckOutUiState.RequestLogin -> {
            // The caller is notified first, then the checkout state is reset, then login is
            // started.
            onAction(MyCartAction.RequireLoginCheckout)
            viewModel.input.resetStateCheckout()
            viewModel.input.eventLoginInitiate()
        }
    }

    // The remembered empty lambda means this dialog's button actions trigger nothing here.
    OutOfStockDialog(
        outOfStockState,
        remember() { { _: BlueprintDialogAction -> } },
    )
    // Checkout starts only on the dialog's right button; other dialog actions are ignored.
    val customMadeAction = remember(viewModel) {
        { action: BlueprintDialogAction ->
            if (action == BlueprintDialogAction.RightButtonClicked) viewModel.input.cartCheckout()
        }
    }
    // The wrapper calls the remembered handler, so only the right button leads to cartCheckout.
    CustomMadeDialog(
        customMadeState,
        { action -> customMadeAction(action) },
    )
    // The handler is remembered with no keys, so it is created once for this composition.
    MinimumQuantityDialog(
        lowMinimumState,
        remember() { NoOpActionHandler(0) }
    )
}
