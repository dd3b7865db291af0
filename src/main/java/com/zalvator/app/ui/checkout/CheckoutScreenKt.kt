/*
 * Builds the checkout screen: an app bar with a final-price footer, a lazy list of checkout
 * sections, and the snackbar, dialogs and bottom sheets driven by the view model's action state.
 * CheckoutScreen collects the view model's flows into Compose state and hands them to
 * CheckoutLazyListContent. It then reacts to the current action state by showing UI and calling
 * back into model.input, usually ending with resetActionState. Back, payment success and the
 * payment gateway error leave through the action callback. Helpers open the tax invoice fragment
 * and draw the error page and the points dialog.
 */
package com.zalvator.app.ui.checkout

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

import app.checkout.callbacks.CheckoutLazyListContent
import common.TaxInvoiceActionLambda

import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.checkout.component.FinalPriceSection
import com.zalvator.app.ui.checkout.component.PointDiscountTermAndConsModal
import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.app.ui.checkout.model.AnnouncementType
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.skeleton.FinalPriceSkeletonLoadingSection
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.checkout.viewmodel.CheckOutActionState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.compose.component.BottomSheetState
import com.zalvator.app.ui.compose.component.ConfirmBottomSheetView
import com.zalvator.app.ui.compose.component.EmptyStateView
import com.zalvator.app.util.localActivity
import com.zalvator.designsystem.compose.dialog.BlueprintDialog
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbar
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.common.DialogModel
import com.zalvator.model.model.common.emptystate.EmptyStateUiModel

