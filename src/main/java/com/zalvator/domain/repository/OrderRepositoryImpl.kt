package com.zalvator.domain.repository

import app.data.callbacks.MobileMyOrderPagingSource
import app.data.callbacks.MyOrderPagingSourceV2
import app.data.callbacks.MyOrderPagingSourceV3
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.zalvator.data.data.common.GeneralResponse
import com.zalvator.data.data.remote.checkout.GetCheckoutResponse
import com.zalvator.data.data.remote.checkout.ipp.ValidateIPPPromotionsResponse
import com.zalvator.data.data.remote.order.CancelOrderRequest
import com.zalvator.data.data.remote.order.DataRetryPaymentResponse
import com.zalvator.data.data.remote.order.GetCardInfoByTransactionIdRequest
import com.zalvator.data.data.remote.order.GetMobileMyOrderResponse
import com.zalvator.data.data.remote.order.GetMobileOrderDetailResponse
import com.zalvator.data.data.remote.order.GetOrderDetailPaymentTransactionResponse
import com.zalvator.data.data.remote.order.GetOrderDetailResponse
import com.zalvator.data.data.remote.order.GetOrderDetailShipmentResponse
import com.zalvator.data.data.remote.order.MyOrderShareUrlResponse
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.data.data.remote.order.RetryPaymentRequest
import com.zalvator.data.data.remote.order.GetCancelReasonResponse
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineRequest
import com.zalvator.data.data.remote.order.shipment.GetShipmentTimeLineResponse
import com.zalvator.domain.mock.MockOrder
import com.zalvator.domain.repository.base.BasePagingFlow
import com.zalvator.domain.repository.base.BaseServiceFlow
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.ipp.ValidateIPPPromotionsModel
import com.zalvator.model.model.checkout.ipp.mapToDomain
import com.zalvator.model.model.common.GeneralModel
import com.zalvator.model.model.common.mapToDomain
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
import com.zalvator.model.model.order.mapToAddCardModel
import com.zalvator.model.model.order.mapToDomain
import com.zalvator.model.model.order.mapToItemDisplayModel
import com.zalvator.model.model.order.shipment.ShipmentTimeLineModel
import com.zalvator.model.model.order.shipment.mapToDomain
import com.zalvator.repository.OrderRepository
import kotlinx.coroutines.flow.Flow

/**
 * Each method wraps a single service call in a flow that maps the response to a domain model, or
 * builds a Pager for the paged lists. No state is kept between calls apart from the service.
 */
class OrderRepositoryImpl(val service: OrderService) : OrderRepository {
    override suspend fun cancelOrders(cancelRequest: CancelOrderRequest): Flow<GeneralModel> =
        object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse =
                service.cancelOrder(
                    orderNo = cancelRequest.orderNo.toDefaultValue(),
                    cancelOrderRequest = CancelOrderRequest(
                        cancelReason = cancelRequest.cancelReason,
                        comments = cancelRequest.comments
                    )
                )!!

