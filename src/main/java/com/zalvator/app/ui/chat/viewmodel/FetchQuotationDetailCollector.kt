/*
 * Attaches a fetched quotation detail to the widget message it was requested for, then tells
 * observers which message id changed so that entry can be redrawn.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.chat.message.WidgetMessageModel
import com.zalvator.model.model.chat.quotationdetail.QuotationDetailModel
import kotlinx.coroutines.flow.FlowCollector

class FetchQuotationDetailCollector(
    private val message: WidgetMessageModel,
    private val viewModel: ChatViewModelImpl,
): FlowCollector<QuotationDetailModel> {

    override suspend fun emit(value: QuotationDetailModel) {
        // The copy keeps the original messageId, so the same id finds the slot being replaced and
        // names it in the refresh event below.
        viewModel.replaceMessageIdWithNewMessage(
            messageId = message.messageId,
            message = message.copy(quotationDetail = value)
        )
        viewModel.mutableEventRefreshMessageId.postValue(message.messageId)
    }
}
