/*
 * Renders the order detail page from the view model's state flows and turns its one-shot UI events
 * into navigation, snackbars, dialogs and host callbacks. OrderDetailScreen collects uiState and
 * uiEvent from the view model. A Success state draws, in order, the status, an optional payment
 * transaction block, the seller and product list, an optional payment method block, contact
 * support and, when retry pay is allowed, a pinned bottom bar; SkeletonLoading shows a skeleton.
 * Handled events are acted on during composition and are usually cleared with resetUiEvent so they
 * are not handled again. The other composables are stateless pieces fed from GetOrderDetailModel
 * and its seller, product and payment transaction models.
 */
package com.zalvator.app.compose.order

import android.annotation.SuppressLint
import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.zalvator.app.R
import com.zalvator.app.compose.common.AppBarScreen
import com.zalvator.app.ui.checkout.component.AlertChangePaymentMethodSection
import com.zalvator.app.ui.checkout.payment.PaymentBorder
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiEvent
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailViewModel
import com.zalvator.app.ui.order.detail.viewmodel.PaymentPendingCountDownUiState
import com.zalvator.app.ui.payment.compose.pending.NumberTimer
import com.zalvator.app.util.ComposableLifecycle
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.app.util.extensions.borderRoundedCornerShape
import com.zalvator.app.util.extensions.dashedBorder
import com.zalvator.app.util.extensions.roundedCornerShape
import com.zalvator.app.util.extensions.visible
import com.zalvator.designsystem.compose.button.BlueprintButton
import com.zalvator.designsystem.compose.dialog.BlueprintDialog
import com.zalvator.designsystem.compose.dialog.model.BlueprintDialogAction
import com.zalvator.designsystem.compose.snackbar.BlueprintSnackbar
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.designsystem.compose.theme.Snackbar
import com.zalvator.designsystem.compose.theme.default
import com.zalvator.designsystem.compose.theme.fillWidth
import com.zalvator.designsystem.compose.theme.m40
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.toPaymentMethodArgs
import com.zalvator.model.model.order.Case
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.order.GetOrderDetailProductModel
import com.zalvator.model.model.order.GetOrderDetailSellerModel
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodMobileBanking
import com.zalvator.style.util.extension.saveClipboard
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hosts the whole order detail page. Taps go back into vm.input or out through action, and the
 * view model answers with events handled in the second when block. The lint suppression is for
 * coroutine creation during composition; the only launch here is on the remembered scope, in the
 * SNACK_BAR_WITH_LOADING branch.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun OrderDetailScreen(
    vm: OrderDetailViewModel,
    action: (OrderDetailActions) -> Unit
) {
    // The host activity is taken from a composition local. It serves as the context for
    // navigation, the two activity snackbar helpers, the clipboard and recreate().
    val activity = localActivity.current
    val routable = localAppRoutable.current
    // The cancel-order screen is started through this launcher so its result comes back here.
    // RESULT_OK recreates the host activity, which rebuilds the page after a cancellation. Any
    // other result code leaves the page untouched.
    val launcherCancelOrder = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                activity.recreate()
            }
        }
    )
    // Only the SNACK_BAR_WITH_LOADING error posts to this host, and BlueprintSnackbar at the end
    // of the function shows it. The other snackbars here go through the activity extension helpers
    // instead.
    val snackbarHostState = remember { SnackbarHostState() }
    // The style is kept in state so an error branch can switch it before its snackbar shows. It
    // starts as the success style. Nothing in this function sets it back once it changes to
    // informative.
    val snackbarStyle = remember { mutableStateOf(Snackbar.success.default.fillWidth) }

    // This flag is set to true only when Pay is tapped while the payment type is NONE. It is
    // passed to the payment transaction section as isPaymentRequired, which turns the add-payment
    // item red and shows the required text. Nothing here ever sets it back to false.
    var loading by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()

    // The app bar wraps everything except the snackbar. The back arrow is forwarded to the host as
    // BackClick.
    AppBarScreen(
        title = stringResource(R.string.my_order_detail_title),
        onBackClick = { action(OrderDetailActions.BackClick) }
    ) {

        // Initial state and event
        val uiState by vm.uiState.collectAsStateWithLifecycle()
        // Events are collected as state alongside uiState. The when over uiEvent further down runs
        // on each recomposition, so every handled event must be reset or it would fire again.
        val uiEvent by vm.uiEvent.collectAsStateWithLifecycle()

        // A plain local copy is needed because a delegated property such as uiState cannot be
        // smart-cast inside the when below.
        val currentUiState = uiState

        when (currentUiState) {
            is OrderDetailUiState.Success -> {
                // Every section in this branch reads from this single model.
                val data = currentUiState.data

                // Lifecycle - ON RESUME
                ComposableLifecycle { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        // The observer is registered only while the Success branch is composed. On
                        // each ON_RESUME, for example when the user comes back from a payment app,
                        // it asks the view model to process a pending payment.
                        vm.input.processPendingPayment(event)
                    }
                }

                // This outer column stacks a weighted scrolling area above the optional bottom
                // bar.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.foundationGrayscale100),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1f) gives the scrolling column all the height the bottom bar leaves
                    // free. The bar therefore stays pinned at the bottom while the content scrolls
                    // above it.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Status
                        OrderDetailStatusSection(currentUiState, vm.uiCountDown)

                        // PaymentTransaction
                        if (data.isShowPaymentTransaction) {
                            // The block appears only when the model's flag is set and a
                            // transaction is present. If either is missing, the whole section and
                            // its top spacer are skipped.
                            data.paymentTransaction?.let {
                                Spacer(modifier = Modifier.height(AppTheme.dimens.s3))

                                // The local loading flag is passed in as isPaymentRequired.
                                // Choosing a method sends the built PaymentMethodArgs to the host
                                // as SelectPaymentMethod.
                                OrderDetailPaymentTransactionSection(
                                    data.orderNo,
                                    it,
                                    data.canChangePayment,
                                    loading
                                ) { args ->
                                    action(OrderDetailActions.SelectPaymentMethod(args))
                                }
                            }
                        }

                        // The content that follows gets three click handlers, each built from
                        // vm.input, the Input class and the name and JVM signature of a one-String
                        // method. Product, seller and order-number taps are therefore routed to
                        // the input object rather than to the host.
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

                        // Content
                        OrderDetailContent(
                            data,
                            onProductClick = ProductClickFunction(1, vm.input, OrderDetailViewModel.Input::class.java, "onProductClick", "onProductClick(Ljava/lang/String;)V", 0),
                            onSellerClick = SellerClickFunction(1, vm.input, OrderDetailViewModel.Input::class.java, "onSellerClick", "onSellerClick(Ljava/lang/String;)V", 0),
                            onCopyOrderNoClick = CopyOrderNoClickFunction(1, vm.input, OrderDetailViewModel.Input::class.java, "onCopyOrderNoClick", "onCopyOrderNoClick(Ljava/lang/String;)V", 0)
                        )

                        // Payment method
                        if (data.isNotRetryPayShouldShowCancel) {
                            // This block appears only when the model's
                            // isNotRetryPayShouldShowCancel flag is set. It receives direct
                            // references to cancelOrder and fetchOrderRePayment, the same two
                            // calls the bottom bar makes.
                            Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
                            OrderDetailPaymentMethodSection(
                                data,
                                vm.input::cancelOrder,
                                vm.input::fetchOrderRePayment
                            )
                        }

                        // This spacer separates the scrolling sections from the contact support
                        // button.
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s4))

                        // Contact support
                        OrderDetailContactSupportSection(onClick = vm.input::onContactSupportClick)

                        // This spacer keeps a gap below the contact support button before the
                        // bottom of the scroll area.
                        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
                    }

                    // BottomNavigation
                    if (data.canRetryPay) {
                        // The bar is drawn only when canRetryPay is true. It sits outside the
                        // scroll column, so it never scrolls. Its spinner follows
                        // uiEvent.isLoading() rather than the local loading flag.
                        BottomNavigation(
                            data,
                            loading = uiEvent.isLoading(),
                            onCancel = {
                                vm.input.cancelOrder(data)
                            },
                            onPay = {
                                // A payment method has to be chosen before paying again
                                if (data.paymentTransaction?.paymentType == PaymentMethodChannel.NONE) {
                                    // Paying with no method chosen flips the flag, which on the
                                    // next recomposition marks the payment section as in error. A
                                    // negative snackbar with the same message is also shown. No
                                    // request is sent.
                                    loading = true
                                    activity.snackbarNegative(
                                        activity.getString(R.string.order_detail_payment_method_required)
                                    )
                                } else {
                                    // With a method chosen, the repayment is requested by order
                                    // number. The outcome comes back as a RetryPaymentV3Success or
                                    // RetryPaymentV3Error event and is handled below.
                                    vm.input.fetchOrderRePayment(data.orderNo)
                                }
                            }
                        )
                    }
                }
            }

            is OrderDetailUiState.SkeletonLoading -> {
                // While loading, a skeleton replaces the page. Any other state draws nothing
                // inside the app bar.
                OrderDetailSkeleton()
            }

            else -> {}
        }

        // Events are acted on directly in the composition pass. Most branches then call
        // resetUiEvent so the next recomposition does not navigate, copy or show a message a
        // second time.
        when (val event = uiEvent) {
            is OrderDetailUiEvent.CancelOrder -> {
                // The cancel flow receives the launcher declared above, so its result reaches the
                // recreate() handler. It also receives the event's order number and shipment
                // status.
                routable.toCancelOrder(
                    context = activity,
                    launcher = launcherCancelOrder,
                    orderId = event.data.orderNo,
                    orderStatus = event.data.shipmentStatus
                )
                // The event is cleared right after starting navigation, so a recomposition does
                // not open the cancel screen twice.
                vm.input.resetUiEvent()
            }

            is OrderDetailUiEvent.CopyOrderNo -> {
                // The confirmation snackbar is shown, then the order number is put on the
                // clipboard under the label "CLIP_BOARD".
                activity.snackbarPositive(stringResource(R.string.copied))
                activity.saveClipboard("CLIP_BOARD", event.orderNo)
                vm.input.resetUiEvent()
            }

            is OrderDetailUiEvent.ContactSupport -> {
                // The routable's openLineZalvaTor is called with the activity, then the event is
                // cleared.
                routable.openLineZalvaTor(activity)
                vm.input.resetUiEvent()
            }

            is OrderDetailUiEvent.GoProductDetail -> {
                // The analytics model records that this product page was entered from a product
                // click on the order detail page.
                val analyticsModel = AnalyticsEventModel(
                    entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.OrderDetailPage.ORDER_DETAIL_PRODUCT_CLICK
                )
                routable.toProductDetail(
                    context = activity,
                    productId = event.productId,
                    analyticEvent = analyticsModel
                )
                vm.input.resetUiEvent()
            }
            is OrderDetailUiEvent.GoSeller -> {
                // Opens the seller page for the event's sellerId, then clears the event.
                routable.toSeller(activity, sellerId = event.sellerId)
                vm.input.resetUiEvent()
            }

            is OrderDetailUiEvent.RetryPaymentV3Success -> {
                // Only MOBILE_BANKING maps to the mobile banking success action. Every other
                // payment type falls through to RetryPaymentSuccess with the same retry model.
                val state = if (event.paymentType == PaymentMethodChannel.MOBILE_BANKING) {
                    OrderDetailActions.RetryMobileBankingPaymentSuccess(event.retryPaymentModel)
                } else {
                    OrderDetailActions.RetryPaymentSuccess(event.retryPaymentModel)
                }
                // The host gets the action first, and only then is the event cleared.
                action(state)
                vm.input.resetUiEvent()
            }

            is OrderDetailUiEvent.RetryPaymentV3Error -> {
                // The error's case decides how it is shown: full page, dialog, plain snackbar, or
                // snackbar with loading.
                when (event.error.case) {
                    Case.FULL_PAGE_ERROR -> {
                        // The expiry is read from the current state when it is Success. When it is
                        // absent, toDefaultValue supplies the value passed on to RetryPaymentFail.
                        val paymentExpireAt = uiState.toSuccess()?.data?.paymentExpireAt
                        action(OrderDetailActions.RetryPaymentFail(event.error, paymentExpireAt.toDefaultValue()))
                    }

                    Case.DIALOG -> {
                        // Visibility is remembered and starts as true, so the dialog opens the
                        // first time this branch composes. The event stays set until the right
                        // button is pressed.
                        val isVisible = remember { mutableStateOf(true) }

                        // The dialog's title and description come from the error's message and
                        // detail. The right button uses the back-to-cart label.
                        BlueprintDialog(dialogState = isVisible, title = event.error.errorMessage.toDefaultValue(), desc = event.error.errorDetail.toDefaultValue(), rightButton = stringResource(
                            R.string.my_cart_back_to_cart_alert_button),
                            onAction = {
                                if (it == BlueprintDialogAction.RightButtonClicked) {
                                    // Only the right button clears the event and sends the host to
                                    // the cart. Other dialog actions leave the event in place.
                                    vm.input.resetUiEvent()
                                    action(OrderDetailActions.OpenCartScreen)
                                }
                            })
                    }

                    // The negative snackbar is shown from composition and the event is then reset,
                    // so a later recomposition does not show it again.
                    Case.SNACK_BAR -> {
                        // The error message is used with common_simple_error passed as the default
                        // value.
                        activity.snackbarNegative(
                            event.error.errorMessage.toDefaultValue(
                                stringResource(R.string.common_simple_error)
                            )
                        )
                        vm.input.resetUiEvent()
                    }

                    Case.SNACK_BAR_WITH_LOADING -> {
                        // This remembered flag lets the LaunchedEffect below post the snackbar
                        // only once for this event.
                        val isSnackbarVisible = remember { mutableStateOf(true) }
                        // The view model is put into its loading state from composition. This call
                        // repeats on every recomposition that still sees this event.
                        vm.input.loadingUiAction()
                        // The shared snackbar is switched to the informative style before the
                        // message is posted.
                        snackbarStyle.value = Snackbar.informative.default.fillWidth

                        // The effect is keyed on the state object rather than its value, so it
                        // starts once when the branch enters composition. The flag check keeps it
                        // from posting twice.
                        LaunchedEffect(isSnackbarVisible) {
                            if (isSnackbarVisible.value) {
                                isSnackbarVisible.value = false
                                // showSnackbar suspends until the snackbar is dismissed. Resetting
                                // the event removes this branch and cancels the LaunchedEffect's
                                // own coroutine. Launching on the screen-level scope keeps the
                                // snackbar alive after that happens.
                                scope.launch {
                                    snackbarHostState.showSnackbar(event.error.errorMessage.toDefaultValue())
                                }
                                vm.input.resetUiEvent()
                            }
                        }
                    }
                }
            }

            else -> {}
        }
    }
    // handle snackbar
    BlueprintSnackbar(
        state = snackbarHostState,
        styleState = snackbarStyle,
    )
}


