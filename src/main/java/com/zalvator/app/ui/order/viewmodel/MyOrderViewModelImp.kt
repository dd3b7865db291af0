/*
 * Drives the My Order screen: it exposes order lists, tabs, feature toggles, loading and share
 * state as LiveData or StateFlow for the UI, and sends analytics events for order actions. The
 * class implements Input itself and returns itself as input, so callers that go through input
 * reach these same methods. Most actions launch a coroutine in viewModelScope, collect a use-case
 * flow, and write the result into one of the exposed holders. The tab chosen through setOrderState
 * is kept in orderState, and later analytics events read it to name the active tab.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.liveData
import androidx.paging.PagingData
import com.zalvator.app.R
import com.zalvator.app.common.SingleLiveEvent
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.order.MyOrderToggleTabStatus
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.app.ui.order.fragment.OrderFragmentV2
import com.zalvator.app.util.extensions.UrlResources
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.data.util.featuresetting.data.FeatureExperiment
import com.zalvator.data.util.featuresetting.data.FeatureFlag
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.cart.AddProductsToCartUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendMyOrderBookingClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendOrderPointTagClickedEventUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubWrapUpContentUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.order.GetMobileMyOrderPagingUseCase
import com.zalvator.domain.usecase.order.GetMyOrderShareUrlUseCase
import com.zalvator.domain.usecase.order.shipment.ConfirmShipmentItemsReceiveUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareWebShortLinkUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.MyOrderShipmentModel
import com.zalvator.model.model.order.TabMyOrderState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class MyOrderViewModelImp(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getMobileMyOrderPagingUseCase: GetMobileMyOrderPagingUseCase,
    getIsGuestModeStatusUseCase: GetGuestModeStatusUseCase,
    private val getFeatureExperimentUseCase: GetFeatureExperimentUseCase,
    private val getFeatureFlagUseCase: GetFeatureFlagUseCase,
    private val addProductsToCartUseCase: AddProductsToCartUseCase,
    private val confirmShipmentItemsReceiveUseCase: ConfirmShipmentItemsReceiveUseCase,
    private val refreshFeatureSettingsUseCase: RefreshFeatureSettingsUseCase,
    private val appPreference: AppPreference,
    internal val localizedResources: LocalizedResources,
    private val getMyOrderShareUrlUseCase: GetMyOrderShareUrlUseCase,
    private val getAppsFlyerShareWebShortLinkUseCase: GetAppsFlyerShareWebShortLinkUseCase,
    internal val sendMyOrderBookingClickedEventUseCase: SendMyOrderBookingClickedEventUseCase,
    private val getNNClubWrapUpContentUseCase: GetNNClubWrapUpContentUseCase,
    private val sendOrderPointTagClickedEventUseCase: SendOrderPointTagClickedEventUseCase,
    private val getLoyaltyPointDescriptionUseCase: GetLoyaltyPointDescriptionUseCase,
    private val urlResources: UrlResources,
    internal val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : MyOrderViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Written only by setOrderState. It stays null until the UI calls that method, and in that
     * case the analytics name becomes null.
     */
    private var orderState: TabMyOrderState? = null
    /**
     * Acts as a cache for getLoyaltyPointDescriptionHtml. When it holds a non-empty string, that
     * string is posted directly and no use-case call is made.
     */
    override var tempPointDescriptionHtml: String? = null

    /**
     * Returns this same instance, so input calls and direct calls share all state.
     */
    override val input: Input
        get() = this

    override val myOrdersByState = MutableLiveData<List<MobileMyOrderModel>>()

    /**
     * Receives every PagingData emitted by fetchMyOrderPaging. postValue is used because the
     * collecting scope may run off the main thread.
     */
    override val myOrdersByStatePaging = MutableLiveData<PagingData<MobileMyOrderModel>>()

    // region add product to cart
    override val addToCartEvent = MutableLiveData<GeneralModel?>()

    /**
     * Only a successful result is posted to addToCartEvent. A failure posts nothing, so observers
     * see no change.
     */
    override fun addToCart(productIds: List<AddCartRequest>) {
        viewModelScope.launch {
            addProductsToCartUseCase.execute(productIds)
                .onSuccess {
                    addToCartEvent.postValue(it)
                }
        }
    }
    // endregion

    private val orderLoading = SingleLiveEvent<Boolean>()
    /**
     * Set to true while a share link is being built. Set to false when share-link building ends or
     * when confirmShipmentItemsReceive finishes.
     */
    override val isOrderLoading: LiveData<Boolean> = orderLoading

    /**
     * Set by fetchWarrantyTagExperimentInfo. It holds no value until that call emits.
     */
    internal val warrantyTagVisible = MutableLiveData<Boolean>()
    override fun isShowWarrantyTag(): LiveData<Boolean> = warrantyTagVisible

    override val sharedOneLink = MutableLiveData<String?>()

    private val shareLinkError = MutableLiveData<String?>()
    override fun isShareLinkError(): LiveData<String?> = shareLinkError

    /**
     * Filled at construction with listOfTabStatus(). Each tab's fragment is therefore created once
     * per view model, and toggled-off tabs never appear.
     */
    private val myOrderTabsState: MutableStateFlow<List<MyOrderToggleTabStatus>> =
        MutableStateFlow(this.listOfTabStatus())
    override val myOrderTabs: Flow<List<MyOrderToggleTabStatus>> = myOrderTabsState

    // region feature toggle
    internal val serviceBookingEnabledState = MutableStateFlow(false)
    /**
     * Starts as false, so service booking stays hidden until fetchFeatureToggle gets a value for
     * both flags.
     */
    private val serviceBookingEnabled: StateFlow<Boolean> = serviceBookingEnabledState.asStateFlow()
    override fun isServiceBookingEnabled(): Flow<Boolean> = serviceBookingEnabled

    /**
     * show is true only while a wrap-up content model is present and has not been dismissed.
     */
    override val nnClubWrapUpContentState = MutableStateFlow(NNClubWrapUpContentState())

    /**
     * Starts as true, unlike service booking, so delivery booking shows until the flag says
     * otherwise.
     */
    internal val deliveryBookingEnabledState = MutableStateFlow(true)
    private val deliveryBookingEnabled: StateFlow<Boolean> = deliveryBookingEnabledState.asStateFlow()
    override fun isDeliveryBookingEnabled(): Flow<Boolean> = deliveryBookingEnabled

    override val pointDescriptionHtml = MutableLiveData<String?>()
    // endregion

    private val guestMode: LiveData<Boolean> =
        getIsGuestModeStatusUseCase.execute(Unit).map { it.toDefaultValue() }.asLiveData()

    /**
     * Comes from the guest-mode use-case flow. isGuestMode instead reads the stored preference
     * synchronously, so the two can differ while the flow is still catching up.
     */
    override fun isGuestModeLiveData(): LiveData<Boolean> = guestMode
    override fun isGuestMode(): Boolean = appPreference.isGuestMode

    override fun eventWarrantyMyOrderClicked() {
        sendEvent("Warranty My Order Clicked", emptyList())
    }

    /**
     * The current orderState gives the tab name. Errors are swallowed, and the empty collect only
     * drives the flow.
     */
    override fun eventOrderPointTagClicked(estimatedPoint: String?) {
        viewModelScope.launch {
            sendOrderPointTagClickedEventUseCase.invoke(
                SendOrderPointTagClickedEventUseCase.Params(
                    orderTab = orderState.toAnalyticsName().toDefaultValue(),
                    orderPoint = estimatedPoint
                ), coroutineDispatcherProvider.io
            )
                .catch { }
                .collect { }
        }
    }

    /**
     * Runs the refresh flow for its side effect only. Any failure is dropped silently.
     */
    override fun clearFeatureToggleCache() {
        viewModelScope.launch {
            refreshFeatureSettingsUseCase.execute(Unit)
                .catch { }
                .collect()
        }
    }

    /**
     * Both flag flows must emit before combine writes either state. A failing flow is caught and
     * ends without a value, so combine then emits nothing, and both states keep their defaults
     * (false and true).
     */
    override fun fetchFeatureToggle() {
        viewModelScope.launch {
            val sbFlow = getFeatureFlagUseCase.execute(FeatureFlag.ServiceBookingMyOrder()).catch { e ->
                Timber.e(e)
            }
            val deliveryFlow = getFeatureFlagUseCase.execute(FeatureFlag.DeliveryBooking()).catch { e ->
                Timber.e(e)
            }
            // The lambda assigns the states and returns Unit; the empty collect just keeps the
            // combination running.
            combine(sbFlow, deliveryFlow) { sb, delivery ->
                serviceBookingEnabledState.value = sb.toDefaultValue()
                deliveryBookingEnabledState.value = delivery.toDefaultValue()
            }.collect()
        }
    }

    /**
     * A null result sets show to false and clears the model. A non-null result shows it.
     */
    override fun fetchNNClubWrapUpContent() {
        viewModelScope.launch {
            getNNClubWrapUpContentUseCase.invoke(Unit, coroutineDispatcherProvider.io)
                .catch { Timber.e(it) }
                .collect {
                    nnClubWrapUpContentState.value =
                        NNClubWrapUpContentState(
                            show = it != null,
                            nnClubWrapUpContentModel = it
                        )
                }
        }
    }

    /**
     * Only hides the content and keeps the model, so a later fetch can show it again.
     */
    override fun dismissNNClubWrapUpContent() {
        nnClubWrapUpContentState.update { it.copy(show = false) }
    }

    /**
     * Builds six candidate tabs and keeps only those whose toggle is true. "All" is false, so five
     * tabs remain, starting with To Pay. That first tab is the only one backed by OrderFragmentV2.
     */
    override fun listOfTabStatus(): List<MyOrderToggleTabStatus> {
        return listOf(
            MyOrderToggleTabStatus(
                false,
                R.string.my_order_all_title,
                "All",
                OrderFragment.newInstance(TabMyOrderState.ALL)
            ),
            MyOrderToggleTabStatus(
                true,
                R.string.my_order_to_pay_title,
                "To Pay",
                OrderFragmentV2.newInstance(TabMyOrderState.OrderToPay)
            ),
            MyOrderToggleTabStatus(
                true,
                R.string.my_order_to_ship_title,
                "To Ship",
                OrderFragment.newInstance(TabMyOrderState.OrderToShip)
            ),
            MyOrderToggleTabStatus(
                true,
                R.string.my_order_to_receive_title,
                "To Receive",
                OrderFragment.newInstance(TabMyOrderState.OrderToReceive)
            ),
            MyOrderToggleTabStatus(
                true,
                R.string.my_order_complete_title,
                "To Review",
                OrderFragment.newInstance(TabMyOrderState.OrderCompleted)
            ),
            MyOrderToggleTabStatus(
                true,
                R.string.my_order_cancel_title,
                "Cancel/Return",
                OrderFragment.newInstance(TabMyOrderState.OrderCancel)
            )
        ).filter {
            // The first constructor argument is this toggle. Flipping it adds or removes a tab.
            it.toggle
        }
    }

    /**
     * Must be called before tab-aware analytics, or those events carry a null tab name.
     */
    override fun setOrderState(orderState: TabMyOrderState) {
        this.orderState = orderState
    }

    /**
     * These strings match the tab labels in listOfTabStatus. A null state maps to null.
     */
    private fun TabMyOrderState?.toAnalyticsName(): String? {
        return when (this) {
            TabMyOrderState.OrderToPay -> "To Pay"
            TabMyOrderState.OrderToShip -> "To Ship"
            TabMyOrderState.OrderToReceive -> "To Receive"
            TabMyOrderState.OrderCancel -> "Cancel/Return"
            TabMyOrderState.OrderCompleted -> "To Review"
            TabMyOrderState.ALL -> "All"
            else -> null
        }
    }

    override fun eventOrderStatusFiltered(tabName: String?) {
        sendEvent(
            "Order Status Filtered",
            listOf(Pair("order_status_filtered", tabName))
        )
    }

    /**
     * Visible is true only when the experiment value equals the WARRANTY_TAG variant value. Any
     * other value gives false, and an error leaves the LiveData unchanged.
     */
    override fun fetchWarrantyTagExperimentInfo() {
        viewModelScope.launch {
            getFeatureExperimentUseCase.execute(FeatureExperiment.WarrantyTag())
                .catch { }
                .collect { warrantyTagVisible.value = (it == FeatureExperiment.WarrantyTag.Values.WARRANTY_TAG.value) }
        }
    }

    /**
     * The liveData builder runs only once the returned LiveData has an active observer. The
     * analytics event and the request therefore fire then, not when this method is called.
     */
    override fun confirmShipmentItemsReceive(
        shipmentId: String
    ): LiveData<ConfirmShipmentReceiveUiState> = liveData {
        sendEvent("Product Accept Confirmed", listOf("page" to "To Receive"))
        val useCase =
            confirmShipmentItemsReceiveUseCase.execute(shipmentId)
                .onStart {
                    // Loading is emitted before the confirm request starts, so the UI can show
                    // progress.
                    this@liveData.emit(ConfirmShipmentReceiveUiState.Loading)
                }
                .catch { cause ->
                    Timber.d("MyOrderViewModelImp#confirmShipmentItemsReceive::error = ${cause.message}")
                    // Clears the shared loading flag, then reports the error message. A missing
                    // message goes through toDefaultValue.
                    orderLoading.postValue(false)
                    this@liveData.emit(ConfirmShipmentReceiveUiState.Error(cause.message.toDefaultValue()))
                }
                .collect { data ->
                    orderLoading.postValue(false)
                    Timber.d("MyOrderViewModelImp#confirmShipmentItemsReceive:: data = $data")
                    // Success is emitted once for each value the confirm flow emits. The data is
                    // only logged.
                    this@liveData.emit(ConfirmShipmentReceiveUiState.Success)
                }
    }

    override fun eventLoginInitiate() {
        sendEvent(
            "Login Initiated",
            listOf(Pair("entry_point", "My Order"))
        )
        // Stores the entry point in a shared helper, so a later login event can read where it
        // started.
        AnalyticsEventHelper.loginInitiateEntryPoint = "My Order"
    }

    override fun eventProductAcceptClicked(page: String) {
        sendEvent(
            "Product Accept Clicked",
            listOf("page" to page)
        )
    }

    override fun fetchMyOrderPaging(
        tabMyOrderState: TabMyOrderState,
        page: Int,
        isForceReFetch: Boolean
    ) {
        // Uses scope rather than viewModelScope. Each call launches a new collector that posts
        // every PagingData it emits.
        scope.launch {
            getMobileMyOrderPagingUseCase.execute(
                GetMyOrderRequest(
                    orderStatus = tabMyOrderState.state,
                    page = page,
                    isForceReFetch = isForceReFetch
                )
            ).collect { pagingData ->
                myOrdersByStatePaging.postValue(pagingData)
            }
        }
    }

    /**
     * Shipment ids are joined with the default ", " separator, so shipments 11 and 12 give "11,
     * 12". Errors are logged and dropped.
     */
    override fun eventMyOrderBookingClicked(
        orderNo: String,
        shipments: List<MyOrderShipmentModel>,
        bookingType: String
    ) {
        viewModelScope.launch {
            sendMyOrderBookingClickedEventUseCase.invoke(
                SendMyOrderBookingClickedEventUseCase.Params(
                    orderId = orderNo,
                    shipmentIds = shipments.joinToString { it.id.toString() },
                    bookingType = bookingType,
                ), coroutineDispatcherProvider.io
            )
                .catch { Timber.e(it) }
                .collect()
        }
    }

    /**
     * Sends one event per product across all shipments. Two shipments with 3 and 1 products send 4
     * events, while null shipments or product lists send none.
     */
    override fun eventOrderItemViewed(model: MobileMyOrderModel) {
        model.shipments?.forEach { shipment ->
            shipment.product?.forEach { product ->
                sendEvent(
                    "Order Item Viewed",
                    listOf(
                        "order_id" to model.orderNo,
                        "order_placed_date" to model.orderPlacedDate,
                        "order_total_amount" to model.totalAmount,
                        "warranty_status" to product.warranty?.status,
                        "warranty_date" to product.warranty?.date,
                        "order_status" to model.orderStatus,
                        "sku_number" to product.id,
                        "sku_name" to product.title,
                        "sku_category_id" to product.categoryId.toString(),
                        "seller_name" to model.sellerName,
                        "order_status_filtered" to orderState.toAnalyticsName()
                    )
                )
            }
        }
    }

    /**
     * The category id is sent as a string, matching the format in eventOrderItemViewed.
     */
    override fun eventOrderWarrantyClicked(
        orderId: String,
        orderStatus: String,
        sellerName: String,
        productId: String,
        productName: String,
        categoryId: Int
    ) {
        sendEvent(
            "Order Warranty Clicked",
            listOf(
                "order_id" to orderId,
                "order_status" to orderStatus,
                "seller_name" to sellerName,
                "sku_number" to productId,
                "sku_name" to productName,
                "sku_category_id" to categoryId.toString()
            )
        )
    }

    /**
     * Called only after a share link is built, with that link as url.
     */
    private fun eventMyOrderShareClick(
        productId: String,
        orderState: String?,
        entryPoint: String,
        url: String?
    ) {
        sendEvent(
            "My Order Share Clicked",
            listOf(
                Pair("sku_number", productId),
                Pair("order_status", orderState),
                Pair("url", url),
                Pair("entry_point", entryPoint)
            )
        )
    }

    /**
     * First fetches the product share URL, then turns it into a short link. That link request uses
     * the app scheme, the host name, the URL's path and the current user id. first() keeps only
     * the first link, and an empty link flow throws into catch.
     */
    override fun getProductShareUrl(
        productId: String,
        productTitle: String,
        productImageUrl: String,
        orderState: String?,
        entryPoint: String
    ) {
        // flowOn moves only the upstream fetch and map onto internalCoroutineContext. onStart,
        // onCompletion, catch and collect run in viewModelScope, so direct value assignment is
        // used there.
        viewModelScope.launch {
            getMyOrderShareUrlUseCase.execute(productId)
                .map { shareUrl ->
                    getAppsFlyerShareWebShortLinkUseCase.execute(
                        GenerateAppsFlyerShareLinkRequest(
                            appScheme = localizedResources.getString(R.string.app_scheme),
                            hostName = localizedResources.getString(R.string.host_name),
                            page = urlResources.getPath(shareUrl?.shareUrl),
                            userId = appPreference.userModel?.userId,
                            ogTitle = productTitle,
                            ogImage = productImageUrl,
                            webUrl = shareUrl?.shareUrl
                        )
                    ).first()
                }
                .flowOn(internalCoroutineContext)
                .onStart { orderLoading.postValue(true) }
                .onCompletion { orderLoading.postValue(false) }
                .catch {
                    // onCompletion also runs when there is an error, so false may be posted twice.
                    // The error message goes to shareLinkError, and no share event is sent.
                    orderLoading.postValue(false)
                    shareLinkError.value = it.message
                }
                .collect { oneLink ->
                    eventMyOrderShareClick(productId, orderState, entryPoint, oneLink)
                    // The analytics event above is sent before the link is published to observers.
                    sharedOneLink.value = oneLink
                }
        }
    }

    /**
     * A cached non-empty string is posted at once and skips the use case. Otherwise the result is
     * fetched on the io dispatcher.
     */
    override fun getLoyaltyPointDescriptionHtml() {
        viewModelScope.launch {
            if (!tempPointDescriptionHtml.isNullOrEmpty()) {
                pointDescriptionHtml.postValue(tempPointDescriptionHtml)
                return@launch
            }

            // Errors are swallowed, and null results are dropped by filterNotNull. Only the html
            // of each remaining result is posted.
            getLoyaltyPointDescriptionUseCase.invoke(
                Unit,
                coroutineDispatcherProvider.io
            )
                .catch { error -> }
                .filterNotNull()
                .map { it.html }
                .collect { html ->
                    Timber.d("MyOrdersFragment#getLoyaltyPointDescriptionHtml result (local=${tempPointDescriptionHtml.isNullOrEmpty()}): $html")
                    pointDescriptionHtml.postValue(html)
                }
        }
    }
}
