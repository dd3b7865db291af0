package com.zalvator.common.core.di

import com.zalvator.common.core.interactor.CoroutineDispatcherProviderImpl
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val coreModule = module {
    // Registered as a single instance and bound to the implementation class itself.
    singleOf(::CoroutineDispatcherProviderImpl)
}