/**
 * Draws one payment method row inside PaymentBorder: an icon, a single-line title with optional
 * subtitle, and an optional badge at the end. When isEnabled is false, clicks are off and the
 * title uses the disabled colour. When isSelected is true, the badge uses the primary colour.
 */
@Composable
fun PaymentMethodFullItem(
    @DrawableRes icon: Int,
    title: String?,
    subtitle: String?,
    badge: String?,
    isSelected: Boolean = false,
    isEnabled: Boolean = true,
    onItemClicked: () -> Unit
) {
    // The ConstraintLayout holds a single child.
    ConstraintLayout {
        PaymentBorder(
            modifier = Modifier
                .fillMaxWidth()
                .requiredHeight(AppTheme.dimens.s11),
            selected = isSelected,
            enabled = isEnabled
        ) {
            // The clickable sits on the padded row, so the whole bordered area reacts to taps.
            // Taps are ignored when isEnabled is false.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = isEnabled, onClick = onItemClicked)
                    .padding(horizontal = AppTheme.dimens.s4),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.size(AppTheme.dimens.s5)
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                // The weighted column takes the width between the icon and the badge. A long title
                // therefore ellipsizes instead of pushing the badge off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = title.toDefaultValue(),
                        color = if (isEnabled) {
                            AppTheme.colors.semanticGrayNeutralFgHigh
                        } else {
                            AppTheme.colors.semanticDisabledFgOnWhite
                        },
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        style = AppTheme.typography.label2
                    )
                    // A null or empty subtitle is left out entirely, which leaves only the title
                    // line in the column.
                    if (!subtitle.isNullOrEmpty()) {
                        Text(
                            text = subtitle,
                            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                            style = AppTheme.typography.caption5
                        )
                    }
                }
                // The badge and its leading spacer appear only for a non-empty badge.
                if (!badge.isNullOrEmpty()) {
                    Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
                    Text(
                        text = badge,
                        color = if (isSelected) {
                            AppTheme.colors.semanticPrimaryFgHigh
                        } else {
                            AppTheme.colors.semanticGrayNeutralFgMidOnWhite
                        },
                        style = AppTheme.typography.caption5
                    )
                }
            }
        }
    }
}

