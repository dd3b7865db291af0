/*
 * Points all three dispatchers at the same test dispatcher, so code that switches among default,
 * io and main stays on one scheduler.
 */
package com.zalvator.common.test.util

import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.test.TestDispatcher

class FakeCoroutineDispatcherProviderImpl(
    dispatcher: TestDispatcher,
) : CoroutineDispatcherProvider {
    override val default: CoroutineDispatcher = dispatcher
    override val io: CoroutineDispatcher = dispatcher
    override val main: CoroutineDispatcher = dispatcher
}
