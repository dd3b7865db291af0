/*
 * Declares suspend calls for orders: listings, details, cancellation, payment retry and IPP
 * validation, shipment timelines and receipt confirmation, share links, cancel reasons and card
 * info by transaction. Each returns a Flow to collect in a coroutine. The mobile order list exists
 * both as a PagingData stream and as a plain List. Both take the same groupType, page and limit,
 * so callers choose between paged and one-shot loading.
 */
package com.zalvator.repository

import androidx.paging.PagingData
import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.data.data.remote.order.GetCardInfoByTransactionIdRequest
import com.zalvator.data.data.remote.order.RetryPaymentRequest
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineRequest
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.order.GetMyOrderModel
import com.zalvator.model.model.order.GetOrderDetailModel
import com.zalvator.model.model.order.GetOrderDetailPaymentTransactionModel
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.order.MyOrderShareUrlModel
import com.zalvator.model.model.order.OrderCancelReasonModel
import com.zalvator.model.model.order.OrderShopItemDisplayModel
import com.zalvator.model.model.order.RetryPaymentModel
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel
import kotlinx.coroutines.flow.Flow

interface OrderRepository {
    suspend fun validateRetryPaymentIPP(orderNo: String): Flow<ValidateIPPPromotionsModel>

    suspend fun retryPayment(request: RetryPaymentRequest): Flow<RetryPaymentModel>

    suspend fun cancelOrders(request: CancelOrderRequest): Flow<GeneralModel>

    /**
     * Takes the same CancelOrderRequest as cancelOrders, so the method chosen, not the request
     * type, marks the call as shipment-based.
     */
    suspend fun cancelOrdersByShipmentId(request: CancelOrderRequest): Flow<GeneralModel>

    suspend fun getMyOrderPagingV2(
        status: String,
        page: Int,
        limit: Int,
    ): Flow<PagingData<GetMyOrderModel>>

    /**
     * Has the same parameters and result type as getMyOrderPagingV2, so callers pick a version by
     * name alone.
     */
    suspend fun getMyOrderPagingV3(
        status: String,
        page: Int,
        limit: Int,
    ): Flow<PagingData<GetMyOrderModel>>

    suspend fun getMobileOrderDetailRePayment(orderNo: String): Flow<MobileOrderDetailModel>

    /**
     * Needs both orderNo and shipmentId, unlike getMobileOrderDetailRePayment, which takes orderNo
     * alone.
     */
    suspend fun getMobileOrderDetail(orderNo: String, shipmentId: String): Flow<MobileOrderDetailShipmentModel>

    /**
     * isForceReFetch is a nullable Boolean defaulting to null, so callers may leave it unset as
     * well as pass true or false.
     */
    suspend fun getMobileMyOrderPaging(
        groupType: String,
        page: Int,
        limit: Int,
        isForceReFetch: Boolean? = null,
    ): Flow<PagingData<MobileMyOrderModel>>

    suspend fun getMobileMyOrder(
        groupType: String,
        page: Int,
        limit: Int,
    ): Flow<List<MobileMyOrderModel>>

    /**
     * productId defaults to null but sits before page, so a caller omitting it must pass page and
     * limit as named arguments.
     */
    suspend fun getMyOrderItemsPaging(
        groupType: String,
        productId: String? = null,
        page: Int,
        limit: Int
    ): Flow<PagingData<OrderShopItemDisplayModel>>

    suspend fun getMyOrderShareUrl(
        productId: String
    ): Flow<MyOrderShareUrlModel>

    suspend fun getShipmentTimeLine(request: GetShipmentTimeLineRequest): Flow<ShipmentTimeLineModel>

    suspend fun confirmShipmentItemsReceive(shipmentId: String): Flow<Unit>

    suspend fun cancelReasons(): Flow<List<OrderCancelReasonModel>>

    suspend fun getOrderDetail(orderNo: String): Flow<GetOrderDetailModel>

    /**
     * Shares its input and result type with getOrderDetail.
     */
    suspend fun getOrderDetailV3(orderNo: String): Flow<GetOrderDetailModel>

    suspend fun getCardInfoByTransactionId(request: GetCardInfoByTransactionIdRequest): Flow<GetOrderDetailPaymentTransactionModel>
}
