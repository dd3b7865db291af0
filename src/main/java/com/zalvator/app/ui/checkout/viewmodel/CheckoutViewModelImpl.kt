/*
 * Drives the checkout screen. It loads a quotation and reprices it through quotation summaries as
 * coupons, points, shipping options and addresses change. It also tracks the chosen payment method
 * and builds the create-order request with an idempotency key. Screen state lives in
 * uiStateHistory: methods set it to Loading before a request, replace it with a Success copy on a
 * result, and roll it back when the request fails. One-off errors and snackbars go through
 * _actionState. tempQuotationRequest is the shared working copy: fetch and summary calls write
 * into it, and updateQuotation, createOrderRequest and the retries read from it. Analytics events
 * from use cases run in their own coroutines and swallow their errors.
 */
package com.zalvator.app.ui.checkout.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.app.R
import com.zalvator.app.compose.common.MutableStateFlowHistory
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.checkout.model.Announcement
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.checkout.CreateOrderRequest
import com.zalvator.data.data.remote.checkout.Payment
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.data.remote.checkout.QuotationSummaryRequest
import com.zalvator.data.data.remote.checkout.SaleOrderRequest
import com.zalvator.data.data.remote.checkout.SellerQuotationRequest
import com.zalvator.data.data.remote.checkout.TempQuotationRequest
import com.zalvator.data.data.remote.checkout.getAvailableProductIds
import com.zalvator.data.data.remote.checkout.update.UpdateQuotationRequest
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.domain.usecase.checkout.CreateOrderUseCase
import com.zalvator.domain.usecase.checkout.CreateQuotationUseCase
import com.zalvator.domain.usecase.checkout.QuotationSummaryUseCase
import com.zalvator.domain.usecase.checkout.UpdateQuotationUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCheckoutPreviewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCheckoutStartedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionCompletedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionInitiatedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectionStartedEventUseCase
import com.zalvator.domain.usecase.payment.GetChannelPaymentMethodUseCase
import com.zalvator.domain.usecase.payment.GetRecentPaymentMethodUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.extension.applyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.address.mapToTaxAddressRequest
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.checkout.CheckOutCouponModel
import com.zalvator.model.model.checkout.CreateOrderCase
import com.zalvator.model.model.checkout.CreateOrderModel
import com.zalvator.model.model.checkout.DeliveryOptionModel
import com.zalvator.model.model.checkout.InvalidProduct
import com.zalvator.model.model.checkout.ZalvaTorPointModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.checkout.QuotationSummaryModel
import com.zalvator.model.model.checkout.ShipmentOptionAnalytic
import com.zalvator.model.model.checkout.isCouponValidated
import com.zalvator.model.model.checkout.mapToRequest
import com.zalvator.model.model.checkout.selectUpdateShipment
import com.zalvator.model.model.checkout.toCreateOrderCase
import checkout.actions.PaymentMethodSelectedEventAction
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.payment.v2.PaymentMethodChannel
import com.zalvator.model.model.payment.v2.PaymentMethodChannelModel
import com.zalvator.model.model.payment.v2.RecentPaymentMethodModel
import com.zalvator.model.model.payment.v2.mapToDomain
import com.zalvator.model.model.product.analytics.BeginCheckoutProperties
import com.zalvator.model.model.product.analytics.PurchaseProperties
import com.zalvator.model.model.product.coupon.CouponModel
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model also serves as its own Input, so callers reach these methods through input. The
 * state it keeps in mutable fields (the payment method, addresses, temporary requests and
 * idempotency data) is read later by property getters such as createOrderRequest,
 * updateQuotationRequest and taxAddress. Those getters therefore reflect whatever the last setter
 * or fetch stored.
 */
