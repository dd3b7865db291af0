/*
 * Runs the order-detail use case inside the view model's start, completion and catch handlers, and
 * delivers the outcome through the given continuation.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.app.ui.base.BaseViewModelOnCatch
import com.zalvator.app.ui.base.BaseViewModelOnCompletion
import com.zalvator.app.ui.base.BaseViewModelOnStart
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

// Resumes with null when the request fails, otherwise with the fetched order
suspend fun ChatViewModelImpl.syncFetchOrderDetailFlow(orderId: String, cancel: Continuation<Any?>){
    // The first catch sits before flowOn, so it absorbs use-case errors on
    // internalCoroutineContext; onCompletion then sees a normal finish, and the later catch is
    // left for errors raised by the handlers.
    getOrderDetailRePaymentUseCase.execute(orderId)
        .catch { cancel.resume(null) }
        .flowOn(internalCoroutineContext)
        .onStart(BaseViewModelOnStart(this))
        .onCompletion(BaseViewModelOnCompletion(this))
        .catch(BaseViewModelOnCatch(this))
        .collect { cancel.resume(it) }
}
