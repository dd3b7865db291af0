/*
 * Builds an order preview text message for a channel and sends it through the view model's send
 * use case. Each non-null message returned is put at the head of the chat list, announced with a
 * new-message event and passed on for preview detail loading. The request runs on the view model's
 * internal coroutine context. The shared start, completion and catch handlers report progress and
 * errors.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.model.model.order.MobileOrderDetailModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Sends an ORDER_PREVIEW message for the order, with the order number, seller and shipment
 * attached as metadata.
 */
internal class SendOrderSystemMessageCoroutine(
    private val viewModel: ChatViewModelImpl,
    private val channelUrl: String,
    private val order: MobileOrderDetailModel,
    private val shipmentId: String?
) {
    suspend fun run() {
        viewModel.sendTextMessageUseCase.execute(
            request = SendTextMessageRequest(
                groupUrl = channelUrl,
                message = "Chat started from order no. ".plus(order.orderNo),
                customType = "ORDER_PREVIEW",
                attachedData = SendTextMessageRequest.AttachedData(
                    orderNo = order.orderNo,
                    sellerId = order.shipments?.getOrNull(0)?.sellerId?.toString(),
                    shipmentId = shipmentId
                )
            )
        )
            .filterNotNull()
            .flowOn(viewModel.internalCoroutineContext)
            .onStart(BaseViewModelOnStart(viewModel))
            .onCompletion(BaseViewModelOnCompletion(viewModel))
            .catch(BaseViewModelOnCatch(viewModel))
            .collect {
                viewModel.prependMessageWithDateSeparator(it)
                viewModel.mutableEventNewMessage.postValue(true)
                viewModel.filterMessageToFetchPreviewDetail(listOf(it))
            }
    }
}