/**
 * Draws the dashed "add payment" tile. isError switches the text, icon and border to the error
 * colour. Otherwise the text is primary and the border is blue.
 */
@Composable
fun PaymentMethodAddFullItem(
    isError: Boolean,
    onItemClicked: () -> Unit
) {
    val textColor =
        if (isError) AppTheme.colors.semanticErrorFgHigh else AppTheme.colors.semanticPrimaryFgHigh
    val borderColor =
        if (isError) AppTheme.colors.semanticErrorFgHigh else AppTheme.colors.foundationZalvaTorBlue900
    // The dashed border is drawn before the clip. The clickable comes after the clip, so its
    // ripple stays within the rounded corners.
    Box(
        modifier = Modifier
            .requiredHeight(AppTheme.dimens.s11)
            .fillMaxWidth()
            .dashedBorder(
                1.dp, borderColor, AppTheme.dimens.s3
            )
            .clip(RoundedCornerShape(AppTheme.dimens.rounded4))
            .clickable {
                onItemClicked()
            }
    ) {
        // The icon and label are centred in the box with a fixed gap between them.
        Row(
            modifier = Modifier
                .padding(
                    horizontal = AppTheme.dimens.s5,
                    vertical = 20.dp
                )
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
        ) {
            Icon(
                modifier = Modifier.requiredSize(20.dp),
                painter = painterResource(id = R.drawable.ic_circle_plus_line),
                contentDescription = null,
                tint = textColor
            )
            Text(
                text = stringResource(R.string.payment_add_payment),
                color = textColor,
                style = AppTheme.typography.label2
            )
        }
    }
}

