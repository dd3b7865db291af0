/*
 * Suspend function object taking a flow collector; when invoked it transforms the view model's UI
 * state history with EmptyStateLambda(1).
 */
package com.zalvator.app.ui.checkout.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import app.ui.lambda.EmptyStateLambda

class ResetHistoryLambda(
    private val impl: CheckoutViewModelImpl
) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        impl.uiStateHistory.update(transform = EmptyStateLambda(1))
    }
}
