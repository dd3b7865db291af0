/*
 * Declares the abstract contract of the order screen view model. It has LiveData and Flow outputs
 * for order tabs, orders in list and paged form, loading, shared links, loyalty wrap-up content
 * and feature flags, and subclasses supply every value.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.zalvator.app.ui.base.BaseViewModel
import com.zalvator.app.ui.order.MyOrderToggleTabStatus
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.loyalty.personalization.NNClubWrapUpContentModel
import com.zalvator.model.model.order.MobileMyOrderModel
import kotlinx.coroutines.flow.Flow

abstract class MyOrderViewModel(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
) : BaseViewModel(postTrackAnalyticsUseCase) {

    abstract val sharedOneLink: LiveData<String?>

    abstract val addToCartEvent: LiveData<GeneralModel?>

    /**
     * Its state defaults to hidden with no wrap-up model.
     */
    abstract val nnClubWrapUpContentState: Flow<NNClubWrapUpContentState>
    abstract val pointDescriptionHtml: LiveData<String?>
    /**
     * A mutable holder, unlike the read-only outputs around it.
     */
    abstract var tempPointDescriptionHtml: String?
    data class NNClubWrapUpContentState(
        val show: Boolean = false,
        val nnClubWrapUpContentModel: NNClubWrapUpContentModel? = null,
    )

    abstract val isOrderLoading: LiveData<Boolean>

    abstract val myOrderTabs: Flow<List<MyOrderToggleTabStatus>>

    abstract val myOrdersByState: LiveData<List<MobileMyOrderModel>>

    abstract val myOrdersByStatePaging: LiveData<PagingData<MobileMyOrderModel>>

    abstract val input: Input

    /**
     * These return streams rather than values, so callers observe changes instead of reading once.
     */
    abstract fun isDeliveryBookingEnabled(): Flow<Boolean>
    abstract fun isServiceBookingEnabled(): Flow<Boolean>

    abstract fun isGuestModeLiveData(): LiveData<Boolean>
    abstract fun isShowWarrantyTag(): LiveData<Boolean>
    abstract fun isShareLinkError(): LiveData<String?>
}