/**
 * Bottom Navigation
 */
@Composable
fun BottomNavigation(
    model: GetOrderDetailModel,
    loading: Boolean,
    onCancel: () -> Unit,
    onPay: () -> Unit
) {
    // The bar is a white column with a top divider, above a row of buttons aligned to the end.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
        verticalArrangement = Arrangement.Top
    ) {
        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )

        Row(
            modifier = Modifier.padding(horizontal = AppTheme.dimens.s4),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This weighted spacer pushes the buttons to the right edge.
            Spacer(modifier = Modifier.weight(1f))

            // The cancel button and its gap appear only when shouldShowCancel is set. Otherwise
            // the pay button stands alone at the right.
            if (model.shouldShowCancel) {
                BlueprintButton(
                    style = AppTheme.buttons.default.m40,
                    text = stringResource(id = R.string.my_order_cancel_button),
                    onClick = onCancel
                )

                Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            }

            // The pay button shows its loading look whenever the caller's loading value is true.
            BlueprintButton(
                style = AppTheme.buttons.primary.m40,
                text = stringResource(id = R.string.my_order_pay_button),
                isLoading = loading,
                onClick = onPay
            )
        }
    }
}


/**
 * Contact Support
 */
@Composable
fun OrderDetailContactSupportSection(onClick: () -> Unit) {
    // Draws a full-width white outlined button whose tap is passed straight to onClick. The corner
    // radius is the sum of s2 and s1.
    TextButton(
        modifier = Modifier
            .padding(horizontal = AppTheme.dimens.s4)
            .fillMaxWidth()
            .height(AppTheme.dimens.s8),
        shape = RoundedCornerShape(AppTheme.dimens.s2 + AppTheme.dimens.s1),
        colors = ButtonDefaults.buttonColors(
            containerColor = AppTheme.colors.semanticGrayNeutralBgWhite,
            contentColor = AppTheme.colors.semanticGrayNeutralFgHigh
        ),
        border = BorderStroke(1.dp, AppTheme.colors.semanticGrayNeutralBorderLightgray),
        contentPadding = PaddingValues(
            horizontal = 22.dp,
            vertical = AppTheme.dimens.s3 + AppTheme.dimens.s1
        ),
        onClick = onClick,
    ) {
        // The label comes from my_order_contact_support_button.
        Text(text = stringResource(id = R.string.my_order_contact_support_button))
    }
}

