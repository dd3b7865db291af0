/*
 * Exposes default, IO and main coroutine dispatchers behind one interface for injection.
 */
package com.zalvator.common.core.interactor

import kotlinx.coroutines.CoroutineDispatcher

interface CoroutineDispatcherProvider {

    val default: CoroutineDispatcher

    val io: CoroutineDispatcher

    val main: CoroutineDispatcher
}