/**
 * The suppression covers the coroutinesScope.launch call made inside the SNACK_BAR_WITH_LOADING
 * branch.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun CheckoutScreen(
    activity: FragmentActivity,
    model: CheckoutViewModel = koinViewModel(),
    action: (CheckoutActions) -> Unit
) {
    // uiState and actionState use collectAsState, so unlike the lifecycle-aware flows below they
    // keep collecting whatever the lifecycle state.
    val uiState = model.uiState.collectAsState()
    val actionState = model.actionState.collectAsState()
    val recentPaymentMethod = model.recentPaymentMethod.collectAsStateWithLifecycle()
    val snackbarHostState = remember { SnackbarHostState() }
    // snackbarColor is shared with BlueprintSnackbar at the end of the screen. Each snackbar
    // branch reassigns it before showing its message, so the style is success, informative or
    // error to match.
    val snackbarColor =
        remember { mutableStateOf(Snackbar.success.default.fillWidth) }
    val showPointDialog = remember { mutableStateOf(false) }
    // state is null unless the UI state is a success, and both the footer and the list then
    // receive null.
    val state = uiState.value.toSuccess()?.quotationSummaryModel
    val lazyListState = rememberLazyListState()
    val showDialog = remember { mutableStateOf(false) }
    // The DIALOG error case fills dialogModel and sets showDialog, and NotEnoughZalvaTorPoint
    // reads both.
    val dialogModel = remember { mutableStateOf(DialogModel()) }
    val canChangeShippingMethod = model.isCanChangeShippingMethod.collectAsStateWithLifecycle()
    val couponState = model.isShowZalvatorPointDiscountOnOrder.collectAsStateWithLifecycle()
    val showDeliveryBookingOnOrder =
        model.isShowDeliveryBookingOnOrder.collectAsStateWithLifecycle()
    val showRequiredTaxInvoice = model.isShowRequiredTaxInvoice.collectAsStateWithLifecycle()
    val bottomState = model.isOpen2C2P.collectAsStateWithLifecycle()
    val coroutinesScope = rememberCoroutineScope()
    AppBarScreen(
        title = stringResource(id = R.string.title_checkout),
        onBackClick = { action(CheckoutActions.BackClick) },
        bottomBar = {
            if (uiState.value.isPriceLoading) {
                FinalPriceSkeletonLoadingSection()
            } else {
                // Outside price loading, isLoading is bound to hasInvalidProducts and
                // isFooterVisible to the payment-click loading flag, not to price loading.
                FinalPriceSection(
                    summaryModel = state,
                    isLoading = model.input.hasInvalidProducts(),
                    isFooterVisible = actionState.value.isLoadingPaymentClick,
                    action = action
                )
            }
        },
        content = {
            LazyColumn(
                state = lazyListState,
                content = CheckoutLazyListContent(
                    action,
                    uiState,
                    actionState,
                    canChangeShippingMethod,
                    showDeliveryBookingOnOrder,
                    model,
                    activity,
                    showRequiredTaxInvoice,
                    state,
                    couponState,
                    showPointDialog,
                    recentPaymentMethod,
                    bottomState
                )
            )
        },
    )
    // This block runs on every recomposition. Effects are keyed by the state object, so only a new
    // state instance restarts them. Several branches finish with resetActionState so the same
    // state is not handled twice.
    when (val actionState = actionState.value) {
        is CheckOutActionState.ShowSnackBar -> {
            snackbarColor.value = Snackbar.success.default.fillWidth
            LaunchedEffect(actionState) {
                // showSnackbar suspends until the snackbar is dismissed, so the action state is
                // reset only after it has gone.
                snackbarHostState.showSnackbar(actionState.message)
                model.input.resetActionState()
            }
        }

        is CheckOutActionState.HandleErrorCase -> {
            // The case string from the error selects how it is presented. Unlisted cases do
            // nothing and leave the state as it is.
            when (actionState.error.case) {
                "SNACK_BAR_WITH_LOADING" -> {
                    // The effect below is keyed on this remembered object rather than on its
                    // value, so recompositions do not restart the five-second timer.
                    val loading = remember {
                        mutableStateOf(true)
                    }
                    // Puts the input into its loading UI action; the timer below later pairs it
                    // with rollbackUiAction.
                    model.input.loadingUiAction()
                    snackbarColor.value = Snackbar.informative.default.fillWidth
                    // Roll the pending UI action back after five seconds
                    LaunchedEffect(key1 = loading) {
                        if (loading.value) {
                            // After 5000 ms, resetActionState runs first so the screen leaves this
                            // branch. rollbackUiAction follows, and loading is cleared so the body
                            // cannot run again.
                            delay(5000)
                            model.input.resetActionState()
                            model.input.rollbackUiAction()
                            loading.value = false
                        }
                    }
                    // The snackbar is Indefinite, so it stays up until the host dismisses it; the
                    // delayed rollback above is what moves the screen out of this state. It is
                    // launched once per state, in the screen's scope, so it outlives the state.
                    LaunchedEffect(actionState) {
                        coroutinesScope.launch {
                            snackbarHostState.showSnackbar(
                                message = actionState.error.errorMessage.toDefaultValue(),
                                duration = SnackbarDuration.Indefinite
                            )
                        }
                    }
                }

                "SNACK_BAR" -> {
                    snackbarColor.value = Snackbar.error.default.fillWidth
                    LaunchedEffect(actionState) {
                        // The reset waits until the error snackbar is dismissed. A quotation retry
                        // follows only for the price-or-shipping-invalid and shop-coupon-invalid
                        // keys, compared by key.
                        snackbarHostState.showSnackbar(actionState.error.errorMessage.toDefaultValue())
                        model.input.resetActionState()
                        if (
                            actionState.error.key == CreateOrderCase.PRODUCT_PRICE_OR_SHIPPING_INVALID.key ||
                            actionState.error.key == CreateOrderCase.SHOP_COUPON_INVALID.key
                        ) {
                            model.input.retryUpdateQuotation()
                        }
                    }
                }

                "BOTTOM_SHEET_VIEW" -> {
                    // Only the partnership-coupon payment-type key asks the user first, and its
                    // retry and reset wait for the sheet callback. Any other bottom-sheet key
                    // clears the coupon code and retries at once without showing a sheet.
                    if (actionState.error.key == CreateOrderCase.PAYMENT_TYPE_NOT_SUPPORT_PARTNERSHIP_COUPON.key) {
                        val sheetState = rememberModalBottomSheetState()
                        ConfirmBottomSheetView(
                            sheetState = sheetState,
                            handleBottomSheetState = {
                                model.input.run {
                                    retryFetchQuotationSummary(actionState.error)
                                    resetActionState()
                                }
                            },
                            title = actionState.error.errorMessage,
                            message = actionState.error.errorDetail,
                            primaryButtonText = stringResource(id = R.string.common_popup_got_it),
                            hasSecondaryButton = false,
                        )
                    } else {
                        model.input.run {
                            clearCouponCode()
                            retryFetchQuotationSummary(actionState.error)
                            resetActionState()
                        }
                    }
                }

                "DIALOG" -> {
                    showDialog.value = true
                    // The text is written into the remembered DialogModel in place while
                    // showDialog is set true. The quotation is refetched and the state reset
                    // immediately, without waiting for the user to close the dialog.
                    dialogModel.value.apply {
                        title = actionState.error.errorMessage.toDefaultValue()
                        detail =
                            actionState.error.errorDetail.toDefaultValue()
                    }
                    model.input.fetchQuotationSummary()
                    model.input.resetActionState()
                }

                "FULL_PAGE_ERROR" -> {
                    if (actionState.error == CreateOrderCase.PAYMENT_GATEWAY_ERROR) {
                        // The host gets the error through ErrorPaymentGateway; this branch leaves
                        // the action state as it is.
                        action(CheckoutActions.ErrorPaymentGateway(actionState.error))
                    }
                }

                "ANNOUNCEMENT" -> {
                    // The announcement carries no message, so AnnouncementItemContent falls back
                    // to this HandleErrorCase state's errorMessage. That fallback works because
                    // the state is left in place here.
                    model.input.setAnnouncement(Announcement(AnnouncementType.ERROR))
                }

                else -> {}
            }
        }

        is CheckOutActionState.Success -> {
            // The order result in item is passed to the host, which handles what follows a
            // successful payment.
            action(CheckoutActions.PaymentSuccess(actionState.item))
        }

        is CheckOutActionState.ShowBottomSheetSummary -> {
            val info = actionState.quotationSummaryModel
            val sheetState = rememberModalBottomSheetState()
            val showBottomSheet = remember { mutableStateOf(true) }
            showBottomSheet.value = true
            val grandTotal = info?.priceSummary?.grandTotal?.toCurrencyFormat()
            // A missing currency falls back to the baht icon string.
            val currency =
                info?.priceSummary?.currency.toDefaultValue(stringResource(id = R.string.icon_baht))
            val buttonLeftText = stringResource(id = R.string.checkout_edit_my_order)
            // The formatted grand total follows the currency with no space between them, for
            // example pay text, a space, the currency, then the total.
            val buttonRight =
                stringResource(id = R.string.checkout_pay) + " " + currency + grandTotal
            // Every result from the sheet resets the action state. Only CONFIRM_BOTTOM_SHEET goes
            // on to actionPayNow, so the edit button just returns to the screen.
            ConfirmBottomSheetView(
                sheetState = sheetState,
                handleBottomSheetState = {
                    model.input.resetActionState()
                    if (it == BottomSheetState.CONFIRM_BOTTOM_SHEET) model.input.actionPayNow()
                },
                title = actionState.info.errorMessage,
                message = actionState.info.errorDetail,
                secondaryButtonText = buttonLeftText,
                primaryButtonText = buttonRight,
            )
        }

        else -> {}
    }
    // The dialog is always composed but shown only while showDialog is true. Its button refetches
    // the quotation and resets the action state.
    NotEnoughZalvaTorPoint(
        showDialog = showDialog,
        onClick = {
            model.input.run {
                fetchQuotationSummary()
                resetActionState()
            }
        },
        title = dialogModel.value.title,
        subTitle = dialogModel.value.detail
    )
    // The same showPointDialog state is passed to CheckoutLazyListContent above, which links the
    // list and this modal.
    PointDiscountTermAndConsModal(showBottomSheet = showPointDialog)

    // The host is shared with every snackbar branch above, and styleState supplies whichever style
    // was last assigned.
    BlueprintSnackbar(state = snackbarHostState, styleState = snackbarColor)

    // System back sends the same BackClick action as the app bar, so the host handles a single
    // back path.
    BackHandler {
        action(CheckoutActions.BackClick)
    }
}

/**
 * Creates the tax invoice sheet for the given address and required flag. It wires the save and
 * dismiss callbacks through TaxInvoiceActionLambda, then shows the sheet with its class name as
 * the fragment tag.
 */
