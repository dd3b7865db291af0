/*
 * Supplies the standard Dispatchers.Default, IO and Main, each read once into a field and returned
 * unchanged by its getter.
 */
package com.zalvator.common.core.interactor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CoroutineDispatcherProviderImpl : CoroutineDispatcherProvider {

    private val defaultDispatcher = Dispatchers.Default
    private val ioDispatcher = Dispatchers.IO
    private val mainDispatcher = Dispatchers.Main

    override val default: CoroutineDispatcher
        get() = defaultDispatcher
    override val io: CoroutineDispatcher
        get() = ioDispatcher
    override val main: CoroutineDispatcher
        get() = mainDispatcher
}
