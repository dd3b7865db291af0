/*
 * Builds the cart screen in Compose by collecting the view model's UI, checkout, action and coupon
 * flows as state and laying out an app bar, footer and content around them. A one-shot action
 * state then picks what to show on top: a shop coupon bottom sheet fragment, a delete or wishlist
 * confirmation dialog, a snackbar, or a login request forwarded to the caller. The dialog flags
 * and the snackbar host and style are remembered here and passed down to the content, which shares
 * them with this function. The file also holds the dialog, error and empty-state composables used
 * by the cart UI.
 */
package com.zalvator.app.ui.cart

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentActivity
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.compose.common.multipleEventsCutter
import com.zalvator.app.ui.cart.dialog.ShopCouponBottomSheetDialogFragment
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.cart.viewmodel.MyCartActionState
import com.zalvator.app.ui.cart.viewmodel.MyCartUiState
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.designsystem.compose.dialog.BlueprintDialog
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogProperties
import com.zalvator.designsystem.compose.emptystateview.EmptyStateView
import com.zalvator.designsystem.compose.dialog.model.DialogButtonProperties
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbar
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.l48
import com.zalvator.model.model.cart.MyCartModel
import app.cart.callbacks.DeleteProductDialogHandler
import app.cart.callbacks.WishlistDialogHandler
import org.koin.androidx.compose.koinViewModel

/**
 * The caller's action callback receives navigation-level events such as back clicks and login
 * requirements, while cart changes go through viewModel.input.
 */
@Composable
fun MyCartV2Screen(
    activity: FragmentActivity,
    canGoBack: Boolean,
    viewModel: MyCartV2ViewModel = koinViewModel(),
    action: (MyCartAction) -> Unit,
) {
    // These are passed on as State objects rather than as values, so each reader observes changes
    // wherever it reads value.
    val uiState = viewModel.uiState.collectAsState()
    val checkoutState = viewModel.checkoutState.collectAsState()
    val myCartActionState = viewModel.actionState.collectAsState()
    val discountState = viewModel.couponState.collectAsState()

    // All three flags start false; this function only owns them and hands them to the content,
    // which decides when to raise them.
    val outOfStockDialogState = remember { mutableStateOf(false) }
    val minimumQuantityDialogState = remember { mutableStateOf(false) }
    val customMadeDialogState = remember { mutableStateOf(false) }

    // Remembered, so the same host is kept across recompositions and is the one drawn by the
    // BlueprintSnackbar.
    val snackbarHostState = remember { SnackbarHostState() }
    // Starts as the success style and is overwritten in the ShowSnackbar branch before that
    // snackbar is shown.
    val snackbarModel = remember { mutableStateOf(Snackbar.success.default.fillWidth) }

    // The manager supplied here is handed to both the footer and the content, so they share one
    // instance.
    multipleEventsCutter(1000L) { manager ->
        AppBarScreen(
            title = stringResource(R.string.my_cart_navigation_title),
            onBackClick = { action(MyCartAction.BackClick) },
            icon = if (canGoBack) R.drawable.ic_chevron_left_line else null,
            bottomBar = {
                CartFooterLambda(canGoBack, action, viewModel, manager, uiState, discountState)
                    .invoke(currentComposer, 0)
            }
        ) {
            // The skeleton is shown only while the UI state is Loading; any other state turns it
            // off on the next recomposition.
            MyCartV2ScreenContent(
                cartState = uiState,
                onAction = action,
                viewModel = viewModel,
                eventCutter = manager,
                snackbarHostState = snackbarHostState,
                showSkeleton = uiState.value is MyCartUiState.Loading,
                activity = activity,
                outOfStockState = outOfStockDialogState,
                customMadeState = customMadeDialogState,
                lowMinimumState = minimumQuantityDialogState,
                snackbarStyle = snackbarModel,
                checkoutState = checkoutState
            )
        }

        // Each branch stays in composition only while the action state holds that value, so a
        // composed dialog leaves the screen once the state changes.
        when (val actionState = myCartActionState.value) {
            is MyCartActionState.OpenShopDiscountDialog -> {
                // The first promotion is passed as the preselected one; with an empty list it is
                // null.
                val promotion = actionState.promotions.firstOrNull()

                // The function reference is bound to viewModel.input when first remembered and is
                // rebuilt only if the view model changes; closing the bottom sheet calls it
                // through ShopDiscountListener.
                val dismissBottomSheetAction: () -> Unit = remember(viewModel) {
                    viewModel.input::resetMyCartActionState
                }
                // The fragment is shown from an effect keyed on the action state, so it is shown
                // once for each OpenShopDiscountDialog state rather than on every recomposition.
                LaunchedEffect(actionState) {
                    showShopDiscountDialog(
                        activity,
                        actionState.seller,
                        actionState.promotions,
                        promotion,
                        dismissBottomSheetAction
                    )
                }
            }

            is MyCartActionState.OpenConfirmDeleteProductDialog -> {
                // The handler is remembered per view model and receives the action State object
                // itself rather than its current value.
                ConfirmDeleteProductDialog(onAction = remember(viewModel) {
                    DeleteProductDialogHandler(0, viewModel, myCartActionState)
                })
            }

            is MyCartActionState.OpenConfirmWishlistDialog -> {
                // Built the same way as the delete handler, with the wishlist handler taking the
                // same arguments.
                ConfirmMoveToWishlistDialog(onAction = remember(viewModel) {
                    WishlistDialogHandler(0, viewModel, myCartActionState)
                })
            }

            is MyCartActionState.ShowSnackbar -> {
                // For example, isSuccess false selects the error style, and the BlueprintSnackbar
                // below reads this state for its style.
                snackbarModel.value =
                    if (actionState.isSuccess) {
                        Snackbar.success.default.fillWidth
                    } else {
                        Snackbar.error.default.fillWidth
                    }
                // The action state is reset only after showSnackbar returns, which is
                // when the snackbar is dismissed or times out; the action state stays ShowSnackbar
                // until then.
                LaunchedEffect(actionState) {
                    ShowSnackbarEffect(snackbarHostState, actionState, viewModel)
                }
            }

            is MyCartActionState.RequestLogin -> {
                // This branch runs its calls directly during composition; resetting the action
                // state moves the next recomposition to the else branch, so without the reset
                // these calls would repeat on every recomposition.
                action(MyCartAction.RequireLoginWishlist)
                viewModel.input.resetMyCartActionState()
                viewModel.input.eventLoginInitiate()
            }

            else -> {
                // Other action states show nothing here
            }
        }

        // It shares the host and style state with the content and the ShowSnackbar branch, so any
        // of them can drive what is drawn here.
        BlueprintSnackbar(
            state = snackbarHostState,
            styleState = snackbarModel
        )
    }
}

