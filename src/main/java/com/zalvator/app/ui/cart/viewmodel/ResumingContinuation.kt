/*
 * Holds a resume result and label for SendCartViewedAnalyticsCollector and re-enters its process
 * step on each resume.
 */
package com.zalvator.app.ui.cart.viewmodel

private class ResumingContinuation(private val owner: SendCartViewedAnalyticsCollector<Any>) {
    var result: Any? = null
    var label = 0

    fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.process(this)
    }
}
