/*
 * Runs the checkout flow as a Compose navigation graph inside one activity. The start function
 * packs the route, an optional quotation request, coupons and an analytics model into intent
 * extras. onCreate reads those extras back, draws CheckoutNavGraph and hands the data to
 * CheckoutViewModel. Screen actions arrive in handleCheckoutAction, which either calls the view
 * model's input or navigates through CheckoutNavigationActions. The address and coupon pickers
 * report back through two result launchers that refresh the quotation. The activity ends through
 * finishWithResult, which tells the caller whether to skip reloading the cart.
 */
package com.zalvator.app.ui.checkout

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.content.IntentCompat
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.checkout.callbacks.NavGraphInitializer
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.checkout.model.CheckoutActions
import com.zalvator.app.ui.checkout.model.PaymentErrorArgs
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.checkout.viewmodel.CheckOutActionState
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModel
import com.zalvator.app.ui.payment.compose.card.add.model.PaymentTransactionVerificationError
import com.zalvator.app.util.localActivity
import com.zalvator.app.util.localAppRoutable
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.designsystem.compose.theme.AppTheme
import com.zalvator.extension.toArrayList
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.checkout.PaymentOrderArgs
import com.zalvator.model.model.checkout.args.PaymentMethodArgs
import com.zalvator.model.model.checkout.args.PaymentSuccessArgs
import com.zalvator.model.model.checkout.payment.toDefaultValue
import com.zalvator.model.model.checkout.payment.toSelectedPaymentArgs
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentTransactionDetailModel
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import common.TaxInvoiceActionLambda
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

/**
 * The result launchers are property initializers, so they are registered while the activity is
 * being constructed, before it starts, as registerForActivityResult requires.
 */
class CheckoutComposeActivity : BaseComposeActivity() {
    /**
     * The controller and the actions wrapper default to remembered instances, and actions is keyed
     * on controller, so a new controller gets a new wrapper. The activity and its routable are
     * provided as composition locals, so destinations inside the graph can reach them without
     * extra parameters.
     */
    @SuppressLint("ComposeComposableModifier")
    @Composable
    fun CheckoutNavGraph(
        modifier: Modifier = Modifier,
        controller: NavHostController = rememberNavController(),
        startDestination: String,
        actions: CheckoutNavigationActions = remember(controller) {
            CheckoutNavigationActions(controller)
        },
    ) {
        CompositionLocalProvider(
            localActivity provides this@CheckoutComposeActivity,
            localAppRoutable provides routable,
        ) {
            // The background comes before the system-bar padding, so it fills the area under the
            // bars while the content is inset.
            val paddingHeaderModifier = modifier
                .background(AppTheme.colors.semanticGrayNeutralBgWhite)
                .systemBarsPadding()
            // NavGraphInitializer is the NavHost builder that declares the destinations.
            // Remembering it keeps the same builder across recompositions until the activity,
            // actions or controller changes.
            val callBack = remember(this@CheckoutComposeActivity, actions, controller) {
                NavGraphInitializer(controller, this@CheckoutComposeActivity, actions)
            }
            NavHost(
                navController = controller,
                modifier = paddingHeaderModifier,
                startDestination = startDestination,
                builder = callBack,
            )
        }
    }