/**
 * Content
 */
@Composable
fun OrderDetailContent(
    model: GetOrderDetailModel,
    onProductClick: (productId: String) -> Unit,
    onSellerClick: (sellerId: String) -> Unit,
    onCopyOrderNoClick: (orderNo: String) -> Unit
) {
    // Each seller gets a header, its products and a subtotal. Every seller after the first is
    // preceded by the "other shops" label, so three sellers produce two labels.
    model.sellers.forEachIndexed { index, seller ->
        if (index > 0) {
            SellerOtherShops()
        }

        SellerInfoHeader(seller, onSellerClick)

        // Products from all of a seller's shipments are flattened into one list in shipment order.
        // Each product is followed by a divider.
        seller.shipments.flatMap { shipment -> shipment.products }
            .forEach { product ->
            ProductItem(product, onProductClick)
            Divider(
                thickness = 1.dp,
                color = AppTheme.colors.semanticGrayNeutralBorderLightgray
            )
        }

        // The seller's subtotal closes each seller block.
        SellerTotalPriceItem(seller)
    }

    Spacer(modifier = Modifier.height(AppTheme.dimens.s3))

    // The order number row and price summary follow once, after all sellers.
    OrderNumberSection(model, onCopyOrderNoClick)
}

/**
 * Payment transaction section
 */
