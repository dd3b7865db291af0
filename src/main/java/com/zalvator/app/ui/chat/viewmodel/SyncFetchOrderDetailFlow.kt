package com.zalvator.app.ui.chat.viewmodel

import flowbinding.bindFlow
import flowhandling.handleFlow
import flowhandling.observeFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Resumes with null when the request fails, otherwise with the fetched order
suspend fun ChatViewModelImpl.syncFetchOrderDetailFlow(orderId: String, cancel: Continuation<Any?>){
    // The catch stage resumes the continuation with null on failure, so the waiting caller still
    // gets an answer. Each emitted value from the wrapped flow is passed to the same continuation.
    observeFlow(
        null,
        handleFlow(
            null,
            bindFlow(
                null,
                getOrderDetailRePaymentUseCase.execute(orderId)
                    .catch { cancel.resume(null) }
                    .flowOn(internalCoroutineContext)
            )
        )
    ).collect { cancel.resume(it) }
}
