/*
 * On a quotation-summary failure, derives a message from the error and hands it to the view
 * model's rollback.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.app.ui.base.handleError
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.checkout.QuotationSummaryModel
import kotlinx.coroutines.flow.FlowCollector

internal class RollbackUiStateErrorHandler(
    private val viewModel: CheckoutViewModelImpl,
) {
    suspend operator fun invoke(
        collector: FlowCollector<QuotationSummaryModel>,
        error: Throwable,
    ) {
        val errorMessage = handleError(error).message.toDefaultValue()
        // Nothing is rethrown or emitted, so the rollback is the only effect.
        viewModel.rollbackUiState(errorMessage)
    }
}