@Composable
fun OrderDetailPaymentTransactionSection(
    orderNo: String,
    model: GetOrderDetailPaymentTransactionModel,
    canChangePayment: Boolean,
    isPaymentRequired: Boolean,
    onClick: (PaymentMethodArgs) -> Unit
) {
    // isShowFullDetail is true for any type other than LINK and NONE. Such types show the method
    // card with a "change" action. NONE shows a "select" action plus the add tile. LINK shows
    // neither action nor card, only AlertChangePaymentMethodSection.
    val isShowFullDetail = model.paymentType != PaymentMethodChannel.LINK &&
        model.paymentType != PaymentMethodChannel.NONE
    val isLink = model.paymentType == PaymentMethodChannel.LINK
    val isNone = model.paymentType == PaymentMethodChannel.NONE
    val actionTextRes = when {
        isShowFullDetail -> R.string.order_change_payment_method
        isNone -> R.string.payment_selection
        else -> R.string.empty
    }
    val isShowAction = isShowFullDetail || isNone
    // Full-detail types are clickable only when canChangePayment is true. NONE is always
    // clickable, and LINK never is.
    val isClickable = if (isShowFullDetail) canChangePayment else isNone
    // The action text and chevron turn the disabled colour when a full-detail method cannot be
    // changed. Otherwise they use the low-on-gray colour.
    val actionColor = when {
        !canChangePayment && isShowFullDetail -> AppTheme.colors.semanticDisabledFgOnWhite
        !isShowFullDetail && !isNone -> AppTheme.colors.semanticDisabledFgOnWhite
        else -> AppTheme.colors.semanticGrayNeutralFgLowOnGray
    }
    // The clickable is placed before the padding, so the whole padded block takes taps. A tap
    // sends the transaction converted to PaymentMethodArgs for this order.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable(
                enabled = isClickable,
                onClick = {
                    if (isClickable) {
                        onClick(
                            model.toPaymentMethodArgs(orderNo)
                        )
                    }
                }
            )
            .padding(AppTheme.dimens.s5)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                modifier = Modifier.requiredSize(20.dp),
                painter = painterResource(id = R.drawable.ic_card_line),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))
            Text(
                text = stringResource(R.string.order_detail_payment_method_title),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.semanticGrayNeutralFgHigh,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.label2
            )
            Spacer(modifier = Modifier.width(AppTheme.dimens.s5))
            // The action text and chevron are both hidden for LINK.
            if (isShowAction) {
                Text(
                    text = stringResource(actionTextRes),
                    color = actionColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.label2
                )
                Icon(
                    modifier = Modifier
                        .requiredSize(14.dp)
                        .wrapContentSize(Alignment.CenterStart),
                    painter = painterResource(id = R.drawable.ic_chevron_right_line),
                    contentDescription = null,
                    tint = actionColor
                )
            }
        }
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))

        if (isShowFullDetail) {
            // The badge is the name of the first badge. A null or empty badge list leaves the
            // badge off.
            val paymentName = model.badges?.firstOrNull()?.name
            // The card is always drawn as selected, and its own click handler does nothing.
            PaymentMethodFullItem(
                icon = model.iconDisplay,
                title = if (model.paymentType == PaymentMethodChannel.MOBILE_BANKING) {
                    // For mobile banking, the title is the app name string resource from
                    // PaymentMethodMobileBanking.from(paymentDetail). For every other type, the
                    // title is the enum constant's name.
                    stringResource(PaymentMethodMobileBanking.from(model.paymentDetail).appName)
                } else {
                    model.paymentType.name
                },
                subtitle = model.descriptionDisplay,
                badge = paymentName,
                isSelected = true
            ) {
            }
        } else {
            when {
                // A payment link shows only the change-method alert, with no card and no add tile.
                isLink -> AlertChangePaymentMethodSection()
                isNone -> {
                    Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
                    // The add tile builds the same PaymentMethodArgs as the section's own click.
                    // It turns red when isPaymentRequired is true.
                    PaymentMethodAddFullItem(isError = isPaymentRequired) {
                        onClick(model.toPaymentMethodArgs(orderNo))
                    }
                }
            }
        }


        // The reason line appears only when a full-detail method is locked against change.
        if (!canChangePayment && isShowFullDetail) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            Text(
                text = stringResource(R.string.order_detail_cannot_change_payment_method_reason),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption4
            )
        }

        // The required message appears only when no method is set and the screen has flagged the
        // payment as required.
        if (isNone && isPaymentRequired) {
            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
            Text(
                text = stringResource(R.string.order_detail_payment_method_required),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.semanticErrorFgHigh,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme.typography.caption5
            )
        }
    }
}

/**
 * Collects the countdown flow and draws only for the CountDown state; any other state renders
 * nothing. With countDownType HOURS the timer reads hours:minutes:seconds, and otherwise
 * minutes:seconds. A label taken from countDownType.textRes follows the timer.
 */
