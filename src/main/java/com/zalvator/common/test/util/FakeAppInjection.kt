/*
 * Wraps one test dispatcher in a provider whose default, io and main all run on it.
 */
package com.zalvator.common.test.util

import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import kotlinx.coroutines.test.TestDispatcher

fun provideFakeCoroutinesDispatcherProvider(dispatcher: TestDispatcher): CoroutineDispatcherProvider {
    return FakeCoroutineDispatcherProviderImpl(dispatcher)
}