    companion object {
        /**
         * The star quantifier lets the empty string match as well as any run of digits.
         */
        const val REGEX_NUMBER_ONLY = "^[0-9]*$"
        /**
         * Needs at least one character, and each one must be an ASCII letter, a code point in the
         * listed range, a dot, a hyphen, an apostrophe or whitespace.
         */
        const val REGEX_ALLOW_NAME = "^[A-Za-z\u0E01-\u0E59.\\-'\\s]+$"
        const val MAX_LENGTH_CARD_NUMBER = 16
        const val MAX_LENGTH_CVV = 3
        const val MAX_LENGTH_EXP_DATE = 4
        /**
         * These keys are shared between start, onCreate, the picker results and finishWithResult.
         */
        const val ROUTE: String = "ROUTE"
        const val QUOTATION: String = "QUOTATION"
        const val COUPONS: String = "COUPONS"
        const val ADDRESS_BUNDLE: String = "ADDRESS_BUNDLE"
        const val SNACKBAR_MESSAGE: String = "SNACKBAR_MESSAGE"
        const val SKIP_RELOAD_CART: String = "SKIP_RELOAD_CART"

        /**
         * Builds the checkout intent and launches it. With a launcher, the result goes back to
         * that launcher's callback; without one, it is a plain startActivity. An empty coupon list
         * is still written as an empty array list.
         */
        fun start(
            context: Context,
            route: String,
            quotation: QuotationRequest? = null,
            coupons: List<CouponModel> = emptyList(),
            analyticsEventModel: AnalyticsEventModel? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
        ) = Intent(context, CheckoutComposeActivity::class.java)
            .apply {
                putExtra(ROUTE, route)
                putExtra(QUOTATION, quotation)
                putParcelableArrayListExtra(COUPONS, coupons.toArrayList())
                // This key is a literal rather than a constant, so onCreate must read it back with
                // the identical string.
                putExtra("ANALYTIC_EVENT_MODEL_ARGS", analyticsEventModel)
            }.let {
                // launch returns Unit, not null, so startActivity runs only when no launcher was
                // passed.
                launcher?.launch(it) ?: context.startActivity(it)
            }
    }
    /**
     * Koin resolves this lazily on first access, scoped to this activity.
     */
    val viewModel: CheckoutViewModel by viewModel()

