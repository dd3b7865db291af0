/*
 * Exposes a paged order list and a one-shot UI state for the order screen, and sends analytics for
 * viewed order items. fetchMyOrderPaging loads pages for the tab in myOrderState and pushes each
 * PagingData into items. The action methods only write a MyOrderUiState into uiState, and
 * resetUiState puts it back to EMPTY.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.order.GetMyOrderRequest
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.order.GetMyOrderPagingUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailV2UseCase
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.TabMyOrderState
import com.zalvator.model.model.order.mapToAddressModel
import com.zalvator.model.model.order.mapToCheckoutModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MyOrderV2ViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val preference: AppPreference,
    private val getMyOrderPagingUseCase: GetMyOrderPagingUseCase,
    getOrderDetailV2UseCase: GetOrderDetailV2UseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider,
    private val myOrderState: TabMyOrderState,
) : MyOrderV2ViewModel(postTrackAnalyticsUseCase), MyOrderV2ViewModel.Input {

    /**
     * Starts as empty PagingData, so collectors of items see an empty list until the first load
     * emits.
     */
    private val pagingDataState = MutableStateFlow<PagingData<GetMyOrderModel>>(PagingData.empty())
    override val items: StateFlow<PagingData<GetMyOrderModel>> = pagingDataState.asStateFlow()

    private val uiStateFlow = MutableStateFlow<MyOrderUiState>(MyOrderUiState.EMPTY)
    override val uiState: StateFlow<MyOrderUiState> = uiStateFlow.asStateFlow()

    /**
     * The class implements Input itself, so calls made through input land on the methods below.
     */
    override val input: MyOrderV2ViewModel.Input = this

    override fun fetchMyOrderPaging(page: Int) {
        // In guest mode nothing is loaded and items keeps its current value.
        if (preference.isGuestMode) return
        scope.launch {
            // The request carries the tab's state string in lowercase and the requested page.
            // cachedIn uses the launched coroutine's scope, and a load error is swallowed, so
            // items keeps its last PagingData.
            getMyOrderPagingUseCase.execute(GetMyOrderRequest(myOrderState.state.lowercase(), page, null, false))
                .filterNotNull()
                .cachedIn(this)
                .catch {
                    // loading errors are ignored
                }.collect {
                    pagingDataState.emit(it)
                }
        }
    }

    /**
     * Makes no request; it only publishes an OrderDetail state holding the given id, launched on
     * viewModelScope.
     */
    override fun fetchOrderRePayment(orderId: String) {
        viewModelScope.launch {
            uiStateFlow.update {
                MyOrderUiState.OrderDetail(orderId)
            }
        }
    }

    override fun eventOrderItemViewed(data: GetMyOrderModel) {
        // Sends one event per product across all shipments of each seller. For example, two
        // sellers with three and one products give four events. Warranty fields are null when a
        // product has no warranty.
        for (sellers in data.sellers) {
            for (product in sellers.shipments.flatMap { it.products }) {
                sendEvent(
                    "Order Item Viewed",
                    listOf(
                        "order_id" to data.orderNo,
                        "order_total_amount" to data.totalAmount,
                        "warranty_status" to product.warranty?.status,
                        "warranty_date" to product.warranty?.date,
                        "order_status" to data.orderStatus,
                        "sku_number" to product.id,
                        "sku_name" to product.title,
                        "sku_category_id" to product.categoryId.toString(),
                        "seller_name" to sellers.sellerName,
                        "order_status_filtered" to myOrderState.toAnalyticsName()
                    )
                )
            }
        }
    }

    override fun cancelOrder(data: GetMyOrderModel) {
        // isOTCOrder is true when the payment type is not OTC. Only then is CancelOrder published;
        // otherwise ShowNotAllowCancelOrder is.
        val isOTCOrder = !data.isPaymentTypeOTC
        if (isOTCOrder) {
            uiStateFlow.update {
                MyOrderUiState.CancelOrder(data)
            }
        } else {
            uiStateFlow.update {
                MyOrderUiState.ShowNotAllowCancelOrder
            }
        }
    }

    /**
     * A StateFlow skips a value equal to its current one, so returning to EMPTY lets a later equal
     * state reach collectors again.
     */
    override fun resetUiState() {
        uiStateFlow.update {
            MyOrderUiState.EMPTY
        }
    }

    /**
     * Converts the order detail and both its addresses into the models carried by RetryPay;
     * nothing is loaded here.
     */
    override fun retryPay(data: GetOrderDetailModel) {
        val orderNo = data.orderNo
        val orderDetailModel = data.mapToCheckoutModel()
        val shippingBillingModel = data.shippingAddress.mapToAddressModel()
        val invoiceBillingModel = data.billingAddress.mapToAddressModel()
        uiStateFlow.update {
            MyOrderUiState.RetryPay(orderNo, orderDetailModel, shippingBillingModel, invoiceBillingModel)
        }
    }


}
