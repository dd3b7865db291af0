/*
 * Keeps the state a suspended WishlistRefreshCollector.resume call needs, namely the last result
 * and a label. On resumption, invokeSuspend hands this object back to resume. The suppression
 * permits subclassing the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.zalvator.app.ui.profile.viewmodel

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Suspension state for [WishlistRefreshCollector.resume].
 */
internal class WishlistRefreshContinuation(
    private val loader: WishlistRefreshCollector<Any?>,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Or-ing in Int.MIN_VALUE sets only the sign bit and keeps the lower bits, so label 1
        // becomes -2147483647.
        label = label or Int.MIN_VALUE
        return loader.resume(this)
    }
}