internal fun openTaxInvoice(
    activity: FragmentActivity,
    address: AddressModel,
    isRequired: Boolean,
    onSaveTaxInvoice: (AddressModel?) -> Unit,
    onDismiss: () -> Unit,
) {
    val fragment = TaxInvoiceBottomSheetDialogFragment.newInstance(address, isRequired)
    // The action is assigned before show so the fragment has its callbacks by the time it appears.
    fragment.taxInvoiceAction = TaxInvoiceActionLambda(onSaveTaxInvoice, fragment, onDismiss)
    fragment.show(activity.supportFragmentManager, TaxInvoiceBottomSheetDialogFragment::class.java.name)
}

/**
 * The preview casts the current activity to AppCompatActivity, gets its model from koinViewModel
 * and passes a no-op action callback.
 */
@Preview
@Composable
fun PreviewCheckoutScreen() {
    CheckoutScreen(localActivity.current as AppCompatActivity, action = { })
}

/**
 * Draws a full-size error page on a light gray background, and its try-again button invokes
 * function.
 */
@Composable
fun ErrorState(
    function: () -> Unit
) {
    EmptyStateView(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(color = AppTheme.colors.semanticGrayNeutralBgLightgray),
        EmptyStateUiModel(
            imageResource = R.drawable.ic_transaction_fail,
            title = R.string.checkout_checkout_error_title,
            description = R.string.checkout_checkout_error_description,
            buttonText = R.string.common_try_again,
            buttonLeftIcon = R.drawable.ic_refresh,
        ),
        { function.invoke() }
    )
}

/**
 * BlueprintDialog uses showDialog as its visibility state. A null title or subtitle is replaced
 * through toDefaultValue.
 */
@Composable
fun NotEnoughZalvaTorPoint(
    showDialog: MutableState<Boolean>,
    onClick: (Any?) -> Unit,
    title: String?,
    subTitle: String?,
) {
    BlueprintDialog(
        dialogState = showDialog,
        title = title.toDefaultValue(),
        desc = subTitle.toDefaultValue(),
        rightButton = stringResource(id = R.string.common_popup_got_it),
        onAction = onClick,
    )
}
