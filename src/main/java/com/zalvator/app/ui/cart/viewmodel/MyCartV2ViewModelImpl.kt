/*
 * Holds the cart screen's state in four StateFlows (cart, checkout, one-off actions and coupon)
 * plus a LiveData for the cart count, all exposed read-only and driven through Input, which is
 * this object itself. Loads and updates attach the currently applied coupon codes, so the coupon
 * state decides the price summary the server returns. A coupon picked on the coupon page waits in
 * tempAppliedCoupon until the next loaded cart confirms it or drops it and reloads. Selection and
 * quantity edits change the shown cart locally, and checkout screens the selected products before
 * loading addresses to build the quotation request.
 */
package com.zalvator.app.ui.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvator.app.util.CustomTraceState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.ProductAnalyticsRequest
import com.zalvator.data.data.remote.cart.getmycart.GetMyCartV2Request
import com.zalvator.data.data.remote.cart.getmycart.MetaGetMyCartItem
import com.zalvator.data.data.remote.cart.update.MetaItem
import com.zalvator.data.data.remote.cart.update.UpdateCartV2Request
import com.zalvator.data.data.remote.cart.wishlist.MoveToWishlistRequest
import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.cart.DeleteProductV2UseCase
import com.zalvator.domain.usecase.cart.GetCartsCountUseCase
import com.zalvator.domain.usecase.cart.GetMyCartV2UseCase
import com.zalvator.domain.usecase.cart.MoveToWishlistV2UseCase
import com.zalvator.domain.usecase.cart.UpdateMyCartV2UseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCartViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedWishlistEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductRemovedFromCartEventUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.account.RetainAccountUseCase
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.CustomTraceName
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.EntryPointStateModel
import com.zalvator.model.model.auth.LoginModel
import com.zalvator.model.model.cart.CartsCountModel
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.cart.MyCartV2Model
import com.zalvator.model.model.cart.PriceSummaryModel
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.cart.isCouponValidated
import com.zalvator.model.model.cart.mapRequestToCheckout
import com.zalvator.model.model.cart.mapToProduct
import com.zalvator.model.model.cart.mapToRemoveAnalytics
import com.zalvator.model.model.cart.mapToRemoveAnalyticsByProductId
import com.zalvator.model.model.cart.mapToRequest
import com.zalvator.model.model.product.analytics.RemoveFromCartProperties
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The cart of the Cart tab and screen: loads it, keeps selection and quantities in step with the
 * server, applies a coupon, moves or deletes products, and builds the checkout request from the
 * default address. Each flow's collectors and error handlers are the classes beside this one.
 */