@Composable
fun OrderDetailStatusCountDownSection(countDownUiStateFlow: StateFlow<PaymentPendingCountDownUiState>) {
    val countDownUiState by countDownUiStateFlow.collectAsStateWithLifecycle()
    (countDownUiState as? PaymentPendingCountDownUiState.CountDown)?.let {
        val countDownModel = it.countDownPaymentModel
        Spacer(modifier = Modifier.height(AppTheme.dimens.s2))
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s2),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.s1),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The hours and their colon are added only for the HOURS type.
                if (countDownModel.countDownType == CountDownType.HOURS) {
                    NumberTimer(countDownModel.hours)
                    Text(
                        text = ":",
                        color = AppTheme.colors.semanticErrorFgHigh,
                        style = AppTheme.typography.label3
                    )
                }
                NumberTimer(countDownModel.minutes)
                Text(
                    text = ":",
                    color = AppTheme.colors.semanticErrorFgHigh,
                    style = AppTheme.typography.label3
                )
                NumberTimer(countDownModel.seconds)
            }
            Text(
                text = stringResource(id = countDownModel.countDownType.textRes),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                style = AppTheme.typography.support2
            )
        }
    }
}

/**
 * Status
 */
@Composable
fun OrderDetailStatusSection(
    statusState: OrderDetailUiState.Success,
    countDownUiStateFlow: StateFlow<PaymentPendingCountDownUiState>
) {
    // Shows the status title and description from shipmentInfoStatus in a weighted column,
    // optionally followed by the countdown. A status icon is added to the right when there is one.
    Row(
        modifier = Modifier
            .background(color = AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = statusState.data.shipmentInfoStatus?.title.toDefaultValue(),
                style = AppTheme.typography.label1
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))

            Text(
                text = statusState.data.shipmentInfoStatus?.description.toDefaultValue(),
                color = AppTheme.colors.semanticGrayNeutralFgLowOnGray,
                style = AppTheme.typography.caption5
            )

            // The countdown is composed only when isShowCountDown is set. Only then does it
            // collect the flow.
            if (statusState.data.isShowCountDown) {
                OrderDetailStatusCountDownSection(countDownUiStateFlow)
            }
        }

        // The image and its spacer appear only when the resolved URL is non-empty. Both
        // placeholder and error use the square logo.
        val iconUrl = statusState.data.shipmentInfoStatus?.iconUrl.toDefaultValue()
        if (iconUrl.isNotEmpty()) {
            Spacer(modifier = Modifier.width(AppTheme.dimens.s3))
            AsyncImage(
                model = iconUrl,
                contentDescription = "icon order status",
                modifier = Modifier.size(AppTheme.dimens.s14),
                placeholder = painterResource(id = R.drawable.placeholder_logo_square),
                error = painterResource(id = R.drawable.placeholder_logo_square)
            )
        }
    }
}

/**
 * OrderNumberSection
 */
@Composable
fun OrderNumberSection(model: GetOrderDetailModel, onCopyOrderNoClick: (String) -> Unit) {
    // The white column holds the tappable order number row, a divider and the price summary.
    // Tapping anywhere on the row hands the order number to onCopyOrderNoClick.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite),
    ) {
        Row(
            modifier = Modifier
                .clickable { onCopyOrderNoClick(model.orderNo) }
                .padding(
                    horizontal = AppTheme.dimens.s4,
                    vertical = AppTheme.dimens.s3,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id = R.string.my_order_detail_order_title),
                modifier = Modifier.align(Alignment.CenterVertically),
                style = AppTheme.typography.label2
            )

            Spacer(modifier = Modifier.weight(1f))

            Text(
                text = model.orderNo,
                modifier = Modifier.align(Alignment.CenterVertically),
                color = AppTheme.colors.semanticPrimaryFgHigh,
                style = AppTheme.typography.label3
            )

            Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

            Image(
                painter = painterResource(id = R.drawable.ic_clipboard),
                contentDescription = "icon clipboard",
                modifier = Modifier.align(Alignment.CenterVertically),
                colorFilter = ColorFilter.tint(AppTheme.colors.semanticPrimaryFgHigh)
            )
        }

        Divider(
            thickness = 1.dp,
            color = AppTheme.colors.semanticGrayNeutralBorderLightgray
        )

        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))

        // The order-wide price summary comes right after the order number.
        OrderDetailSummarizePriceSection(model)
    }
}

/**
 * Product item
 */
