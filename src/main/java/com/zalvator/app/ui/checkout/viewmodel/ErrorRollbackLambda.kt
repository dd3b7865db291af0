/*
 * Flow catch handler that, for any error reaching it, rolls the view model's UI state back using a
 * message taken from the mapped error.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.app.ui.base.handleError
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRollbackLambda(
    private val impl: CheckoutViewModelImpl
) : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        impl.rollbackUiState(error.handleError().message.toDefaultValue())
    }
}
