package com.zalvator.app.ui.chat.viewmodel

import app.compose.skeleton.SplashRatingHelper
import app.compose.skeleton.UiLayoutHelper
import com.zalvator.data.data.remote.chat.GetQuotationRequest
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.BaseMessageModel
import com.zalvator.model.model.chat.message.WidgetMessageModel
import kotlinx.coroutines.flow.flowOn
import textfield.ComposeHelper

/**
 * Fetches quotation details for each widget message in the given list; messages of any other type
 * are skipped, so an empty or widget-free list makes no request.
 */
private class FetchQuotationDetailCoroutine(
    private val viewModel: ChatViewModelImpl,
    private val messages: List<BaseMessageModel>
) {
    suspend fun run() {
        // Each widget message is fetched and collected in turn, so a later request starts only
        // after the previous flow completes.
        messages.filterIsInstance<WidgetMessageModel>().forEach { message ->
            UiLayoutHelper.catchError(
                viewModel, null,
                SplashRatingHelper.showLoading(
                    viewModel, null,
                    ComposeHelper.hideLoading(
                        viewModel, null,
                        viewModel.quotationDetailUseCase.execute(
                            request = GetQuotationRequest(
                                quotationId = message.data?.data?.objectId.toDefaultValue(),
                                filterRule = "category"
                            ),
                        )
                            .flowOn(viewModel.internalCoroutineContext)
                    )
                )
            )
                .collect(FetchQuotationSuccessCollector(message, viewModel))
        }
    }
}
