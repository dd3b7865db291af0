package com.zalvator.simplecropview.callback

/**
 * Base of the crop view's callbacks: failures arrive here.
 */
interface Callback {
    fun onError(e: Throwable?)
}
