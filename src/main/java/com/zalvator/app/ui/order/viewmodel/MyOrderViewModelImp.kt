package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.zalvator.app.R
import com.zalvator.app.ui.deeplink.DeepLinkPath
import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.data.data.remote.tools.GenerateAppsFlyerShareLinkRequest
import com.zalvator.extension.substringFromStart
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyPointDescriptionModel
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import com.zalvator.model.model.order.TabMyOrderState
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyOrderViewModelImp @Inject constructor(
    private val localizedResources: ILocalizedResources,
    private val urlResources: IUrlResources,
    private val appPreference: IAppPreference,
    private val eventUseCase: IEventUseCase,
    private val cancelReasonsUseCase: ICancelReasonUseCase,
    private val cancelOrderUseCase: ICancelOrderUseCase,
    private val receivedOrderUseCase: IReceivedOrderUseCase,
    private val getPrepareOrderUseCase: IGetPrepareOrderUseCase,
    private val getLoyaltyPointDescriptionUseCase: IGetLoyaltyPointDescriptionUseCase,
    private val mobileMyOrderPagingUseCase: IMobileMyOrderPagingUseCase,
    private val myOrderShareUrlUseCase: IMyOrderShareUrlUseCase,
    private val appsFlyerShareWebShortLinkUseCase: IAppsFlyerShareWebShortLinkUseCase
) : ViewModel(), Transformer {

    // Share Link
    private val _shareLinkError = MutableLiveData<String>()
    val shareLinkError: LiveData<String> = _shareLinkError

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getProductShareUrl(productUrl: String, shareFor: String, shareOpenFrom: String, affiliateType: String = "", mediaSource: String = "") {
        // On failure only the error message is posted. The flow then ends without a value, so no
        // short link is built and no click event is sent.
        val myOrderShareUrlFlow = myOrderShareUrlUseCase.execute(productUrl).catch {
            _shareLinkError.postValue(localizedResources.getString(R.string.affiliate_generate_link_error_message))
        }

        val buildAppsFlyerShareLinkFlow =
            myOrderShareUrlFlow.transformLatest {
                var affiliateUrl: String

                val shareUrl = it.shareUrl

                val wwwHostName = localizedResources.getString(R.string.www_host_name)
                val redirectHostName = localizedResources.getString(R.string.redirect_host_name)
                val scheme = localizedResources.getString(R.string.app_scheme)
                val hostName = localizedResources.getString(R.string.host_name)

                affiliateUrl = if (shareUrl.contains(wwwHostName)) {
                    shareUrl.replace(wwwHostName, redirectHostName)
                } else {
                    shareUrl.replace(wwwHostName, redirectHostName)
                }
                // Long links are cut down and end with the product url
                if (affiliateUrl.length.toDefaultValue() > 60) {
                    affiliateUrl = affiliateUrl.substringFromStart(50) + "/" + productUrl
                }
                // The path is taken from the final affiliate url, so it reflects the cut when one
                // was applied.
                val path = urlResources.getPath(affiliateUrl)
                val userId = appPreference.getUserModel()?.userId
                val deepLink = DeepLinkPath.PRODUCT_DETAIL.firstSegment
                val organicLink = affiliateUrl

                // The product url is sent as the deeplink value, and the affiliate url is kept as
                // the organic link for the web fallback.
                val appsFlyerShareWebShortLinkRequest = GenerateAppsFlyerShareLinkRequest(
                    scheme = scheme,
                    hostName = hostName,
                    path = path,
                    deeplinkValue = productUrl,
                    userId = userId,
                    mediaSource = mediaSource,
                    channel = " ",
                    affiliateType = affiliateType,
                    deepLink = deepLink,
                    organicLink = organicLink
                )

                // collect suspends until the short-link flow completes, and every short link it
                // emits is posted. The click event below is only logged after that finishes.
                appsFlyerShareWebShortLinkUseCase.execute(appsFlyerShareWebShortLinkRequest)
                    .collect { shortLink ->
                        sharedOneLink.postValue(shortLink)
                    }
                flowOf(Unit)
                // The event records the affiliate url, not the generated short link.
                eventMyOrderShareClick(
                    url = productUrl,
                    shareFor = shareFor,
                    shareOpenFrom = shareOpenFrom,
                    oneLinkUrl = affiliateUrl
                )
                emitAll(flowOf(Unit))
            }

        // Each call starts its own collection in viewModelScope, and it is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch {
            buildAppsFlyerShareLinkFlow.collect()
        }
    }

    fun updateWrapUpContent(
        _nnClubWrapUpContentModel: NNClubWrapUpContentModel
    ) {
        // update applies the copy atomically, so showDialog and the model always change together.
        nnClubWrapUpContentState.update {
            it.copy(
                showDialog = true,
                nnClubWrapUpContentModel = _nnClubWrapUpContentModel
            )
        }
    }

    fun fetchMyOrders(type: TabMyOrderState, orderId: Int, isProductGift: Boolean) {
        viewModelScope.launch {
            mobileMyOrderPagingUseCase.execute(
                GetMyOrderRequest(
                    type.state,
                    orderId,
                    null,
                    isProductGift
                )
            ).cachedIn(this)
                .catch {
                    // A paging failure resets the data state instead of keeping the old list.
                    resetDataState()
                }.collect { pagingData ->
                    myOrderPaging?.cachedIn(viewModelScope)?.first()?.also {
                        submitData(it)
                    }
                }
        }
    }

    fun getLoyaltyPointDescriptionHtml(
        loyaltyPointDescriptionFlow: Flow<LoyaltyPointDescriptionModel>
    ) {
        viewModelScope.launch {
            loyaltyPointDescriptionFlow.map {
                it.html
            }.catch {

            }.collect {
                // postValue delivers later on the main thread, so the value is also kept in a
                // field that can be read right away.
                tempPointDescriptionHtml = it
                pointDescriptionHtml.postValue(tempPointDescriptionHtml)
            }
        }
    }
}
