package com.zalvator.common.core.di

import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.common.core.interactor.CoroutineDispatcherProviderImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val coreModule = module {
    // Registered as a single instance, resolvable through the CoroutineDispatcherProvider interface.
    singleOf(::CoroutineDispatcherProviderImpl) bind CoroutineDispatcherProvider::class
}