            override fun mapResponse(from: GeneralResponse): GeneralModel =
                from.mapToDomain()
        }.execute()

    override suspend fun cancelOrdersByShipmentId(cancelRequest: CancelOrderRequest): Flow<GeneralModel> =
        object : BaseServiceFlow<GeneralResponse, GeneralModel>() {
            override suspend fun callService(): GeneralResponse =
                service.cancelOrderByShipmentId(
                    shipmentId = cancelRequest.shipmentId.toDefaultValue(),
                    cancelOrderRequest = CancelOrderRequest(
                        cancelReason = cancelRequest.cancelReason,
                        comments = cancelRequest.comments
                    )
                )!!

            override fun mapResponse(from: GeneralResponse): GeneralModel =
                from.mapToDomain()
        }.execute()

    // Cancel reasons are served from local mock data
    override suspend fun cancelReasons(): Flow<List<OrderCancelReasonModel>> =
        object : BaseServiceFlow<List<GetCancelReasonResponse>, List<OrderCancelReasonModel>>() {
            // No network call is made, so this flow reflects only the bundled MockOrder list,
            // whatever the server holds.
            override suspend fun callService(): List<GetCancelReasonResponse> =
                MockOrder.cancelReason

            override fun mapResponse(from: List<GetCancelReasonResponse>): List<OrderCancelReasonModel> =
                from.map { getCancelResponse -> getCancelResponse.mapToDomain() }
        }.execute()

    override suspend fun confirmShipmentItemsReceive(shipmentId: String): Flow<Unit> =
        object : BaseServiceFlow<Unit, Unit>() {
            // The block body throws away any value the service returns. The flow only signals that
            // the call finished without an exception.
            override suspend fun callService() {
                service.confirmShipmentReceive(shipmentId)
            }

            // There is nothing to map. Emitting Unit is the whole result.
            override fun mapResponse(from: Unit) {}
        }.execute()

    override suspend fun getCardInfoByTransactionId(cardInfoRequest: GetCardInfoByTransactionIdRequest): Flow<GetOrderDetailPaymentTransactionModel> =
        object : BaseServiceFlow<GetOrderDetailPaymentTransactionResponse, GetOrderDetailPaymentTransactionModel>() {
            override suspend fun callService(): GetOrderDetailPaymentTransactionResponse =
                service.getCardInfoByTransactionId(
                    orderNo = cardInfoRequest.orderNo,
                    transactionId = cardInfoRequest.transactionId
                )

            override fun mapResponse(from: GetOrderDetailPaymentTransactionResponse): GetOrderDetailPaymentTransactionModel =
                from.mapToAddCardModel()!!
        }.execute()

    override suspend fun getMobileMyOrder(
        groupType: String,
        page: Int,
        limit: Int
    ): Flow<List<MobileMyOrderModel>> =
        object : BaseServiceFlow<List<GetMobileMyOrderResponse>, List<MobileMyOrderModel>>() {
            // A one-shot list load with no paging. The caller sets the page and limit directly.
            override suspend fun callService(): List<GetMobileMyOrderResponse> =
                service.getMobileMyOrders(
                    groupType = groupType,
                    page = page,
                    limit = limit
                )

            override fun mapResponse(from: List<GetMobileMyOrderResponse>): List<MobileMyOrderModel> =
                from.map { response -> response.mapToDomain() }
        }.execute()

    override suspend fun getMobileMyOrderPaging(
        groupType: String,
        page: Int,
        limit: Int,
        isForceReFetch: Boolean?
    ): Flow<PagingData<MobileMyOrderModel>> =
        Pager(
            PagingConfig(pageSize = limit, prefetchDistance = 5)
        ) {
            // The factory lambda builds a new source each time the Pager calls it, for example
            // after an invalidation. "this" is the repository, not the lambda, so the source goes
            // back through this class for its data.
            MobileMyOrderPagingSource(
                orderRepository = this,
                groupType = groupType,
                page = page,
                limit = limit,
                isForceReFetch = isForceReFetch
            )
        }.flow

    override suspend fun getMobileOrderDetail(
        orderNo: String,
        shipmentId: String
    ): Flow<MobileOrderDetailShipmentModel> =
        object : BaseServiceFlow<GetOrderDetailShipmentResponse, MobileOrderDetailShipmentModel>() {
            // Takes the two-argument overload with a shipment id. getMobileOrderDetailRePayment
            // uses the one-argument overload, and the two return different response types.
            override suspend fun callService(): GetOrderDetailShipmentResponse =
                service.getMobileOrderDetail(orderNo, shipmentId)

            override fun mapResponse(from: GetOrderDetailShipmentResponse): MobileOrderDetailShipmentModel =
                from.mapToDomain()
        }.execute()

    override suspend fun getMobileOrderDetailRePayment(orderNo: String): Flow<MobileOrderDetailModel> =
        object : BaseServiceFlow<GetMobileOrderDetailResponse, MobileOrderDetailModel>() {
            // The order-level overload returns GetMobileOrderDetailResponse, not the shipment
            // response used by getMobileOrderDetail.
            override suspend fun callService(): GetMobileOrderDetailResponse =
                service.getMobileOrderDetail(orderNo)

            override fun mapResponse(from: GetMobileOrderDetailResponse): MobileOrderDetailModel =
                from.mapToDomain()
        }.execute()

    override suspend fun getMyOrderItemsPaging(
        groupType: String,
        productId: String?,
        page: Int,
        limit: Int,
    ): Flow<PagingData<OrderShopItemDisplayModel>> =
        Pager(
            PagingConfig(pageSize = limit, prefetchDistance = 5)
        ) {
            // Anonymous paging source whose fallback key is 0 in its constructor, but the first
            // request uses the caller's page because callService reads params.key ?: page.
            // Example: with page = 1 and a null initial key, the first call asks for page 1. Later
            // loads use whatever key the base class hands back.
            object : BasePagingFlow<List<GetCheckoutResponse.ShipmentItemsResponse>, OrderShopItemDisplayModel>(0) {
                override suspend fun callService(params: PagingSource.LoadParams<Int>): List<GetCheckoutResponse.ShipmentItemsResponse> =
                    service.getMyOrderItems(
                        groupType = groupType,
                        page = params.key ?: page,
                        limit = limit
                    )

                override fun mapResponse(from: List<GetCheckoutResponse.ShipmentItemsResponse>): List<OrderShopItemDisplayModel> =
                    from.map { response ->
                        response.mapToItemDisplayModel(
                            groupType
                        )
                    }

                /**
                 * Always false, so this source never asks its base class for a forced re-fetch.
                 * The other order paging sources take the flag from the caller instead.
                 */
                override fun isForceReFetch(): Boolean = false
            }
        }.flow

    override suspend fun getMyOrderPagingV2(
        status: String,
        page: Int,
        limit: Int
    ): Flow<PagingData<GetMyOrderModel>> =
        Pager(
            PagingConfig(pageSize = limit, prefetchDistance = 5)
        ) {
            // Builds the V2 source. It differs from V3 only in the class used, since the arguments
            // and config are the same.
            MyOrderPagingSourceV2(
                orderRepository = this,
                status = status,
                page = page,
                limit = limit
            )
        }.flow

    override suspend fun getMyOrderPagingV3(
        status: String,
        page: Int,
        limit: Int
    ): Flow<PagingData<GetMyOrderModel>> =
        Pager(
            PagingConfig(pageSize = limit, prefetchDistance = 5)
        ) {
            // Builds the V3 source with the same status, page and limit as V2.
            MyOrderPagingSourceV3(
                orderRepository = this,
                status = status,
                page = page,
                limit = limit
            )
        }.flow

    override suspend fun getMyOrderShareUrl(orderNo: String): Flow<MyOrderShareUrlModel> =
        object : BaseServiceFlow<MyOrderShareUrlResponse, MyOrderShareUrlModel>() {
            override suspend fun callService(): MyOrderShareUrlResponse =
                service.getMyOrderShareUrl(orderNo)

            override fun mapResponse(from: MyOrderShareUrlResponse): MyOrderShareUrlModel =
                from.mapToDomain()
        }.execute()

    override suspend fun getOrderDetail(orderNo: String): Flow<GetOrderDetailModel> =
        object : BaseServiceFlow<GetOrderDetailResponse, GetOrderDetailModel>() {
            override suspend fun callService(): GetOrderDetailResponse =
                service.getOrderDetail(orderNo = orderNo)

            override fun mapResponse(from: GetOrderDetailResponse): GetOrderDetailModel =
                from.mapToDomain()
        }.execute()

    override suspend fun getOrderDetailV3(orderNo: String): Flow<GetOrderDetailModel> =
        object : BaseServiceFlow<GetOrderDetailResponse, GetOrderDetailModel>() {
            // Goes to the V3 endpoint but maps into the same model as getOrderDetail, so callers
            // can swap between them.
            override suspend fun callService(): GetOrderDetailResponse =
                service.getOrderDetailV3(orderNo = orderNo)

            override fun mapResponse(from: GetOrderDetailResponse): GetOrderDetailModel =
                from.mapToDomain()
        }.execute()

    override suspend fun getShipmentTimeLine(timeLineRequest: GetShipmentTimeLineRequest): Flow<ShipmentTimeLineModel> =
        object : BaseServiceFlow<GetShipmentTimeLineResponse, ShipmentTimeLineModel>() {
            override suspend fun callService(): GetShipmentTimeLineResponse =
                service.getShipmentTimeLine(
                    orderNumber = timeLineRequest.orderNumber.toDefaultValue(),
                    shipmentId = timeLineRequest.shipmentId.toDefaultValue()
                )

            override fun mapResponse(from: GetShipmentTimeLineResponse): ShipmentTimeLineModel =
                from.mapToDomain()
        }.execute()

    override suspend fun retryPayment(retryRequest: RetryPaymentRequest): Flow<RetryPaymentModel> =
        object : BaseServiceFlow<DataRetryPaymentResponse, RetryPaymentModel>() {
            // Idempotency and orderNo are passed on their own, apart from the body, with null
            // mapped to defaults. The full retryRequest is still sent as the body, so those fields
            // also reach the server inside it.
            override suspend fun callService(): DataRetryPaymentResponse =
                service.retryPayment(
                    idempotency = retryRequest.idempotency.toDefaultValue(),
                    orderNo = retryRequest.orderNo.toDefaultValue(),
                    retryPaymentRequest = retryRequest
                )

            override fun mapResponse(from: DataRetryPaymentResponse): RetryPaymentModel =
                from.mapToDomain()
        }.execute()

    override suspend fun validateRetryPaymentIPP(orderNo: String): Flow<ValidateIPPPromotionsModel> =
        object : BaseServiceFlow<ValidateIPPPromotionsResponse, ValidateIPPPromotionsModel>() {
            override suspend fun callService(): ValidateIPPPromotionsResponse =
                service.validateRetryPaymentIPP(orderNo)

            override fun mapResponse(from: ValidateIPPPromotionsResponse): ValidateIPPPromotionsModel =
                from.mapToDomain()
        }.execute()
}