@Suppress("TooManyFunctions", "LongParameterList")
class MyCartV2ViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getMyCartV2UseCase: GetMyCartV2UseCase,
    internal val getProfileAddressesUseCase: GetProfileAddressesUseCase,
    private val retainAccountUseCase: RetainAccountUseCase,
    private val updateMyCartV2UseCase: UpdateMyCartV2UseCase,
    internal val deleteProductUseCase: DeleteProductV2UseCase,
    internal val moveToWishlistUseCase: MoveToWishlistV2UseCase,
    internal val sendCartViewedEventUseCase: SendCartViewedEventUseCase,
    private val sendProductRemovedFromCartEventUseCase: SendProductRemovedFromCartEventUseCase,
    private val sendProductAddedWishlistEventUseCase: SendProductAddedWishlistEventUseCase,
    private val getCartsCountUseCase: GetCartsCountUseCase,
    internal val appPreference: AppPreference,
    internal val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val customTraceState: CustomTraceState,
    internal val sendExperimentViewedEventUseCase: SendExperimentViewedEventUseCase,
    private val addPageEntryPointUseCase: AddPageEntryPointUseCase,
) : MyCartV2ViewModel(postTrackAnalyticsUseCase), MyCartV2ViewModel.Input {

    /**
     * Starting in Loading makes the first fetch show the skeleton, since onStart treats every
     * non-Success state as a first load.
     */
    internal val mutableUiState = MutableStateFlow<MyCartUiState>(MyCartUiState.Loading)
    internal val mutableCheckoutState = MutableStateFlow<ClickCheckOutUiState>(ClickCheckOutUiState.Initial)
    /**
     * One-off actions such as dialogs and snackbars go here. resetMyCartActionState returns it to
     * Initial so an equal action can be posted again, because a StateFlow drops values equal to
     * its current one.
     */
    internal val mutableActionState = MutableStateFlow<MyCartActionState>(MyCartActionState.Initial)
    private val mutableCouponState = MutableStateFlow<CouponUiState>(CouponUiState.Initial)
    internal val mutableCartsCount = MutableLiveData<CartsCountModel>()

    /** A wishlist move asked for as a guest, replayed once the user has logged in. */
    internal var moveToWishlistRequest: MoveToWishlistRequest? = null
    internal var selectedFlag: Boolean? = null

    /** The entry point the next cart viewed event reports. */
    internal var pendingMessage: String? = null

    /**
     * A one-shot flag: setSkipReloadMyCart makes only the next reloadMyCart do nothing, and that
     * call clears it again.
     */
    private var isSkipReloadMyCart = false

    override val uiState: StateFlow<MyCartUiState> = mutableUiState
    override val checkoutState: StateFlow<ClickCheckOutUiState> = mutableCheckoutState
    override val actionState: StateFlow<MyCartActionState> = mutableActionState
    override val couponState: StateFlow<CouponUiState> = mutableCouponState
    override val cartsCount: LiveData<CartsCountModel> = mutableCartsCount

    /**
     * Input is implemented by this class, so input is the view model itself.
     */
    override val input: Input
        get() = this

    override var tempAppliedCoupon: CouponModel? = null

    override var tempEntryPointStateModel: EntryPointStateModel? = null

    init {
        // The trace is initialised once per view model; each fetch then starts it if needed and
        // adds a tracking item.
        customTraceState.init(CustomTraceName.MY_CART_TRACE)
    }

    /**
     * Recomputed on every read from the coupon state; when that state isn't UpdateCoupon the list
     * is empty and requests go without coupons.
     */
    private val couponCodes: List<String>
        get() = selectedCouponCodes().map { it.couponCode.toDefaultValue() }

    /**
     * Null whenever the ui state isn't Success, which includes Loading, Empty and error states.
     */
    private val cart: MyCartV2Model?
        get() = mutableUiState.value.toSuccess()?.state?.cart

    /**
     * Null results are filtered out. A failure cancels the trace and sets the error state, and
     * each cart goes to ProcessMyCartCollector together with the analytics flag.
     */
    override fun fetchMyCart(isSendTrackAnalytics: Boolean) {
        customTraceState.startIfNeeded()
        customTraceState.addTrackingItem()
        viewModelScope.launch {
            getMyCartV2UseCase.execute(GetMyCartV2Request(MetaGetMyCartItem(couponCodes)))
                .filterNotNull()
                .onStart {
                    // A cart already shown stays while it reloads; only a first load shows the
                    // skeleton.
                    if (mutableUiState.value !is MyCartUiState.Success) SetMyCartLoadingAction(this@MyCartV2ViewModelImpl)(this)
                }
                .catch {
                    // The trace is cancelled before the error state is set, so a failed load is
                    // never reported as a successful tracking item.
                    customTraceState.cancel()
                    SetMyCartErrorAction(this@MyCartV2ViewModelImpl)(this, it)
                }
                .collect(ProcessMyCartCollector(isSendTrackAnalytics, this@MyCartV2ViewModelImpl))
        }
    }

    /**
     * The cart is shown when it holds products, available or not; a cart with neither is the empty
     * state. A coupon picked on the coupon page is kept only when the new summary validates it.
     */
    internal fun processMyCartData(model: MyCartV2Model) {
        mutableUiState.value =
            if (model.isCartNotEmpty) {
                MyCartUiState.Success(MyCartStateModel(cart = model))
            } else {
                MyCartUiState.Empty
            }
        // The pending coupon is cleared before validation because validatedCouponCode may call
        // fetchMyCart. On that reload tempAppliedCoupon is null, so the check isn't repeated and
        // the two calls can't loop. Only the summary's first coupon is compared.
        tempAppliedCoupon?.let { coupon ->
            tempAppliedCoupon = null
            validatedCouponCode(model.priceSummary?.coupons?.firstOrNull(), coupon)
        }
        customTraceState.setTrackingItemSuccess()
    }

    /** Shows the message as the cart's error snackbar and ends the price loading. */
    internal fun updateStateMessage(message: String?) {
        // In any state other than Success the message is dropped, so an error during a first load
        // doesn't reach the snackbar through this path.
        mutableUiState.update { state ->
            if (state is MyCartUiState.Success) {
                state.copy(state = state.state.copy(isLoadingPrice = false, snackErrorMessage = message))
            } else {
                state
            }
        }
    }

    internal fun getProfileAddress() {
        // CheckoutLoader receives this instance and runs inside viewModelScope, so it is cancelled
        // with the view model.
        viewModelScope.launch { CheckoutLoader(this@MyCartV2ViewModelImpl)() }
    }

    override fun reloadMyCart() {
        if (isSkipReloadMyCart) {
            isSkipReloadMyCart = false
        } else {
            fetchMyCart(isSendTrackAnalytics = true)
        }
    }

    override fun setSkipReloadMyCart() {
        isSkipReloadMyCart = true
    }

    override fun updateCartsCount() {
        viewModelScope.launch {
            // Failures are swallowed by the empty catch, and cartsCount keeps its last value.
            getCartsCountUseCase(Unit, coroutineDispatcherProvider.io)
                .catch { }
                .collect(CartsCountCollector(this@MyCartV2ViewModelImpl))
        }
    }

    override fun updateMyCart(updateCartRequest: UpdateCartV2Request) {
        viewModelScope.launch {
            // Whatever meta the caller set is replaced by the current coupon codes, so every
            // update is priced with the applied coupon.
            updateMyCartV2UseCase.execute(updateCartRequest.copy(meta = MetaItem(couponCodes)))
                .filterNotNull()
                .onStart { SetCartLoadingState(this@MyCartV2ViewModelImpl)() }
                .catch { CartErrorHandler(this@MyCartV2ViewModelImpl).handle(it) }
                .collect(CartDataCollector(this@MyCartV2ViewModelImpl))
        }
    }

    override fun updateQuantity(products: List<SellerModel.ProductModel>) {
        // Quantities take the same path as updateMyCart, so coupons are attached here as well.
        updateMyCart(products.mapToRequest())
    }

    override fun checkedAll(isSelect: Boolean) {
        // Selection changes only the shown cart; no request is sent from here.
        mutableUiState.update { state -> state.updateMyCarts { it.copy(sellers = it.cartCheckedAll(isSelect)) } }
    }

    override fun checkedSeller(sellerId: String, isSelect: Boolean, updatedSeller: ((SellerModel) -> Unit)?) {
        mutableUiState.update { state ->
            state.updateMyCarts { it.copy(sellers = it.cartCheckedAllProducts(sellerId, isSelect, updatedSeller)) }
        }
    }

    /** products receives the updated products of that seller, to send to the server. */
    override fun checkedProduct(
        sellerId: String,
        productId: String,
        isSelect: Boolean?,
        quality: Int?,
        products: ((List<SellerModel.ProductModel>) -> Unit)?
    ) {
        mutableUiState.update { state ->
            state.updateMyCarts {
                it.copy(
                    sellers = it.cartUpdatedProduct(sellerId, productId, isSelect, quality) {
                        // The callback is optional; when the seller can no longer be found it
                        // receives an empty list.
                        products?.invoke(find { seller -> seller.id == sellerId }?.products.orEmpty())
                    },
                )
            }
        }
    }

    /**
     * Guests log in first; an account scheduled for deletion must be kept; an unavailable product,
     * a quantity under its minimum or a made-to-order product each ask the user first.
     */
    override fun validationCheckout(cart: MyCartV2Model) {
        // The checks run in order and the first match wins: a guest whose selected product is out
        // of stock gets RequestLogin, not OutOfStock.
        val selected = cart.sellers.flatMap { it.products }.filter { it.selected.toDefaultValue() }
        mutableCheckoutState.value =
            when {
                appPreference.isGuestMode -> ClickCheckOutUiState.RequestLogin
                appPreference.userModel?.status == LoginModel.DELETE_REQUESTED -> ClickCheckOutUiState.AccountDelete
                // A product counts as unavailable when active is false or stock is exactly 0; a
                // null stock or active passes this check.
                selected.any { it.active == false || it.stock == 0 } -> ClickCheckOutUiState.OutOfStock
                // minQuantity falls back to 1 when it is missing; for example, quantity 1 with
                // minQuantity 3 gives LowMinimumQuantity.
                selected.any { it.quantity.toDefaultValue() < it.minQuantity.toDefaultValue(1) } ->
                    ClickCheckOutUiState.LowMinimumQuantity
                selected.any { it.isCustomMade.toDefaultValue() } -> ClickCheckOutUiState.CustomMade
                else -> {
                    // The return skips the assignment, leaving the checkout state for cartCheckout
                    // to drive.
                    cartCheckout()
                    return
                }
            }
    }

    override fun cartCheckout() {
        viewModelScope.launch {
            // The profile addresses are loaded, and CheckoutRequestCollector receives them;
            // failures go to ClickCheckoutErrorHandler, which retainAccount shares.
            getProfileAddressesUseCase.execute(Unit)
                .onStart { SetLoadingStateAction(this@MyCartV2ViewModelImpl)(this) }
                .catch(ClickCheckoutErrorHandler(this@MyCartV2ViewModelImpl))
                .collect(CheckoutRequestCollector(this@MyCartV2ViewModelImpl))
        }
    }

    override fun retainAccount() {
        viewModelScope.launch {
            retainAccountUseCase(Unit, coroutineDispatcherProvider.io)
                .catch(ClickCheckoutErrorHandler(this@MyCartV2ViewModelImpl))
                .collect(ManageAccountCollector(this@MyCartV2ViewModelImpl))
        }
    }

    /**
     * Returns null when no cart is shown; the coupon codes applied at this moment go into the
     * request.
     */
    override fun createQuotationRequest(addressModel: AddressModel): QuotationRequest? =
        cart?.mapRequestToCheckout(addressModel, couponCodes)

    /**
     * productAnalyticsRequest is null without a shown cart; otherwise it holds the skuNumber of
     * each selected product.
     */
    override fun mapToCouponArgs(): CouponArgs.FromMyCartV2 =
        CouponArgs.FromMyCartV2(
            productAnalyticsRequest =
                cart?.sellers?.flatMap { it.products }?.filter { it.selected.toDefaultValue() }
                    ?.map { ProductAnalyticsRequest(it.skuNumber) },
        )

    override fun resetStateCheckout() {
        mutableCheckoutState.value = ClickCheckOutUiState.Initial
    }

    override fun resetMyCartActionState() {
        mutableActionState.value = MyCartActionState.Initial
    }

    /** The sheet lists the shop's promotions, the first one picked. */
    override fun openToShowShopDiscountBottomSheet(shopPromotionModel: SellerModel.PromotionModel.ShopPromotionModel) {
        mutableActionState.value =
            MyCartActionState.OpenShopDiscountDialog(
                seller = MyCartModel.Shop(title = shopPromotionModel.sellerName, shopDiscount = shopPromotionModel.discount),
                promotions =
                    shopPromotionModel.promotionMetaModel.orEmpty().map {
                        // promotionId is turned into a String, and a null id stays null.
                        MyCartModel.Promotion(
                            promotionId = it.promotionId?.toString(),
                            promotionName = it.promotionName,
                            marketingMessage = it.marketingMessage,
                            startDate = it.startDate,
                            endDate = it.endDate,
                        )
                    },
            )
    }

    override fun openToShowConfirmDeleteProductDialog(productId: String) {
        mutableActionState.value = MyCartActionState.OpenConfirmDeleteProductDialog(productId)
    }

    override fun openToShowConfirmMoveToWishlistDialog(product: MoveToWishlistRequest) {
        mutableActionState.value = MyCartActionState.OpenConfirmWishlistDialog(product)
    }

    override fun showSnackbar(message: String, isSuccess: Boolean) {
        mutableActionState.value = MyCartActionState.ShowSnackbar(isSuccess, message)
    }

    override fun updateAppliedCoupon(couponModel: CouponModel) {
        // The coupon is set both as pending and as the coupon state, so the next fetch sends it
        // and processMyCartData checks it against the result.
        tempAppliedCoupon = couponModel
        mutableCouponState.value = CouponUiState.UpdateCoupon(listOf(couponModel))
    }

    /** A coupon the summary doesn't accept is dropped and the cart loaded again without it. */
    override fun validatedCouponCode(validCoupon: PriceSummaryModel.CouponModel?, selectCouponModel: CouponModel) {
        // The coupon is kept only when the summary returns a coupon and isCouponValidated accepts
        // it. Otherwise the summary's message is shown if there is one, every coupon is cleared,
        // and the cart is loaded again.
        if (validCoupon != null && isCouponValidated(validCoupon, selectCouponModel)) {
            mutableCouponState.value = CouponUiState.UpdateCoupon(listOf(selectCouponModel))
        } else {
            validCoupon?.message?.let { showSnackbar(it) }
            clearCouponCode()
            fetchMyCart()
        }
    }

    override fun clearCouponCode() {
        mutableCouponState.value = CouponUiState.UpdateCoupon(emptyList())
    }

    /**
     * Each call returns a new mutable copy; changing it leaves the coupon state untouched.
     */
    override fun selectedCouponCodes(): MutableList<CouponModel> =
        (mutableCouponState.value as? CouponUiState.UpdateCoupon)?.items.orEmpty().toMutableList()

    override fun moveToWishlistProduct(product: MoveToWishlistRequest?, isUnavailableProduct: Boolean?) {
        // The move runs as MoveToWishlistCoroutine inside viewModelScope, with this instance and
        // both arguments.
        viewModelScope.launch { MoveToWishlistCoroutine(this@MyCartV2ViewModelImpl, product, isUnavailableProduct)(this) }
    }

    override fun deletedProduct(productId: String, isUnavailableProduct: Boolean) {
        viewModelScope.launch { DeleteProductAction(this@MyCartV2ViewModelImpl, productId, isUnavailableProduct)() }
    }

    /** Takes the product off the shown cart at once, before the server answers. */
    override fun deletedProductImmediate(productId: String, isUnavailableProduct: Boolean) {
        // A removed unavailable product leaves unavailableProducts. Any other product is removed
        // from its seller, and a seller left with no products is dropped; for example, deleting a
        // seller's only product removes that seller from the list.
        mutableUiState.update { state ->
            state.updateMyCarts { cart ->
                if (isUnavailableProduct) {
                    cart.copy(unavailableProducts = cart.unavailableProducts?.filterNot { it.id == productId })
                } else {
                    cart.copy(
                        sellers =
                            cart.sellers
                                .map { seller -> seller.copy(products = seller.products.filterNot { it.id == productId }) }
                                .filter { it.products.isNotEmpty() },
                    )
                }
            }
        }
    }

    override fun setEntryPointState(entryPointStateModel: EntryPointStateModel?) {
        // A null argument keeps the previous entry point rather than clearing it.
        entryPointStateModel?.let { tempEntryPointStateModel = it }
    }

    override fun eventLoginInitiate() {
        // The same entry point is also stored in AnalyticsEventHelper.loginInitiateEntryPoint,
        // which is shared beyond this view model.
        sendEvent("Login Initiated", listOf("entry_point" to AnalyticsPropertiesValue.MyCartV2.MY_CART_TAB))
        AnalyticsEventHelper.loginInitiateEntryPoint = AnalyticsPropertiesValue.MyCartV2.MY_CART_TAB
    }

    override fun sendCartViewedEvent(myCartModel: MyCartV2Model) {
        viewModelScope.launch {
            // The page entry point is recorded first, and the cart viewed event follows in the
            // collector; UnitEmitter takes the place of any failure.
            addPageEntryPointUseCase(
                AddPageEntryPointUseCase.Request(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.START_PAGE),
                coroutineDispatcherProvider.io,
            )
                .catch(UnitEmitter<Unit>())
                .collect(SendCartViewedAnalyticsCollector(this@MyCartV2ViewModelImpl, myCartModel))
        }
    }

    override fun sendExperimentViewedEvent(myCartModel: MyCartV2Model) {
        viewModelScope.launch { SendExperimentViewedCoroutine(this@MyCartV2ViewModelImpl, myCartModel)(this) }
    }

    override fun sendProductAddedWishlistEvent(productId: String, isUnavailableProduct: Boolean) {
        // No event is sent without a shown cart or when the product isn't found, because each
        // return leaves the function before the launch.
        val cart = cart ?: return
        val request =
            if (isUnavailableProduct) {
                val product = cart.findUnavailableProducts(productId)?.firstOrNull() ?: return
                SendProductAddedWishlistEventUseCase.Request(product = product.mapToProduct(), productStatus = product.type)
            } else {
                // The return inside the argument list leaves the whole function when the product
                // isn't found, while a missing seller only leaves sellerId and sellerName null.
                val (product, seller) = cart.findSellerAndProduct(productId)
                SendProductAddedWishlistEventUseCase.Request(
                    product = product ?: return,
                    sellerId = seller?.id,
                    sellerName = seller?.name,
                    productStatus = "AVAILABLE",
                )
            }
        viewModelScope.launch {
            // Entry point and currency are set on every request here, and failures are ignored.
            sendProductAddedWishlistEventUseCase(
                request.copy(entryPoint = AnalyticsPropertiesValue.MyCartV2.MY_CART_TAB, currency = CURRENCY),
                coroutineDispatcherProvider.io,
            ).catch { }.collect()
        }
    }

    override fun sendProductRemovedFromCartEvent(productId: String, isUnavailableProduct: Boolean) {
        val cart = cart ?: return
        val products =
            if (isUnavailableProduct) {
                // For an unavailable product that isn't found, products is null and is passed on
                // as it is.
                cart.findUnavailableProducts(productId)?.map { it.mapToRemoveAnalytics() }
            } else {
                cart.mapToRemoveAnalyticsByProductId(productId)
            }
        viewModelScope.launch {
            sendProductRemovedFromCartEventUseCase(
                SendProductRemovedFromCartEventUseCase.Request(products, CURRENCY),
                coroutineDispatcherProvider.io,
            ).catch { }.collect()
        }
    }

    override fun sendEventRemoveFromCart(products: List<SellerModel.ProductModel>, sellerName: String) {
        // Unlike the other events, this one goes through sendFirebaseEvent, with the seller name
        // attached to the products.
        sendFirebaseEvent("remove_from_cart", RemoveFromCartProperties(products, sellerName))
    }

    private companion object {
        /**
         * The one currency that both product events report.
         */
        const val CURRENCY = "THB"
    }
}
