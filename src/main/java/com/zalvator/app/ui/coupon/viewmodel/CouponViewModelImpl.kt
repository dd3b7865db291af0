package com.zalvator.app.ui.coupon.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.model.exception.HttpErrorException
import com.zalvator.data.data.remote.cart.coupon.BestCouponRequest
import com.zalvator.data.data.remote.cart.coupon.ValidateCouponRequest
import com.zalvator.data.data.remote.product.coupon.GetProductCouponRequest
import com.zalvator.data.data.remote.checkout.update.mapToValidateCouponRequest
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCouponAppliedEventUseCase
import com.zalvator.domain.usecase.product.GetBestCouponUseCase
import com.zalvator.domain.usecase.product.GetCheckoutBestCouponUseCase
import com.zalvator.domain.usecase.product.GetProductCouponUseCase
import com.zalvator.domain.usecase.product.SaveCollectedCouponUseCase
import com.zalvator.domain.usecase.product.ValidateCheckoutCouponUseCase
import com.zalvator.domain.usecase.product.ValidateCouponUseCase
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.coupon.CouponArgs
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.coupon.GroupCouponPaginationModel
import com.zalvator.model.model.product.coupon.isFromCheckoutV2Page
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CouponViewModelImpl(
    val savedStateHandle: SavedStateHandle,
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProductCoupon: GetProductCouponUseCase,
    private val saveCollectedCouponUseCase: SaveCollectedCouponUseCase,
    private val getBestCouponUseCase: GetBestCouponUseCase,
    private val validateCouponUseCase: ValidateCouponUseCase,
    private val getCheckoutBestCouponUseCase: GetCheckoutBestCouponUseCase,
    private val validateCheckoutCouponUseCase: ValidateCheckoutCouponUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val sendCouponAppliedEventUseCase: SendCouponAppliedEventUseCase
) : CouponViewModel(postTrackAnalyticsUseCase), Input {

    /**
     * Arguments are read from the saved state on every call, so they survive process recreation,
     * and null means the screen was opened without them.
     */
    override val couponArgs: CouponArgs?
        get() = savedStateHandle.get<CouponArgs>(COUPON_ARGS)

    override val productCoupon: MutableLiveData<CouponTypeModel?> = MutableLiveData()
    override val promotionCoupon: MutableLiveData<GroupCouponPaginationModel?> = MutableLiveData()
    override val userCoupon: MutableLiveData<List<CouponModel>> = MutableLiveData()
    override val couponInfo: MediatorLiveData<CouponTypeModel?> = MediatorLiveData()

    /**
     * The selection is held only in memory and not in savedStateHandle, so it is lost when the
     * process is recreated.
     */
    override var couponCode: CouponModel?
        get() = selectedCoupon
        set(couponModel) {
            selectedCoupon = couponModel
        }

    override val validateCouponUiState =
        MutableStateFlow<ValidateCouponUiState>(ValidateCouponUiState.Initial)
    private var selectedCoupon: CouponModel? = null
    override val getBestCouponUiState =
        MutableStateFlow<GetBestCouponUiState>(GetBestCouponUiState.Initial)

    override val input: Input
        get() = this

    init {
        // Both sources publish the product coupon value; a userCoupon change only re-emits the
        // current product coupon and never merges the user list in, and nothing is emitted while
        // productCoupon is still null.
        couponInfo.addSource(productCoupon) { coupons ->
            productCoupon.value?.let { productCoupon -> couponInfo.value = productCoupon }
        }
        couponInfo.addSource(userCoupon) {
            productCoupon.value?.let { productCoupon -> couponInfo.value = productCoupon }
        }
    }

    fun fetchProductCoupon(product: ProductModel) {
        viewModelScope.launch {
            // A null or non-numeric product id is not guarded here; toLong throws on a non-numeric
            // string, and that happens outside the flow's catch.
            getProductCoupon.execute(GetProductCouponRequest(product.productId))
                .flowOn(coroutineDispatcherProvider.io)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch {}
                .collect { couponTypeModel ->
                    // Seller coupons take the image and name of the product's seller
                    couponTypeModel?.seller?.items?.map { sellerModel ->
                        sellerModel.coupons?.map { couponModel ->
                            couponModel.imageUrl = product.seller?.imageUrl
                            couponModel.sellerName = product.seller?.name
                        }
                    }
                    // postValue is used because collection may resume off the main thread; when
                    // several posts come before the main thread runs, only the last value is
                    // delivered.
                    productCoupon.postValue(couponTypeModel)
                    // The global group is published separately so the promotion list can observe
                    // it without the whole CouponTypeModel.
                    promotionCoupon.postValue(couponTypeModel?.global)
                }
        }
    }

    override fun getBestCouponByOriginPage(couponCode: String?) {
        viewModelScope.launch {
            when (couponArgs) {
                is CouponArgs.FromCheckoutV2 -> {
                    // A missing quotation request makes the mapped request null, and
                    // fetchCheckUserCoupon then does nothing, yet the UI state below is still set
                    // to UserCoupon.
                    fetchCheckUserCoupon(
                        (couponArgs as CouponArgs.FromCheckoutV2).updateQuotationRequest?.mapToValidateCouponRequest()
                            ?.setCouponCode(couponCode = couponCode)
                    )
                    // The state is set right after launching the fetch, not after it finishes,
                    // because fetchCheckUserCoupon starts its own coroutine and returns at once.
                    getBestCouponUiState.value = GetBestCouponUiState.UserCoupon
                }

                is CouponArgs.FromMyCartV2 -> {
                    // A null code sends null couponCodes rather than an empty list.
                    fetchUserCoupon(couponCode?.let { listOf(it) })
                    getBestCouponUiState.value = GetBestCouponUiState.UserCoupon
                }

                else -> Unit
            }
        }
    }

    private fun fetchUserCoupon(couponCode: List<String>?) {
        viewModelScope.launch {
            getBestCouponUseCase.execute(
                BestCouponRequest(
                    couponCodes = couponCode
                )
            )
                .flowOn(coroutineDispatcherProvider.io)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch { }
                .collect { userCoupon ->
                    setHideLoading()
                    this@CouponViewModelImpl.userCoupon.postValue(userCoupon.toDefaultValue())
                    // The event count is the size of the returned list, so an empty response still
                    // reports the page as viewed with zero coupons.
                    eventCouponPageViewed(userCoupon.toDefaultValue().size)
                }
        }
    }

    private fun fetchCheckUserCoupon(couponRequest: ValidateCouponRequest?) {
        viewModelScope.launch {
            couponRequest?.let {
                getCheckoutBestCouponUseCase.execute(it)
                    .flowOn(coroutineDispatcherProvider.io)
                    .onStart { setShowLoading() }
                    .onCompletion { setHideLoading() }
                    .catch { }
                    .collect { userCoupon ->
                        setHideLoading()
                        this@CouponViewModelImpl.userCoupon.postValue(userCoupon.toDefaultValue())
                        eventCouponPageViewed(userCoupon.toDefaultValue().size)
                    }
            }
        }
    }

    override fun saveCollectedCoupon(coupon: CouponModel) {
        viewModelScope.launch {
            saveCollectedCouponUseCase.execute(coupon)
                .flowOn(coroutineDispatcherProvider.io)
                .onStart { setShowLoading() }
                .onCompletion { setHideLoading() }
                .catch { }
                .collect { }
        }
    }

    override fun validateCoupon(request: ValidateCouponRequest) {
        viewModelScope.launch {
            // Checkout validation ignores most of the passed request and rebuilds it from the
            // saved quotation, keeping only the first coupon code from the caller.
            val validateCouponFlow = if (couponArgs?.sourceScreen.isFromCheckoutV2Page()) {
                val couponArgs = (couponArgs as? CouponArgs.FromCheckoutV2)
                val updateQuotationRequest = couponArgs?.updateQuotationRequest
                val validateCouponRequest = if (couponArgs != null && updateQuotationRequest != null) {
                    updateQuotationRequest.mapToValidateCouponRequest()
                } else {
                    null
                }
                (if (couponArgs != null && updateQuotationRequest != null && validateCouponRequest != null) {
                    // Override the couponCode with the first code of the request
                    validateCouponRequest.setCouponCode(request.couponCodes?.firstOrNull())
                } else {
                    // When the screen is from checkout but the args carry no quotation request,
                    // the flow is empty: onStart and onCompletion still run, so the state is reset
                    // to Initial and loading is hidden, but no result or error is ever emitted.
                    null
                })?.let { validateCheckoutCouponUseCase.execute(it) } ?: emptyFlow()
            } else {
                validateCouponUseCase.execute(request)
            }

            validateCouponFlow
                .onStart {
                    setShowLoading()
                    // The state is reset before each attempt so a repeated code with the same
                    // result still produces a new emission after the previous outcome.
                    validateCouponUiState.value = ValidateCouponUiState.Initial
                }
                .onCompletion { setHideLoading() }
                .catch { exception ->
                    validateCouponUiState.value = ValidateCouponUiState.Error(
                        usedCouponCode = request.couponCodes?.firstOrNull().toDefaultValue(),
                        error = if (exception is HttpErrorException) exception.errorMessage.toDefaultValue() else exception.message.toDefaultValue()
                    )
                }
                .collect { validateCoupon ->
                    val couponDTO = validateCoupon?.data?.coupons?.firstOrNull()
                    // Only the first coupon of the response is turned into a model; when the
                    // response has no coupons the list still holds one CouponModel with every
                    // field null, so the UI always receives exactly one entry.
                    val finalCodes = listOf(
                        CouponModel(
                            promotionId = couponDTO?.promotionId,
                            couponCode = couponDTO?.couponCode,
                            status = couponDTO?.status,
                            errorMessage = couponDTO?.errorMessage
                        )
                    )
                    validateCouponUiState.value = ValidateCouponUiState.ValidateCoupon(finalCodes)
                }
        }
    }

    override fun eventCouponPageViewed(numberOfCoupons: Int) {
        sendEvent(
            name = "Coupon Page Viewed",
            properties = listOf(
                "entry_point" to couponArgs?.sourceScreen?.value,
                "no_of_applicable_coupon_returned" to numberOfCoupons
            )
        )
    }

    override fun eventCouponApplied(
        couponCode: String,
        couponApplySuccess: Boolean,
        isSuggestion: Boolean
    ) {
        viewModelScope.launch {
            // The same source screen picks between the checkout and cart event names; any source
            // that is not checkout V2 counts as cart.
            val isFromCheckout = (couponArgs?.sourceScreen).isFromCheckoutV2Page()
            val pageType = if (isFromCheckout) {
                if (couponApplySuccess) {
                    AnalyticsPropertiesValue.PageEntryPointData.CouponPage.APPLIED_COUPON_SUCCESS_FROM_CHECKOUT
                } else {
                    AnalyticsPropertiesValue.PageEntryPointData.CouponPage.APPLIED_COUPON_ERROR_FROM_CHECKOUT
                }
            } else {
                if (couponApplySuccess) {
                    AnalyticsPropertiesValue.PageEntryPointData.CouponPage.APPLIED_COUPON_SUCCESS_FROM_CART
                } else {
                    AnalyticsPropertiesValue.PageEntryPointData.CouponPage.APPLIED_COUPON_ERROR_FROM_CART
                }
            }
            sendCouponAppliedEventUseCase(
                SendCouponAppliedEventUseCase.Request(
                    sourceScreen = couponArgs?.sourceScreen,
                    productAnalyticsRequest = couponArgs?.productAnalyticsRequest,
                    couponCode = couponCode,
                    couponApplySuccess = couponApplySuccess,
                    isSuggestion = isSuggestion,
                    entryPointStateModel = pageType
                ),
                coroutineDispatcherProvider.io
            ).catch { }.collect()
        }
    }

    companion object {
        private const val COUPON_ARGS = "COUPON_ARGS"
    }
}