    /**
     * Receives the result of the address picker opened by SelectAddress. Any code other than
     * RESULT_OK, such as a cancelled picker, leaves the current address untouched.
     */
    val addressLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing or unparcelable address is still passed on as null, so the view model
                // must accept an empty selection on RESULT_OK. A picked address is quoted again.
                val address = result.data?.extras?.getParcelableCompat(ADDRESS_BUNDLE, AddressModel::class.java)
                viewModel.input.setShippingAddress(address)
                address?.let(viewModel.input::updateQuotation)
            }
        }

    /**
     * Receives the result of the coupon screen opened by DiscountAndOfferClick; a cancelled result
     * changes nothing.
     */
    val couponLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val coupons = result.data?.let {
                    IntentCompat.getParcelableArrayListExtra(it, COUPONS, CouponModel::class.java)
                }
                // A result with no data clears the coupon list rather than keeping the previous
                // coupons; the summary is fetched again with the picked coupons.
                viewModel.input.fetchQuotationSummary(selectedCoupon = coupons.orEmpty())
            }
        }

    /**
     * Each action is handled in one of four ways: it forwards to the view model's input, opens
     * another activity through routable with a result launcher, navigates inside the graph, or
     * finishes the activity.
     */
    internal fun handleCheckoutAction(
        action: CheckoutActions,
        navigationActions: CheckoutNavigationActions,
    ) {
        when (action) {
            is CheckoutActions.SelectPaymentMethod -> {
                // The selection event is sent before navigating. When no method is selected yet,
                // the nullable args are replaced by toDefaultValue's default, so navigation still
                // happens.
                viewModel.input.sendPaymentMethodSelectionInitiatedEvent()
                val selectedPaymentArgs =
                    viewModel.input.selectedPaymentMethod?.toSelectedPaymentArgs().toDefaultValue()
                navigationActions.navigateToPaymentMethod(
                    PaymentMethodArgs(
                        selectedPaymentArgs.recentPaymentMethod,
                        selectedPaymentArgs.paymentMethodChannel,
                        action.quotationSignature,
                        action.quotationData,
                        viewModel.tempQuotationRequest?.quotationSummary?.couponCodes,
                        viewModel.tempQuotationRequest?.quotationSummary?.includeZalvatorPoint,
                    ),
                )
            }

            is CheckoutActions.SelectAddress -> {
                // The picked address comes back through addressLauncher, not here.
                routable.toSelectAddress(this, addressLauncher, action.addressModel)
            }

            is CheckoutActions.BackClick -> finishWithResult(false)

            is CheckoutActions.RemoveInvalidItems -> viewModel.input.removeInvalidItems()

            is CheckoutActions.ShipmentOptionClick -> {
                // The shipping selection event is sent only when the args carry analytics;
                // navigation happens either way.
                action.shipmentOptionArgs.analytic?.let {
                    viewModel.input.sendEventShippingMethodSelectionStarted(it)
                }
                navigationActions.navigateToShipmentOption(action.shipmentOptionArgs)
            }

            is CheckoutActions.DiscountAndOfferClick -> {
                // Only the first current coupon code is passed as the preselected one, and the
                // picker's answer arrives at couponLauncher.
                routable.toUserCoupon(
                    this,
                    viewModel.input.couponCode.firstOrNull(),
                    CouponArgs.FromCheckoutV2(
                        updateQuotationRequest = viewModel.input.updateQuotationRequest,
                        productAnalyticsRequest = viewModel.input.productAnalyticsRequest,
                    ),
                    couponLauncher,
                )
            }

            is CheckoutActions.RemoveCouponClick -> viewModel.input.clearCouponCode()

            is CheckoutActions.EmptyActiveItem -> finishWithResult(true)

            is CheckoutActions.PayNowClick -> viewModel.input.actionPayNow()

            is CheckoutActions.PaymentSuccess -> {
                // The payment channel picks the next screen. For example, QR goes to the payment
                // order screen with the authorize URL. Null data or an unlisted channel does
                // nothing, so the user stays on checkout.
                val data = action.item.data
                when (data?.paymentType) {
                    // Each branch matches only a non-null paymentType, so the elvis fallbacks in
                    // these branches are never taken.
                    PaymentMethodChannel.CARD, PaymentMethodChannel.IPP -> {
                        navigationActions.navigateToPending(
                            PaymentOrderArgs(
                                data?.authorizeUrl.toDefaultValue(),
                                paymentType = data?.paymentType ?: PaymentMethodChannel.CARD,
                            ),
                        )
                    }

                    PaymentMethodChannel.QR, PaymentMethodChannel.LINK -> {
                        navigationActions.navigateToPaymentOrder(
                            PaymentOrderArgs(
                                data?.authorizeUrl.toDefaultValue(),
                                paymentType = data?.paymentType ?: PaymentMethodChannel.QR,
                            ),
                        )
                    }

                    PaymentMethodChannel.MOBILE_BANKING -> {
                        // Mobile banking is the only channel that also passes the transaction id.
                        navigationActions.navigateToMobileBankingPending(
                            PaymentOrderArgs(
                                data?.authorizeUrl.toDefaultValue(),
                                paymentType = data?.paymentType ?: PaymentMethodChannel.MOBILE_BANKING,
                                transactionId = data?.transactionId,
                            ),
                        )
                    }

                    else -> Unit
                }
            }

            is CheckoutActions.ErrorPaymentGateway -> {
                // The key is lowercased with Locale.ROOT, so the lookup does not depend on the
                // device language.
                val error = PaymentTransactionVerificationError.from(
                    action.error.key.lowercase(Locale.ROOT),
                )
                navigationActions.navigateToPaymentError(
                    PaymentErrorArgs(
                        error,
                        title = action.error.errorMessage,
                        description = action.error.errorDetail,
                    ),
                )
            }

            is CheckoutActions.RequestTaxInvoice -> viewModel.input.setTaxAddress(action.addressModel)

            is CheckoutActions.RemoveTaxInvoice -> viewModel.input.removeTaxInvoice()
        }
    }

    /**
     * Reports the key to onError before navigating, then maps it to a verification error for the
     * error screen. Unlike the ErrorPaymentGateway path, the key is used exactly as given, without
     * lowercasing.
     */
    internal fun navigateToPaymentError(
        navigationActions: CheckoutNavigationActions,
        errorKey: String,
        message: String?,
        onError: (String?) -> Unit,
    ) {
        // The generic "others" key is reported as no specific error
        onError(if (errorKey != PaymentTransactionVerificationError.OTHERS.key) errorKey else null)
        navigationActions.navigateToPaymentError(
            PaymentErrorArgs(PaymentTransactionVerificationError.from(errorKey), message),
        )
    }

    /**
     * Builds the success screen arguments from what the view model already holds. If the action
     * state or the UI state is not Success, orderNo and products fall back to defaults instead of
     * failing.
     */
    internal fun navigateToPaymentSuccess(
        navigationActions: CheckoutNavigationActions,
        transactionDetail: PaymentTransactionDetailModel,
        paymentMethodChannel: PaymentMethodChannel,
    ) {
        val orderNo = (viewModel.actionState.value as? CheckOutActionState.Success)
            ?.item?.data?.orderNo.toDefaultValue()
        // Products are flattened across sellers and their sale orders, and each one is tagged with
        // its seller's id. For example, one seller whose sale orders hold 2 and 1 products, plus a
        // second seller with 1 product, gives a list of 4 requests.
        val products = (viewModel.uiState.value as? CheckOutUiState.Success)
            ?.state?.quotation?.sellers
            ?.map { seller ->
                seller.saleOrders
                    .flatMap { it.products }
                    .map { product ->
                        ProductAnalyticsRequest(
                            product.skuNumber,
                            product.title,
                            product.quantity,
                            categoryId = product.categoryId,
                            price = product.price,
                            sellerId = seller.id,
                            discount = product.analytics?.priceDiscount,
                            priceOriginal = product.priceOriginal,
                        )
                    }
            }?.flatten()
        // Only sellers that still have products in the quotation
        val sellerIds = viewModel.tempQuotationRequest?.quotation?.sellers
            ?.filter { it.products.isNotEmpty() }
            ?.mapNotNull { it.sellerId }
        navigationActions.navigateToPaymentSuccess(
            PaymentSuccessArgs(
                orderNo,
                sellerIds.toDefaultValue(),
                products.toDefaultValue(),
                transactionDetail,
                false,
                paymentMethodChannel,
            ),
        )
    }

    /**
     * RESULT_OK is set in both cases, so the caller tells them apart only by SKIP_RELOAD_CART. It
     * is true when no active items remain and false on a back click.
     */
    fun finishWithResult(skipReloadCart: Boolean) {
        setResult(
            RESULT_OK,
            Intent().apply
            {
                putExtra(SKIP_RELOAD_CART, skipReloadCart)
            },
        )
        this.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the fragment manager has restored any fragments before the
        // lookup below.
        super.onCreate(savedInstanceState)
        // A tax invoice sheet that the system recreated has lost its action; it gets one again
        // that does what the checkout's RequestTaxInvoice and RemoveTaxInvoice actions do.
        (supportFragmentManager.findFragmentByTag(TaxInvoiceBottomSheetDialogFragment::class.java.name)
            as? TaxInvoiceBottomSheetDialogFragment)?.let {
            it.taxInvoiceAction = TaxInvoiceActionLambda(viewModel.input::setTaxAddress, it, viewModel.input::removeTaxInvoice)
        }

        // Intent extras are read inside the composition. A missing ROUTE becomes toDefaultValue's
        // default, while a missing quotation or coupon list stays null.
        setContent {
            val controller = rememberNavController()
            val route = intent.getStringExtra(ROUTE).toDefaultValue()
            val quotation = IntentCompat.getParcelableExtra(
                intent,
                QUOTATION,
                QuotationRequest::class.java,
            )
            val coupons = IntentCompat.getParcelableArrayListExtra(
                intent,
                COUPONS,
                CouponModel::class.java,
            )

            // This reads with the same literal key that start writes.
            val analyticEventModel =
                intent.extras?.getParcelableCompat("ANALYTIC_EVENT_MODEL_ARGS", AnalyticsEventModel::class.java)

            // The graph starts at the intent's route before the navigate below runs.
            CheckoutNavGraph(
                controller = controller,
                startDestination = route,
            )

            // Replace the start destination instead of stacking it a second time
            val navOptions: NavOptionsBuilder.() -> Unit = remember(controller) {
                {
                    popUpTo(controller.graph.startDestinationId) { inclusive = true }
                }
            }
            // This runs once on first creation; it pops the start destination inclusively and
            // navigates to the route, which keeps one copy instead of stacking duplicates.
            if (savedInstanceState == null) {
                // Keyed on controller, so recomposition with the same controller does not repeat
                // the navigation.
                LaunchedEffect(controller) {
                    controller.navigate(route, builder = navOptions)
                }
            }

            // Hands the launch data to the view model in this order: the entry point from
            // analytics, feature toggles, the quotation with its coupons, then payment methods.
            viewModel.input.run {
                setEntryPointState(analyticEventModel?.entryPointStateModel)
                fetchFeatureToggle()
                fetchQuotation(
                    request = quotation,
                    couponCodes = coupons?.map { it.couponCode.toDefaultValue() },
                    couponModel = coupons?.firstOrNull(),
                )
                flowGetPaymentMethods()
            }
        }
    }
}
