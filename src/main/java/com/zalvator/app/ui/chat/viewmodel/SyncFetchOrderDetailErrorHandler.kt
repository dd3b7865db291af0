package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.order.MobileOrderDetailModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Lets a suspended caller receive the fetch result through a continuation.
 */
internal class SyncFetchOrderDetailErrorHandler(
    private val continuation: Continuation<MobileOrderDetailModel?>,
) {
    // A failed fetch resumes with no order detail
    operator fun invoke(e: Throwable) {
        // The error is swallowed and the caller gets null, the same result as an order with no
        // detail.
        continuation.resume(null)
    }
}