@Composable
fun ProductItem(model: GetOrderDetailProductModel, onProductClick: (productId: String) -> Unit) {
    // Draws one product row. The clickable is applied before background and padding, so the full
    // padded row sends the productId to onProductClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onProductClick(model.productId) }
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The image is clipped and outlined with the same s3 radius. A missing or failed image
        // falls back to the square logo placeholder.
        AsyncImage(
            model = model.imageUrl,
            contentDescription = "icon product",
            modifier = Modifier
                .size(AppTheme.dimens.s10)
                .roundedCornerShape(AppTheme.dimens.s3)
                .borderRoundedCornerShape(
                    0.5.dp,
                    AppTheme.colors.semanticGrayNeutralBorderLightgray,
                    AppTheme.dimens.s3
                )
                .background(AppTheme.colors.semanticGrayNeutralBgWhite),
            placeholder = painterResource(id = R.drawable.placeholder_logo_square),
            error = painterResource(id = R.drawable.placeholder_logo_square)
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s4))

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = model.title.toDefaultValue(),
                style = AppTheme.typography.caption4
            )

            // An empty collection name hides both the spacer and the option line through
            // visible(). A non-empty name is inserted into the option_product format.
            val collectionName = model.collectionName.toDefaultValue()
            Spacer(
                modifier = Modifier
                    .height(AppTheme.dimens.s2)
                    .visible(collectionName.isNotEmpty())
            )
            Text(
                text = collectionName.applyFormat(
                    stringResource(id = R.string.option_product)
                ).toDefaultValue(),
                modifier = Modifier.visible(collectionName.isNotEmpty()),
                color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite,
                style = AppTheme.typography.caption5
            )

            Spacer(modifier = Modifier.height(AppTheme.dimens.s2))

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Free samples show the "free" label in the success colour in place of the baht
                // sign and price.
                if (model.isProductFreeSample) {
                    Text(
                        text = stringResource(id = R.string.free),
                        color = colorResource(id = R.color.success),
                        style = AppTheme.typography.label2
                    )
                } else {
                    Row {
                        Text(
                            text = stringResource(id = R.string.icon_baht),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = AppTheme.typography.support2
                        )
                        Text(
                            text = model.price.toCurrencyFormat().toDefaultValue(),
                            style = AppTheme.typography.numericMedium3
                        )
                    }
                }

                Spacer(modifier = Modifier.weight(1f))

                // The quantity is right-aligned with an x suffix, so a quantity of 2 reads "2x".
                Text(
                    text = "${model.quantity}x",
                    style = AppTheme.typography.caption5
                )
            }
        }
    }
}

/**
 * Seller Info Header
 */
@Composable
fun SellerInfoHeader(model: GetOrderDetailSellerModel, onSellerClick: (sellerId: String) -> Unit) {
    // Draws the seller's row with a store icon, the name, and the item count formatted through
    // order_shop_items. Tapping the row sends sellerId to onSellerClick.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .clickable { onSellerClick(model.sellerId) }
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_store_line),
            contentDescription = "icon store",
            modifier = Modifier.size(AppTheme.dimens.s5 + AppTheme.dimens.s2)
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

        Text(
            text = model.sellerName,
            modifier = Modifier.weight(1f),
            color = AppTheme.colors.semanticGrayNeutralFgHigh,
            style = AppTheme.typography.label2
        )

        Text(
            text = model.itemCount.applyFormat(
                stringResource(id = R.string.order_shop_items)
            ).toDefaultValue(),
            color = AppTheme.colors.semanticGrayNeutralFgLowOnWhite,
            style = AppTheme.typography.caption5
        )
    }

    // A divider separates the header from the first product.
    Divider(
        thickness = 1.dp,
        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
    )
}

/**
 * Seller other shops text
 */
@Composable
fun SellerOtherShops() {
    // The label sits on the grey page background, with a spacer above it, marking the start of
    // another seller's block.
    Column {
        Spacer(modifier = Modifier.height(AppTheme.dimens.s3))
        Text(
            text = stringResource(id = R.string.order_other_shops),
            modifier = Modifier.background(AppTheme.colors.foundationGrayscale100)
                .padding(
                    vertical = AppTheme.dimens.s3,
                    horizontal = AppTheme.dimens.s4
                ),
            style = AppTheme.typography.label3,
            color = AppTheme.colors.foundationGrayscale700
        )
    }
}

/**
 * Seller Total Price item
 */
@Composable
fun SellerTotalPriceItem(model: GetOrderDetailSellerModel) {
    // Draws the seller subtotal aligned to the end: the item count inserted into order_shop_price
    // plus a colon, then the baht sign and totalAmount in currency format.
    Row(
        modifier = Modifier
            .background(AppTheme.colors.semanticGrayNeutralBgWhite)
            .padding(AppTheme.dimens.s4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = model.itemCount.applyFormat(
                stringResource(id = R.string.order_shop_price)
            ) + stringResource(id = R.string.colon),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = AppTheme.typography.caption5,
            color = AppTheme.colors.semanticGrayNeutralFgMidOnWhite
        )

        Spacer(modifier = Modifier.width(AppTheme.dimens.s2))

        Text(
            text = stringResource(id = R.string.icon_baht),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = AppTheme.typography.support2
        )

        Text(
            text = model.totalAmount.toCurrencyFormat(),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = AppTheme.typography.numericMedium3
        )
    }

    // A divider closes each seller block.
    Divider(
        thickness = 1.dp,
        color = AppTheme.colors.semanticGrayNeutralBorderLightgray
    )
}
