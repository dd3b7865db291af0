/*
 * Callback that receives a non-null result of type T.
 */
package com.sendbird.android

interface NonNullRunnable<in T : Any> {
    fun run(result: T)
}