/**
 * Shows the account-retain confirmation as a fragment dialog; onAccept runs only after the user
 * accepts and the dialog is dismissed, and nothing extra runs on cancel.
 */
internal fun showDialogConfirm(activity: FragmentActivity, onAccept: (() -> Unit)?) {
    val dialog = CustomAlertDialog.newInstance(
        activity.getString(R.string.account_retain_require_to_order_title),
        activity.getString(R.string.account_retain_require_to_order_description),
        activity.getString(R.string.account_retain_require_to_order_accept),
        activity.getString(R.string.account_retain_require_to_order_cancel),
    )
    // The listener keeps a reference to this dialog so either button can dismiss it before any
    // callback runs.
    dialog.setupListener(DialogConfirmListener(dialog, onAccept))
    dialog.show(activity.supportFragmentManager, "CustomAlertDialog")
}

private fun showShopDiscountDialog(
    activity: FragmentActivity,
    seller: MyCartModel.Shop,
    promotions: List<MyCartModel.Promotion>,
    promotion: MyCartModel.Promotion?,
    onDialogClosed: () -> Unit,
) {
    // Seller, the full promotion list and the preselected promotion are passed unchanged to the
    // fragment factory.
    val discountDialog = ShopCouponBottomSheetDialogFragment.newInstance(seller, promotions, promotion)
    // When the sheet closes, the listener calls onDialogClosed, which in MyCartV2Screen resets the
    // action state; applying a coupon triggers nothing here.
    discountDialog.setShopCouponListener(ShopDiscountListener(closeAction = onDialogClosed))
    // The fragment is tagged with the class name of ShopCouponBottomSheetDialogFragment's
    // companion object.
    discountDialog.show(
        activity.supportFragmentManager,
        ShopCouponBottomSheetDialogFragment.Companion::class.java.name
    )
}

/**
 * Visibility is driven by the caller's state; this dialog has only a right button that leads back
 * to the cart.
 */
@Composable
fun MinimumQuantityDialog(outOfStockDialogState: MutableState<Boolean>, onAction: (BlueprintDialogAction) -> Unit) {
    BlueprintDialog(
        dialogState = outOfStockDialogState,
        title = stringResource(R.string.my_cart_product_minimum_quantity_alert_title),
        desc = stringResource(R.string.my_cart_product_minimum_quantity_alert_description),
        rightButton = stringResource(R.string.my_cart_back_to_cart_alert_button),
        onAction = onAction
    )
}