@Suppress("TooManyFunctions", "NestedBlockDepth", "LongParameterList")
internal class CheckoutViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val savedStateHandle: SavedStateHandle,
    internal val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val getRecentPaymentMethodUseCase: GetRecentPaymentMethodUseCase,
    internal val getProfileAddressesUseCase: GetProfileAddressesUseCase,
    internal val createQuotationUseCase: CreateQuotationUseCase,
    internal val localizedResources: LocalizedResources,
    private val updateQuotationUseCase: UpdateQuotationUseCase,
    private val quotationSummaryUseCase: QuotationSummaryUseCase,
    private val createOrderUseCase: CreateOrderUseCase,
    private val sendPaymentMethodSelectionInitiatedEventUseCase: SendPaymentMethodSelectionInitiatedEventUseCase,
    private val sendCheckoutStartedEventUseCase: SendCheckoutStartedEventUseCase,
    internal val sendCheckoutPreviewedEventUseCase: SendCheckoutPreviewedEventUseCase,
    private val sendPaymentInitiatedEventUseCase: SendPaymentInitiatedEventUseCase,
    private val sendPaymentClickedEventUseCase: SendPaymentClickedEventUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    internal val sendShippingMethodSelectedEventUseCase: SendShippingMethodSelectedEventUseCase,
    private val sendShippingMethodSelectionStartedEventUseCase: SendShippingMethodSelectionStartedEventUseCase,
    internal val sendExperimentViewedEventUseCase: SendExperimentViewedEventUseCase,
    internal val sendPaymentMethodSelectionCompletedEventUseCase: SendPaymentMethodSelectionCompletedEventUseCase,
    private val getChannelPaymentMethodUseCase: GetChannelPaymentMethodUseCase,
) : CheckoutViewModel(postTrackAnalyticsUseCase),
    CheckoutViewModel.Input {
    // Maps a payment method number to its idempotency UUID for the current quotation signature
    // only. generateIdempotency clears it when the signature changes.
    private val idempotencyKeys = mutableMapOf<Int, String>()
    // The payment method number used for the last generated key. Together with
    // idempotencyQuotationSignature it decides whether generateIdempotency can return the same key
    // again.
    private var idempotencyPaymentMethod: Int? = null
    // Set by setSelectPaymentMethod and setSelectRecentPaymentMethod. createOrderRequest and
    // isValidBeforePayNow read it. When it is null, pay-now is refused unless isOpen2C2PFlow is
    // true.
    override var selectedPaymentMethod: CheckoutPaymentMethod? = null
        internal set
    // History of screen states, starting at Loading. rollback and the typed getAndUpdate calls use
    // CheckOutUiState.Success.typeToken to target Success entries.
    internal val uiStateHistory = MutableStateFlowHistory<CheckOutUiState>(CheckOutUiState.Loading)
    internal var idempotencyKey: String? = null
    internal var pendingFlag: Boolean = false
    // One-shot actions for the screen, such as error dialogs and snackbars. resetActionState
    // returns it to Initial once the screen has handled the action.
    internal val _actionState: MutableStateFlow<CheckOutActionState> =
        MutableStateFlow(CheckOutActionState.Initial)
    // Holds the coupons currently applied. couponCode builds a fresh mutable copy from it on every
    // read.
    internal val _couponState: MutableStateFlow<CouponDiscountUiState> =
        MutableStateFlow(CouponDiscountUiState.Initial)
    // Becomes Success with a list only after a payment selection or a recent-payment load. Both
    // selection methods treat any other state as an empty list.
    internal val _recentPaymentState: MutableStateFlow<RecentPaymentUiState> =
        MutableStateFlow(RecentPaymentUiState.Loading)
    // The quotation signature the current idempotencyKeys map belongs to.
    private var idempotencyQuotationSignature: String? = null
    // The last generated UUID part of the create-order key. It is reused while the signature and
    // payment method stay the same.
    private var idempotencyUuid: String? = null
    // Starts as an empty request rather than null. As a result, the chained ?. accesses reach
    // quotationSummary, which stays null until a summary is stored.
    override var tempQuotationRequest: TempQuotationRequest? = TempQuotationRequest()
    // Invalid products sent with updateQuotation. removeInvalidItems sets this to an empty list,
    // so later updates send an empty list rather than omitting the field.
    override var tempInvalidProduct: List<InvalidProduct>? = null
    override var listPaymentMethodChannelModel: List<PaymentMethodChannelModel>? = null
    // Set by setShippingAddress and by a successful updateQuotation. retryUpdateQuotation does
    // nothing while it is null.
    internal var shippingAddress: AddressModel? = null
    // The tax invoice address. When it is null, createOrderRequest sends no tax address and
    // taxAddress falls back to the Success state's address.
    private var taxAddressModel: AddressModel? = null
    internal var recentPaymentMethodModel: RecentPaymentMethodModel? = null

    // FEATURE TOGGLE
    internal val canChangeShippingMethodFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    // These flags start true and stay true until fetchFeatureToggle receives the flag values. From
    // then on a failed or null flag counts as false.
    internal val showZalvaTorPointDiscountFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    // Exposed as isShowDeliveryBookingOnOrder and refreshed together with the other two flags by
    // fetchFeatureToggle.
    internal val showDeliveryBookingFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)

    // REQUIRED TAX INVOICE
    private val showRequiredTaxInvoiceFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /*2C2P*/
    internal val isOpen2C2PFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    // Only a non-null value passed to setEntryPointState replaces it. Passing null keeps the
    // previous model.
    override var tempEntryPointStateModel: EntryPointStateModel? = null

    // Built lazily with its default constructor. sendEventCheckoutStarted takes the entry point
    // and entry point state from it.
    private val analyticsEventModelArgs: AnalyticsEventModel by lazy {
        AnalyticsEventModel()
    }

    // THB is the currency put in every payment of createOrderRequest. PRODUCT_INVALID is compared
    // with the create-order error message to choose between refetching the quotation and rolling
    // back.
    companion object {
        const val THB = "THB"
        const val PRODUCT_INVALID = "PRODUCT_INVALID"
    }

    // Uses the given message unless it is null or empty; in that case it uses the localized common
    // default error. For example, an exception with an empty message still shows readable text.
    private fun createDefaultError(message: String?): CreateOrderCase =
        CreateOrderCase.ERROR.apply {
            errorMessage = if (message.isNullOrEmpty()) {
                localizedResources.getString(R.string.common_default_error)
            } else {
                message
            }
        }

    // Builds a summary request from a freshly loaded quotation. Each sale order carries its
    // default delivery option's carrier id, and null ids go through toDefaultValue. A quotation
    // without sellers yields toDefaultValue of a null list for sellers.
    internal fun mapToQuotationSummaryRequest(
        quotationModel: QuotationModel,
        couponCodes: List<String>?,
    ): QuotationSummaryRequest =
        QuotationSummaryRequest(
            quotationSignature = quotationModel.quotationSignature,
            quotationData = quotationModel.quotationData,
            couponCodes = couponCodes,
            sellers = quotationModel.quotation?.sellers?.map { seller ->
                SellerQuotationRequest(
                    seller.id.toDefaultValue(),
                    seller.saleOrders.map { saleOrder ->
                        SaleOrderRequest(
                            saleOrder.saleOrderRef.toDefaultValue(),
                            saleOrder.defaultDeliveryOption?.carrierId.toDefaultValue(),
                        )
                    },
                )
            }.toDefaultValue(),
        )

    // Shows the error first and then reloads the whole quotation with the stored request and
    // coupons. Both steps run inside one launched coroutine in that order.
    private fun retryProductInvalid(message: String?) {
        viewModelScope.launch {
            _actionState.update {
                CheckOutActionState.HandleErrorCase(createDefaultError(message))
            }
            retryFetchQuotation()
        }
    }

    // Restores the last Success entry through the history. It passes two callbacks: one publishes
    // the error built by createDefaultError, the other calls retryFetchQuotation.
    internal fun rollbackUiState(message: String?) {
        uiStateHistory.rollback(
            CheckOutUiState.Success.typeToken,
            {
                _actionState.update {
                    CheckOutActionState.HandleErrorCase(createDefaultError(message))
                }
            },
            {
                retryFetchQuotation()
            },
        )
    }

    // couponCodes is passed on as an empty list when it is null. validCoupon goes to
    // CheckoutCollectAction together with the request.
    override fun fetchQuotation(
        quotationRequest: QuotationRequest?,
        couponCodes: List<String>?,
        validCoupon: CouponModel?,
    ) {
        // The addresses and the quotation load together; CheckoutCollectAction picks the address,
        // prices the quotation and publishes the screen's state.
        viewModelScope.launch {
            CheckoutCollectAction(this@CheckoutViewModelImpl, quotationRequest, validCoupon, couponCodes.orEmpty())(this)
        }
    }

    // Any argument left null keeps the value already stored in tempQuotationRequest's summary, as
    // processQuotationSummary only applies the non-null ones.
    override fun fetchQuotationSummary(
        quotationSummaryRequest: QuotationSummaryRequest?,
        sellerQuotationRequest: SellerQuotationRequest?,
        selectedCoupon: List<CouponModel>?,
        isCheckedZalvaTorPoint: Boolean?,
    ) {
        viewModelScope.launch {
            // The new summary goes into the Success state; an error rolls the screen back.
            RefreshSuccessAction(
                this@CheckoutViewModelImpl,
                quotationSummaryRequest,
                sellerQuotationRequest,
                selectedCoupon,
                isCheckedZalvaTorPoint,
            )()
        }
    }

    // combine emits once every flag flow has emitted, and again whenever any of them changes. Each
    // emission rewrites all three flags. A flow that throws emits false through catch, so one
    // failing flag does not block the other two.
    override fun fetchFeatureToggle() {
        viewModelScope.launch {
            combine(
                getFeatureFlagUseCase.execute(FeatureFlag.ChangeShippingMethod())
                    .catch { emit(false) },
                getFeatureFlagUseCase.execute(FeatureFlag.ZalvaTorPointDiscountOrder())
                    .catch { emit(false) },
                getFeatureFlagUseCase.execute(FeatureFlag.DeliveryBooking())
                    .catch { emit(false) },
            ) { changeShippingMethod, zalvaTorPointDiscountOrder, deliveryBooking ->
                canChangeShippingMethodFlow.update { changeShippingMethod == true }
                // Comparing with true turns a null flag value into false.
                showZalvaTorPointDiscountFlow.update { zalvaTorPointDiscountOrder == true }
                showDeliveryBookingFlow.update { deliveryBooking == true }
            }.collect()
        }
    }

    // Merges the non-null arguments into tempQuotationRequest.quotationSummary and returns a
    // summary flow for the merged request. It returns null when no summary has ever been stored.
    // The merge is written before the flow is collected, so it persists even if the request later
    // fails.
    @Suppress("LongMethod")
    internal suspend fun processQuotationSummary(
        quotationSummaryRequest: QuotationSummaryRequest? = null,
        sellerQuotationRequest: SellerQuotationRequest? = null,
        selectedCoupon: List<CouponModel>? = null,
        isCheckedZalvaTorPoint: Boolean? = null,
    ): Flow<QuotationSummaryModel>? {
        // A full summary request replaces the stored one before the partial overrides below are
        // applied on top of it.
        quotationSummaryRequest?.let {
            tempQuotationRequest?.quotationSummary = it
        }

        // Replaces stored sale orders whose saleOrderRef matches one in the given seller, and
        // leaves the others as they are. For example, stored [A, B] with given [B'] becomes [A,
        // B']. A given sale order whose ref is not stored is ignored.
        sellerQuotationRequest?.let { item ->
            val updateSeller = tempQuotationRequest?.quotationSummary?.sellers?.map { seller ->
                seller.copy(
                    saleOrders = seller.saleOrders.map { so ->
                        item.saleOrders.find { it.saleOrderRef == so.saleOrderRef } ?: so
                    },
                )
            }
            // When no summary is stored, this assignment keeps it null, because copy is never
            // reached.
            tempQuotationRequest?.quotationSummary = tempQuotationRequest?.quotationSummary?.copy(
                sellers = updateSeller,
            )
        }
        // Only the coupon codes are sent. An empty list clears all coupons from the request, which
        // is how clearCouponCode removes them.
        selectedCoupon?.let {
            tempQuotationRequest?.quotationSummary = tempQuotationRequest?.quotationSummary?.copy(
                couponCodes = it.map { c -> c.couponCode.toString() },
            )
        }
        // Stored so that later summary calls without this argument keep the last point choice.
        isCheckedZalvaTorPoint?.let {
            tempQuotationRequest?.quotationSummary = tempQuotationRequest?.quotationSummary?.copy(
                includeZalvatorPoint = it,
            )
        }

        // The coupon state is only updated after a summary arrives, and only when coupons were
        // passed in. A failed summary therefore leaves the coupon state unchanged.
        return tempQuotationRequest?.quotationSummary?.let {
            // The use case runs on the IO dispatcher from coroutineDispatcherProvider. The map
            // stage passes each summary through unchanged.
            quotationSummaryUseCase(it, coroutineDispatcherProvider.io)
                .map { quotationSummaryModel ->
                    selectedCoupon?.let { coupons ->
                        _couponState.update { CouponDiscountUiState.UpdateCoupon(coupons) }
                    }
                    quotationSummaryModel
                }
        }
    }

    // Read-only view of _couponState for the screen.
    override val couponDiscountUiState: StateFlow<CouponDiscountUiState>
        get() = _couponState

    // A null validCoupon does nothing. Only the first selected coupon is checked against it; if
    // that check fails, the user sees an error and all applied coupons are cleared.
    override fun setCouponCode(validCoupon: CheckOutCouponModel?, selectCoupon: List<CouponModel>) {
        validCoupon?.let {
            // With an empty selectCoupon, firstOrNull passes null to isCouponValidated.
            if (isCouponValidated(it, selectCoupon.firstOrNull())) {
                _couponState.update {
                    CouponDiscountUiState.UpdateCoupon(selectCoupon)
                }
            } else {
                "ERROR".toCreateOrderCase(
                    localizedResources.getString(R.string.checkout_unable_to_apply_the_selected_discount),
                )?.let { error ->
                    _actionState.update {
                        // toCreateOrderCase can return null, and then no error is shown, though
                        // the coupons are still cleared below.
                        CheckOutActionState.HandleErrorCase(
                            error,
                        )
                    }
                }

                // Also refetches the summary with an empty coupon list, so the totals drop the
                // rejected discount.
                clearCouponCode()
            }
        }
    }

    // Clears the last one-shot action so that it is not handled twice.
    override fun resetActionState() {
        _actionState.update {
            CheckOutActionState.Initial
        }
    }

    // Only a Success entry gets the announcement. Any other state is returned unchanged.
    override fun setAnnouncement(announcementType: Announcement) {
        uiStateHistory.getAndUpdate(CheckOutUiState.Success.typeToken) { uiState ->
            uiState.toSuccess()?.copy(
                announcementType = announcementType,
            ) ?: uiState
        }
    }

    // Each read returns the history's state flow. Screens should collect it rather than cache the
    // value.
    override val uiState: StateFlow<CheckOutUiState>
        get() = uiStateHistory.asStateFlow()

    // Only a Success state with a non-empty invalidProducts list counts. Loading or null lists
    // fall through to toDefaultValue.
    override fun hasInvalidProducts(): Boolean {
        val currentState = uiStateHistory.value.toSuccess()
        return currentState?.state?.invalidProducts?.isNotEmpty().toDefaultValue()
    }

    // Repeats the last address update, using the address that a successful updateQuotation or
    // setShippingAddress stored.
    override fun retryUpdateQuotation() {
        shippingAddress?.let { updateQuotation(it) }
    }

    // Asks the server to requote the stored quotation for a new address. The request uses the
    // signature, data and sellers from the current summary.
    override fun updateQuotation(addressModel: AddressModel) {
        viewModelScope.launch {
            // No coupon codes are set here, unlike in updateQuotationRequest.
            val updateQuotationRequest = UpdateQuotationRequest(
                tempQuotationRequest?.quotationSummary?.quotationSignature,
                tempQuotationRequest
                    ?.quotationSummary
                    ?.quotationData,
                addressModel.addressId,
                sellers = tempQuotationRequest?.quotationSummary?.sellers,
            )

            // Attached only when the list is non-null. After removeInvalidItems it is an empty
            // list, which is still sent.
            tempInvalidProduct?.let {
                updateQuotationRequest.invalidProducts = it.map { product -> product.mapToRequest() }
            }

            // The Success state is captured once, before the call. If the screen is not in
            // Success, the update is skipped entirely.
            val success = uiStateHistory.value.toSuccess()

            // onStart switches to Loading before the request, and catch rolls back to the previous
            // Success state with the error.
            if (success != null) {
                updateQuotationUseCase.execute(updateQuotationRequest)
                    .catch { error -> rollbackUiState(error.message) }
                    .onStart { loadingUiAction() }
                    .collect { quotationModel ->
                        shippingAddress = addressModel
                        // Built from the captured snapshot, so the quotation summary stays as it
                        // was before the address change.
                        uiStateHistory.update {
                            success.copy(
                                state = quotationModel,
                                addressModel = addressModel,
                            )
                        }
                        // Runs as a child coroutine so the analytics call does not hold up further
                        // emissions.
                        launch {
                            sendEventCheckoutPreviewed(addressModel, quotationModel, success.quotationSummaryModel)
                        }
                    }
            }
        }
    }

    // A silent rollback: the history returns to the Success entry with empty callbacks, so no
    // error is shown and nothing is refetched.
    override fun rollbackUiAction() {
        uiStateHistory.rollback(
            CheckOutUiState.Success.typeToken,
            { },
            { },
        )
    }

    // Used as onStart by the quotation, order and summary flows. The rollback methods undo it.
    override fun loadingUiAction() {
        uiStateHistory.update { CheckOutUiState.Loading }
    }

    // Validates, then builds createOrderRequest, which also generates or reuses the idempotency
    // key. It then shows Loading and hands each order result to CreateOrderSuccessCollector.
    @Suppress("LongMethod")
    override fun actionPayNow() {
        scope.launch {
            // With no payment method and no 2C2P flow, validation has already published the error,
            // so the order is not sent.
            if (isValidBeforePayNow().not()) {
                return@launch
            }
            // The createOrderRequest getter is evaluated here, once per pay-now attempt.
            createOrderUseCase(createOrderRequest, coroutineDispatcherProvider.io)
                .catch { error ->
                    if (error.message == PRODUCT_INVALID) {
                        // A product became invalid, so the whole quotation is reloaded rather than
                        // rolling back to a stale Success.
                        retryProductInvalid(error.message)
                    } else {
                        // Any other failure restores the last Success state and shows the error,
                        // falling back to the default text when the message is empty.
                        rollbackUiState(error.message)
                    }
                }
                .onStart {
                    // Loading replaces the Success state while the order is created. The catch
                    // branches above restore it on failure.
                    loadingUiAction()
                }
                .collect(CreateOrderSuccessCollector(this@CheckoutViewModelImpl))
        }
    }

    // Ignores null so that a later call without an entry point does not erase the one already set.
    override fun setEntryPointState(entryPointStateModel: EntryPointStateModel?) {
        entryPointStateModel?.let {
            tempEntryPointStateModel = it
        }
    }

    // Shows the high-traffic error and then reloads the payment channels. If toCreateOrderCase
    // returns null for this code, neither the error nor the reload happens.
    @Suppress("LongMethod")
    override fun flowUpdatePaymentMethods() {
        "PAYMENT_GATEWAY_NOT_ALLOW_REQUEST_PAYMENT_TYPE".toCreateOrderCase(
            localizedResources.getString(R.string.checkout_due_to_high_traffic),
        )?.let { error ->
            _actionState.update {
                CheckOutActionState.HandleErrorCase(
                    error,
                )
            }
            // Reloads the payment channels so the user can choose another method.
            flowGetPaymentMethods()
        }
    }

    // Reloads from the last stored quotation request and the coupon codes in the stored summary,
    // so applied coupons survive the retry.
    override fun retryFetchQuotation() {
        fetchQuotation(
            quotationRequest = tempQuotationRequest?.quotation,
            couponCodes = tempQuotationRequest?.quotationSummary?.couponCodes,
        )
    }

    // Errors go to RecentPaymentErrorHandler and results to RecentPaymentCollector.
    // allowPaymentPending is passed to the use case as is.
    override fun fetchRecentPayment(allowPaymentPending: Boolean) {
        viewModelScope.launch {
            getRecentPaymentMethodUseCase(
                allowPaymentPending,
                coroutineDispatcherProvider.io,
            ).catch { error ->
                RecentPaymentErrorHandler(this@CheckoutViewModelImpl)(this, error)
            }.collect(RecentPaymentCollector(this@CheckoutViewModelImpl))
        }
    }

    // The field is written inside a launched coroutine, so a read made right after this call may
    // still see the old address.
    override fun setShippingAddress(model: AddressModel?) {
        scope.launch {
            shippingAddress = model
        }
    }

    // Any non-null address turns the required-tax-invoice flag on, and null turns it off.
    override fun setTaxAddress(model: AddressModel?) {
        scope.launch {
            taxAddressModel = model
            showRequiredTaxInvoiceFlow.update { model != null }
        }
    }

    // The list is stored before being forwarded, so listPaymentMethodChannelModel already holds it
    // when LinkPaymentChannelCollector runs. Errors go to FetchRecentPaymentErrorHandler.
    override fun flowGetPaymentMethods() {
        viewModelScope.launch {
            getChannelPaymentMethodUseCase(
                Unit,
                coroutineDispatcherProvider.io,
            ).catch { error ->
                FetchRecentPaymentErrorHandler(this@CheckoutViewModelImpl)(this, error)
            }.collect { paymentMethodChannels ->
                listPaymentMethodChannelModel = paymentMethodChannels
                // A new collector is created for each emitted list.
                LinkPaymentChannelCollector<List<PaymentMethodChannelModel>>(this@CheckoutViewModelImpl).emit(paymentMethodChannels)
            }
        }
    }

    // Marks the method of this type as selected in the recent list, inserting a new entry at the
    // top if none exists. It then publishes the list, fires the selection event and stores a new
    // model holding only paymentType as the selected method.
    override fun setSelectPaymentMethod(paymentType: PaymentMethodChannel) {
        val currentRecentPayment =
            (_recentPaymentState.value as? RecentPaymentUiState.Success)?.list.orEmpty()
        // toMutableList copies only the list. isSelect is reset on the same element objects.
        val updatedList = currentRecentPayment.toMutableList()
            .onEach { paymentMethod -> paymentMethod.isSelect = false }

        val newMethod =
            updatedList.firstOrNull { model -> model.paymentType == paymentType }
        val newSelectedMethod = PaymentMethodChannelModel(
            paymentType = paymentType,
        )

        if (newMethod != null) {
            newMethod.isSelect = true
        } else {
            // An inserted entry is a selected copy. newSelectedMethod itself stays unselected and
            // is what the state and selectedPaymentMethod receive.
            updatedList.add(0, newSelectedMethod.copy(isSelect = true))
        }

        viewModelScope.launch {
            PaymentMethodSelectedEventAction(newSelectedMethod, this@CheckoutViewModelImpl).perform()
        }

        // The second argument is the fresh model, not the list entry that was marked.
        _recentPaymentState.update {
            RecentPaymentUiState.Success(
                updatedList.toList(),
                newSelectedMethod,
            )
        }

        // Assigned after the event coroutine is launched, but before that coroutine runs, because
        // launch only schedules it.
        selectedPaymentMethod = newSelectedMethod
    }

    // Selects a recent method, either by marking its matching entry or by moving a selected copy
    // to the top when isForceTopPosition is set. The published and stored selection is always the
    // given item.
    override fun setSelectRecentPaymentMethod(item: RecentPaymentMethodModel, isForceTopPosition: Boolean) {
        val currentRecentPayment =
            (_recentPaymentState.value as? RecentPaymentUiState.Success)?.list.orEmpty()
        val updatedList = currentRecentPayment.toMutableList()
            .onEach { paymentMethod -> paymentMethod.isSelect = false }

        // Matching depends on the item's payment type. Only the first entry that matches is used.
        val newMethod =
            updatedList.firstOrNull { model ->
                when (item.paymentType) {
                    // Cards match by card id, except against installment (IPP) entries
                    PaymentMethodChannel.CARD ->
                        item.takeIf { model.paymentType != PaymentMethodChannel.IPP }
                            ?.cardId
                            ?.let { cardId ->
                                (model as? RecentPaymentMethodModel)?.let { recent -> recent.cardId == cardId }
                            } ?: false

                    // Mobile banking entries match on paymentDetail, for example the same bank
                    // detail text.
                    PaymentMethodChannel.MOBILE_BANKING ->
                        item.paymentDetail ==
                            (model as? RecentPaymentMethodModel)?.paymentDetail

                    else -> model.paymentType == item.paymentType
                }
            }

        // The matching entry, if any, is removed, and a selected copy of item takes index 0. The
        // list keeps its size on a match and grows by one otherwise.
        if (isForceTopPosition) {
            if (newMethod != null) updatedList.remove(newMethod)
            updatedList.add(
                0,
                item.copy(
                    isSelect = true,
                ),
            )
        } else {
            // Without forcing, a missing match leaves every entry unselected, while item still
            // becomes the selection.
            newMethod?.isSelect = true
        }

        // The selection event runs in its own coroutine, after the state below has been published.
        viewModelScope.launch {
            PaymentMethodSelectedEventAction(item, this@CheckoutViewModelImpl).perform()
        }

        // The Success state carries the updated list and the chosen item.
        _recentPaymentState.update {
            RecentPaymentUiState.Success(
                updatedList.toList(),
                item,
            )
        }

        selectedPaymentMethod = item
    }

    // The screen sees the empty coupon list immediately. The repricing follows through
    // fetchQuotationSummary with an explicitly empty list, which also clears the stored coupon
    // codes.
    override fun clearCouponCode() {
        scope.launch {
            _couponState.update {
                CouponDiscountUiState.UpdateCoupon(emptyList())
            }
            fetchQuotationSummary(selectedCoupon = emptyList())
        }
    }

    // Applies the chosen delivery option to the quotation locally, with no server call. It then
    // reports the previewed event with the updated state.
    override fun updateShipmentImmediate(selectSaleOrderRefs: String, selectDeliveryOptionModel: DeliveryOptionModel) {
        // This getAndUpdate has no type token, and a state that is not Success is returned
        // unchanged.
        uiStateHistory.getAndUpdate { uiState ->
            uiState.toSuccess()?.let { success ->
                success.copy(
                    state = success.state?.selectUpdateShipment(
                        selectSaleOrderRefs,
                        selectDeliveryOptionModel,
                    ),
                )
            } ?: uiState
        }

        // Reads the state after the update, so the event carries the new delivery option.
        sendEventCheckoutPreviewed(
            selectedAddressModel = shippingAddress,
            quotationModel = uiStateHistory.value.toSuccess()?.state,
            quotationSummaryModel = uiStateHistory.value.toSuccess()?.quotationSummaryModel,
        )
    }

    // Worked case: signature S1 with method 7 creates U1 and stores it under 7. Calling again with
    // S1 and 7 returns U1. S1 with 9 creates U2. Going back to S1 with 7 returns U1 from the map.
    // A new signature S2 clears the map and creates fresh UUIDs.
    override fun generateIdempotency(quotationSignature: String, paymentMethod: Int): String {
        // The key is reused while the quotation signature and payment method stay the same
        if (idempotencyQuotationSignature != quotationSignature ||
            idempotencyPaymentMethod != paymentMethod
        ) {
            // Only a new signature discards the stored keys. Switching between payment methods on
            // the same quotation keeps each method's key.
            val needClearMap = idempotencyQuotationSignature != quotationSignature
            if (needClearMap) idempotencyKeys.clear()
            idempotencyQuotationSignature = quotationSignature
            idempotencyPaymentMethod = paymentMethod
            // The UUID's hashCode is an Int whose decimal text may start with a minus sign.
            // replace strips that sign, so -12345 becomes 12345.
            idempotencyUuid =
                idempotencyKeys[paymentMethod] ?: UUID
                    .randomUUID()
                    .hashCode()
                    .toString()
                    .replace("-", "")
                    .also {
                        idempotencyKeys[paymentMethod] = it
                    }
        }
        // The key combines the idempotencyKey field with the UUID part.
        return "createOrder-$idempotencyKey-$idempotencyUuid".toDefaultValue()
    }

    // Exposes this instance as the screen's input interface.
    override val input: CheckoutViewModel.Input
        get() = this

    // Flattens sellers, then sale orders, then products into SKU requests. It returns null when
    // the state is not Success or has no quotation.
    override val productAnalyticsRequest: List<ProductAnalyticsRequest>?
        get() {
            val successState = uiStateHistory.value.toSuccess()
                ?.state
                ?.quotation
                ?.sellers
                ?.flatMap {
                    it.saleOrders.toDefaultValue()
                }

            return successState?.flatMap { it.products.toDefaultValue() }
                ?.map {
                    ProductAnalyticsRequest(it.skuNumber)
                }
        }

    // An explicitly chosen tax address wins. Otherwise a copy of the Success state's address is
    // used, so changes to the result do not touch the state.
    override val taxAddress: AddressModel?
        get() = taxAddressModel ?: uiStateHistory.value.toSuccess()?.addressModel?.copy()

    // Built fresh on every read from the stored summary. Unlike the request in updateQuotation, it
    // has no address or invalid products.
    override val updateQuotationRequest: UpdateQuotationRequest
        get() = UpdateQuotationRequest(
            quotationSignature = tempQuotationRequest?.quotationSummary?.quotationSignature,
            quotationData = tempQuotationRequest?.quotationSummary?.quotationData,
            couponCodes = tempQuotationRequest?.quotationSummary?.couponCodes,
            sellers = tempQuotationRequest?.quotationSummary?.sellers,
        )

    // Computed on every read. Each read also calls generateIdempotency, which may update the
    // stored signature, method and UUID, so reading it has side effects.
    override val createOrderRequest: CreateOrderRequest
        get() {
            // The 2C2P flow ignores selectedPaymentMethod and always pays through the LINK
            // channel.
            val is2C2P = isOpen2C2PFlow.value

            val method: Int
            val singlePayment: Payment?

            if (is2C2P) {
                val paymentType = PaymentMethodChannel.LINK
                // The hash of the channel key stands in for the payment method number, so the LINK
                // payment keeps one idempotency key per quotation.
                method = paymentType.key.hashCode().toDefaultValue()
                singlePayment = Payment(
                    paymentType = paymentType.key,
                    redirectUrl = "https://shop.example//checkout-payment",
                    currency = THB,
                )
            } else {
                // Mobile banking gets its own redirect target, and every other method uses the
                // checkout payment one.
                val paymentMethodIsMobile = selectedPaymentMethod?.paymentType == PaymentMethodChannel.MOBILE_BANKING
                val redirectUrl = if (paymentMethodIsMobile) {
                    "https://shop.example/mobile-banking-payment"
                } else {
                    "https://shop.example//checkout-payment"
                }

                // A different selected method usually hashes differently and so gets its own key.
                // With no selection this falls back through toDefaultValue.
                method = selectedPaymentMethod?.hashCode()
                    .toDefaultValue()

                // Null when no method is selected. Pay-now blocks that case through
                // isValidBeforePayNow.
                singlePayment = selectedPaymentMethod?.mapToDomain(
                    redirectUrl = redirectUrl,
                    currency = THB,
                )
            }

            // The signature and data sent with the order come from the last stored summary, not
            // from the Success state.
            val quotationSignature = tempQuotationRequest?.quotationSummary?.quotationSignature
            val quotationData = tempQuotationRequest?.quotationSummary?.quotationData
            // Both tax fields are null when no tax address is set, for example after
            // removeTaxInvoice.
            val isTaxAddressSelected = taxAddressModel?.selected
            val taxAddress = taxAddressModel?.mapToTaxAddressRequest()
            // Only the products reported as available in the stored quotation request are sent.
            val productIds = tempQuotationRequest?.quotation?.getAvailableProductIds()
            // A missing signature goes through toDefaultValue before being used as the map key.
            val idempotencyKey = generateIdempotency(
                quotationSignature = tempQuotationRequest?.quotationSummary?.quotationSignature
                    .toDefaultValue(),
                paymentMethod = method,
            )

            // The first five fields are positional, so their order must match CreateOrderRequest's
            // constructor.
            return CreateOrderRequest(
                quotationSignature,
                quotationData,
                isTaxAddressSelected,
                singlePayment,
                taxAddress,
                productIds = productIds,
                idempotency = idempotencyKey,
            )
        }

    // Read-only view of _actionState for the screen.
    override val actionState: StateFlow<CheckOutActionState>
        get() = _actionState

    // Starts true and is overwritten by fetchFeatureToggle.
    override val isCanChangeShippingMethod: StateFlow<Boolean>
        get() = canChangeShippingMethodFlow

    // Starts true and is overwritten by fetchFeatureToggle.
    override val isShowZalvatorPointDiscountOnOrder: StateFlow<Boolean>
        get() = showZalvaTorPointDiscountFlow

    // Starts true and is overwritten by fetchFeatureToggle.
    override val isShowDeliveryBookingOnOrder: StateFlow<Boolean>
        get() = showDeliveryBookingFlow

    // True while a tax address is set. removeTaxInvoice and setTaxAddress(null) turn it off.
    override val isShowRequiredTaxInvoice: StateFlow<Boolean>
        get() = showRequiredTaxInvoiceFlow

    /*2C2P*/
    override val isOpen2C2P: StateFlow<Boolean>
        get() = isOpen2C2PFlow

    // Read-only view of _recentPaymentState for the screen.
    override val recentPaymentMethod: StateFlow<RecentPaymentUiState>
        get() = _recentPaymentState

    // Returns a new mutable list on every read. Adding to it does not change the applied coupons;
    // setCouponCode or clearCouponCode does.
    override val couponCode: MutableList<CouponModel>
        get() = (_couponState.value as? CouponDiscountUiState.UpdateCoupon)?.items.toDefaultValue().toMutableList()

    // Reads the current Success state, or null values otherwise, and sends the begin_checkout
    // event with the selected payment type's name.
    override fun sendEventBeginCheckout() {
        val data = uiStateHistory.value as? CheckOutUiState.Success
        val quotationModel = data?.state
        val quotationSummaryModel = data?.quotationSummaryModel
        val paymentMethod = selectedPaymentMethod?.paymentType?.name

        sendFirebaseEvent(
            "begin_checkout",
            BeginCheckoutProperties(
                quotationModel,
                quotationSummaryModel,
                paymentMethod,
            ),
        )
    }

    // The entry point values come from analyticsEventModelArgs, not from tempEntryPointStateModel.
    override fun sendEventCheckoutStarted(
        selectedAddressModel: AddressModel?,
        quotationModel: QuotationModel?,
        quotationSummaryModel: QuotationSummaryModel?,
    ) {
        // Errors are ignored with an empty catch, and the empty collect only runs the use case.
        viewModelScope.launch {
            sendCheckoutStartedEventUseCase(
                SendCheckoutStartedEventUseCase.Request(
                    analyticsEventModelArgs.entryPoint,
                    selectedAddressModel,
                    quotationModel,
                    quotationSummaryModel,
                    analyticsEventModelArgs.entryPointStateModel,
                ),
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // Fired after address updates, shipment changes and invalid-item removal, each time with the
    // state current at that moment.
    override fun sendEventCheckoutPreviewed(
        selectedAddressModel: AddressModel?,
        quotationModel: QuotationModel?,
        quotationSummaryModel: QuotationSummaryModel?,
    ) {
        viewModelScope.launch {
            sendCheckoutPreviewedEventUseCase(
                SendCheckoutPreviewedEventUseCase.Request(
                    selectedAddressModel,
                    quotationModel,
                    quotationSummaryModel,
                ),
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // The tax flag falls back through toDefaultValue when no tax address is set. The quotation and
    // summary come from the current Success state.
    override fun sendEventPaymentClicked(createOrderModel: CreateOrderModel) {
        viewModelScope.launch {
            sendPaymentClickedEventUseCase(
                SendPaymentClickedEventUseCase.Request(
                    createOrderModel,
                    taxAddressModel?.selected.toDefaultValue(),
                    uiStateHistory.value.toSuccess()?.state,
                    uiStateHistory.value.toSuccess()?.quotationSummaryModel,
                ),
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // Same request shape as sendEventPaymentClicked, sent through the payment-initiated use case.
    override fun sendEventPaymentInitialed(createOrderModel: CreateOrderModel) {
        viewModelScope.launch {
            sendPaymentInitiatedEventUseCase(
                SendPaymentInitiatedEventUseCase.Request(
                    createOrderModel,
                    taxAddressModel?.selected.toDefaultValue(),
                    uiStateHistory.value.toSuccess()?.state,
                    uiStateHistory.value.toSuccess()?.quotationSummaryModel,
                ),
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // Sends the purchase event with the current Success data and the selected payment type's name.
    override fun sendEventPaymentInitiated() {
        val data = uiStateHistory.value as? CheckOutUiState.Success
        val quotationModel = data?.state
        val quotationSummaryModel = data?.quotationSummaryModel
        val paymentMethod = selectedPaymentMethod?.paymentType?.name

        sendFirebaseEvent(
            "purchase",
            PurchaseProperties(
                quotationModel,
                quotationSummaryModel,
                paymentMethod,
            ),
        )
    }

    // Reads the state when the coroutine runs. A ref that no sale order has leaves products null.
    override fun sendEventShippingMethodSelected(selectedSaleOrderRefs: String, selectedShipment: DeliveryOptionModel) {
        viewModelScope.launch {
            // The products are those of the sale order the option was picked for.
            val saleOrder = uiStateHistory.value.toSuccess()?.state?.quotation?.sellers
                ?.flatMap { it.saleOrders }?.firstOrNull { it.saleOrderRef == selectedSaleOrderRefs }
            sendShippingMethodSelectedEventUseCase(
                SendShippingMethodSelectedEventUseCase.Request(
                    products = saleOrder?.products,
                    deliveryOptionModel = selectedShipment,
                    postalCode = shippingAddress?.postalCode,
                ),
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // Passes the given shipment analytics fields to the use case one by one.
    override fun sendEventShippingMethodSelectionStarted(properties: ShipmentOptionAnalytic) {
        viewModelScope.launch {
            sendShippingMethodSelectionStartedEventUseCase(
                SendShippingMethodSelectionStartedEventUseCase.Request(
                    properties.products,
                    properties.deliveryOptionModel,
                    properties.postalCode,
                    properties.noOfShippingOption,
                ),
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // The recent flag is true only when the selected method is a RecentPaymentMethodModel.
    // Otherwise the analytic value is null as well.
    override fun sendPaymentMethodSelectionInitiatedEvent() {
        viewModelScope.launch {
            val selectedMethod = selectedPaymentMethod

            val isRecentPayment =
                selectedMethod is RecentPaymentMethodModel

            val recentModel = selectedMethod as? RecentPaymentMethodModel
            val request = SendPaymentMethodSelectionInitiatedEventUseCase.Request(
                isRecentPayment,
                recentModel?.paymentType?.analyticValue,
            )

            sendPaymentMethodSelectionInitiatedEventUseCase(
                request,
                coroutineDispatcherProvider.io,
            ).catch { }.collect { }
        }
    }

    // Delegates to ExperimentViewedLambda in a new coroutine.
    override fun sendExperimentViewedEvent(quotationModel: QuotationModel?) {
        viewModelScope.launch {
            ExperimentViewedLambda(quotationModel, this@CheckoutViewModelImpl)()
        }
    }

    // The point model is not used; only the checked flag reaches checkedPointDiscount.
    override fun toggleZalvaTorPoint(zalvaTorPointModel: ZalvaTorPointModel, isChecked: Boolean) {
        checkedPointDiscount(isChecked)
    }

    // Drops invalid products from the screen and from later address updates. If sellers remain, it
    // shows a count snackbar and reports the preview; if none remain, it shows Loading instead.
    override fun removeInvalidItems() {
        val currentState = uiStateHistory.value.toSuccess()

        if (currentState == null) return

        // Cleared even when no sellers remain, so the next updateQuotation sends an empty invalid
        // list.
        tempInvalidProduct = emptyList()

        // A Success state whose quotation has no sellers counts as nothing left to buy.
        val isValidProduct =
            currentState.state?.quotation?.sellers?.isNotEmpty().toDefaultValue()

        // For example, 2 invalid products format "2" into the localized removal message. A null
        // list shows no snackbar, but the state is still updated.
        if (isValidProduct) {
            currentState.state?.invalidProducts?.let { invalidProducts ->
                invalidProducts.size.toString().applyFormat(
                    localizedResources.getString(R.string.checkout_remove_invalid_product),
                )?.let { message ->
                    _actionState.update {
                        CheckOutActionState.ShowSnackBar(message)
                    }
                }
            }

            // The copy uses tempInvalidProduct, which is now an empty list, and is taken from the
            // snapshot read above.
            uiStateHistory.getAndUpdate(CheckOutUiState.Success.typeToken) {
                currentState.copy(
                    state = currentState.state?.copy(invalidProducts = tempInvalidProduct),
                )
            }

            // The event is sent after the update, with the state that no longer lists the invalid
            // products.
            sendEventCheckoutPreviewed(
                selectedAddressModel = shippingAddress,
                quotationModel = uiStateHistory.value.toSuccess()?.state,
                quotationSummaryModel = uiStateHistory.value.toSuccess()?.quotationSummaryModel,
            )
            // Returns early so that only the empty-quotation case reaches the Loading state below.
            return
        }
        // No sellers remain, so the screen goes to Loading and no Success state is shown.
        uiStateHistory.update { CheckOutUiState.Loading }
    }

    // Hides the tax invoice requirement, confirms with a snackbar and forgets the tax address.
    // After this, createOrderRequest sends no tax fields and taxAddress falls back to the Success
    // address.
    override fun removeTaxInvoice() {
        showRequiredTaxInvoiceFlow.update { false }
        _actionState.update {
            CheckOutActionState.ShowSnackBar(
                localizedResources.getString(R.string.checkout_tax_delete_request_success_message),
            )
        }
        taxAddressModel = null
    }

    // Publishes an error and returns false only when no payment method is chosen and the 2C2P flow
    // is off. If toCreateOrderCase returns null, it still returns false but shows no error.
    override fun isValidBeforePayNow(): Boolean {
        val is2C2P = isOpen2C2PFlow.value

        if (selectedPaymentMethod == null && !is2C2P) {
            "ERROR".toCreateOrderCase(
                localizedResources.getString(R.string.checkout_select_payment_method_to_check_out),
            )?.let { error ->
                _actionState.update {
                    CheckOutActionState.HandleErrorCase(
                        error,
                    )
                }
            }
            return false
        }
        return true
    }

    // The checkbox state changes on the screen first, and then the summary is requested with the
    // new point choice.
    override fun checkedPointDiscount(isCheckedPointDiscount: Boolean) {
        uiStateHistory.getAndUpdate { uiState ->
            uiState.toSuccess()?.copy(isCheckedRedeemPoint = isCheckedPointDiscount) ?: uiState
        }

        // Reprices with the new point flag. A failure rolls the screen back through
        // RefreshSuccessAction.
        fetchQuotationSummary(
            isCheckedZalvaTorPoint = isCheckedPointDiscount,
        )
    }

    // Reprices from the stored summary with no overrides. After each new summary it shows the
    // given error case, so the message appears over refreshed totals. Nothing happens when the
    // screen is not in Success.
    override fun retryFetchQuotationSummary(info: CreateOrderCase) {
        viewModelScope.launch {
            val currentState = uiStateHistory.value.toSuccess() ?: return@launch

            // A null flow, meaning no stored summary, skips the whole chain without showing the
            // error.
            processQuotationSummary()?.catch { error ->
                rollbackUiState(error.message)
            }?.onStart {
                // Restores the captured Success state instead of showing Loading.
                uiStateHistory.update { currentState }
            }?.collect { quotationSummaryModel ->
                uiStateHistory.update {
                    // Only the summary is replaced. The quotation and address stay from the
                    // captured state.
                    currentState.copy(
                        quotationSummaryModel = quotationSummaryModel,
                    )
                }
                // Published after the state update, once for each emitted summary.
                _actionState.update {
                    CheckOutActionState.HandleErrorCase(info)
                }
            }
        }
    }
}
