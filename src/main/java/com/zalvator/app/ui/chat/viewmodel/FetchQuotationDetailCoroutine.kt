/*
 * For each widget message in the list, requests its quotation detail with the category included,
 * by the widget's object id, and hands every non-null result to a FetchQuotationDetailCollector
 * bound to that message. The request and the null filter run on the view model's internal
 * coroutine context. The shared start, completion and catch handlers report progress and errors to
 * the view model.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import com.zalvator.data.data.remote.chat.GetQuotationRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.WidgetMessageModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class FetchQuotationDetailCoroutine(
    private val viewModel: ChatViewModelImpl,
    private val messages: List<BaseMessageModel>
) {
    suspend fun run() {
        // Messages of other types are skipped, and an empty list makes no request. Collect
        // suspends until each flow ends, so widgets are fetched one after another.
        messages.filterIsInstance<WidgetMessageModel>().forEach { message ->
            viewModel.quotationDetailUseCase.execute(
                request = GetQuotationRequest(
                    objectId = message.data?.data?.objectId.toDefaultValue(),
                    includes = "category"
                ),
            )
                .filterNotNull()
                .flowOn(viewModel.internalCoroutineContext)
                .onStart(BaseViewModelOnStart(viewModel))
                .onCompletion(BaseViewModelOnCompletion(viewModel))
                .catch(BaseViewModelOnCatch(viewModel))
                .collect(FetchQuotationDetailCollector(message, viewModel))
        }
    }
}
