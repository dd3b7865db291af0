/*
 * Connects a flow to a suspended caller by resuming the given continuation with an emitted order
 * detail, which may be null.
 */
package com.zalvator.app.ui.chat.viewmodel

import com.zalvator.model.model.order.MobileOrderDetailModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.FlowCollector

internal class SyncFetchOrderDetailCollector(
    private val continuation: Continuation<MobileOrderDetailModel?>,
) : FlowCollector<MobileOrderDetailModel?> {
    override suspend fun emit(value: MobileOrderDetailModel?) {
        continuation.resume(value)
    }
}