/**
 * Unlike the stock dialogs, this one offers two choices, going back to the cart on the left or
 * paying now on the right.
 */
@Composable
fun CustomMadeDialog(customMadeDialogState: MutableState<Boolean>, onAction: (BlueprintDialogAction) -> Unit) {
    BlueprintDialog(
        dialogState = customMadeDialogState,
        title = stringResource(R.string.my_cart_made_to_order_alert_title),
        desc = stringResource(R.string.my_cart_made_to_order_alert_description),
        leftButtonText = stringResource(R.string.my_cart_back_to_cart_alert_button),
        rightButton = stringResource(R.string.my_cart_pay_now_alert_button),
        onAction = onAction
    )
}

/**
 * Same single-button layout as the minimum quantity dialog, with the unavailable-product texts.
 */
@Composable
fun OutOfStockDialog(outOfStockDialogState: MutableState<Boolean>, onAction: (BlueprintDialogAction) -> Unit) {
    BlueprintDialog(
        dialogState = outOfStockDialogState,
        title = stringResource(R.string.my_cart_product_unavaliable_alert_title),
        desc = stringResource(R.string.my_cart_product_unavaliable_alert_description),
        rightButton = stringResource(R.string.my_cart_back_to_cart_alert_button),
        onAction = onAction
    )
}

@Composable
fun ConfirmDeleteProductDialog(onAction: (BlueprintDialogAction) -> Unit) {
    // Starting true shows the dialog as soon as it is composed; a fresh state is created each time
    // the composable enters composition.
    val confirmDeleteProductDialog = remember { mutableStateOf(true) }

    // The title's format argument is fixed at 1, so the text always refers to one item; the delete
    // button uses the danger style.
    BlueprintDialog(
        dialogState = confirmDeleteProductDialog,
        title = stringResource(R.string.my_cart_delete_item_alert_title).format(1),
        desc = stringResource(R.string.my_cart_delete_item_alert_description),
        leftButtonText = stringResource(R.string.my_cart_keep_alert_button),
        rightButton = stringResource(R.string.my_cart_delete_alert_button),
        dialogProperties = BlueprintDialogProperties(
            rightButtonProperties = DialogButtonProperties(
                style =
                    AppTheme.buttons.danger
                        .l48,
            ),
            leftButtonProperties = DialogButtonProperties(
                style =
                    AppTheme.buttons.default
                        .l48,
            ),
        ),
        onAction = onAction,
    )
}

@Composable
fun ConfirmMoveToWishlistDialog(onAction: (BlueprintDialogAction) -> Unit) {
    // Same pattern as the delete dialog: visible on entry, with the move button in the primary
    // style.
    val confirmDeleteProductDialog = remember { mutableStateOf(true) }

    BlueprintDialog(
        dialogState = confirmDeleteProductDialog,
        title = stringResource(R.string.my_cart_move_to_wishlists_title).format(1),
        desc = stringResource(R.string.my_cart_move_to_wishlists_description),
        leftButtonText = stringResource(R.string.common_cancel),
        rightButton = stringResource(R.string.my_cart_move_alert_button),
        dialogProperties = BlueprintDialogProperties(
            rightButtonProperties = DialogButtonProperties(
                style =
                    AppTheme.buttons.primary
                        .l48,
            ),
            leftButtonProperties = DialogButtonProperties(
                style =
                    AppTheme.buttons.default
                        .l48,
            ),
        ),
        onAction = onAction,
    )
}

@Composable
fun ErrorState(onRetry: () -> Unit) {
    // The click lambda is remembered keyed on onRetry, so a new wrapper is created only when the
    // retry callback changes.
    EmptyStateView(
        image = R.drawable.ic_magnifying_glass,
        title = stringResource(R.string.common_default_error),
        description = stringResource(R.string.my_cart_tab_cart_error_description),
        buttonText = stringResource(R.string.common_try_again),
        startIcon = R.drawable.ic_refresh,
        onClick = remember(onRetry) { { onRetry() } }
    )
}

@Composable
fun EmptyState() {
    // Shows the login-required cart texts with no button, so this state offers no action.
    EmptyStateView(
        image = R.drawable.ic_require_login_cart,
        title = stringResource(R.string.authen_require_cart_title),
        description = stringResource(R.string.authen_require_cart_sub_title)
    )
}
