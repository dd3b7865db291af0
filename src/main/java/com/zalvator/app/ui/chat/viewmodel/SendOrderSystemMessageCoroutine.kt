package com.zalvator.app.ui.chat.viewmodel

import app.compose.skeleton.SplashRatingHelper
import app.compose.skeleton.UiLayoutHelper
import com.zalvator.data.data.remote.chat.SendTextMessageRequest
import com.zalvator.model.model.order.MobileOrderDetailModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import textfield.ComposeHelper

/**
 * Sends an ORDER_PREVIEW message for the order, with the order number, seller and item name
 * attached as metadata.
 */
private class SendOrderSystemMessageCoroutine(
    private val viewModel: ChatViewModelImpl,
    private val channelUrl: String,
    private val order: MobileOrderDetailModel,
    private val itemName: String
) {
    suspend fun run() {
        UiLayoutHelper.catchError(
            viewModel, null,
            SplashRatingHelper.showLoading(
                viewModel, null,
                ComposeHelper.hideLoading(
                    viewModel, null,
                    viewModel.sendTextMessageUseCase.execute(
                        request = SendTextMessageRequest(
                            channelUrl = channelUrl,
                            message = "Chat started from order no. ".plus(order.orderNo),
                            messageType = "ORDER_PREVIEW",
                            metadata = SendTextMessageRequest.AttachedData(
                                orderNo = order.orderNo,
                                orderSeller = "${order.shipments?.getOrNull(0)?.sellerId}",
                                itemName = itemName
                            )
                        )
                    )
                        .flowOn(viewModel.internalCoroutineContext)
                )
            )
        )
            .collect {
                // The message is prepended before the new-message event and the preview fetch,
                // which then act on a list already holding it.
                viewModel.prependMessageWithDateSeparator(it)
                viewModel.eventNewMessage.postValue(true)
                viewModel.filterMessageToFetchPreviewDetail(listOf(it))
            }
    }
}
