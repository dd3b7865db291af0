/*
 * Declares the Koin module that binds the two in-memory data source interfaces to their
 * implementations.
 */
package com.zalvator.domain.di

import com.zalvator.domain.memory.checkout.IPPPromotionsInMemoryDataSourceImpl
import com.zalvator.domain.memory.config.NNClubBannerInMemoryDataSourceImpl
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource
import com.zalvator.repository.memory.checkout.IPPPromotionsInMemoryDataSource
import org.koin.dsl.module

/**
 * The in-memory data sources; singletons, so every consumer shares their state.
 */
val localModule = module {
    // Resolving IPPPromotionsInMemoryDataSource yields this no-argument implementation; the
    // concrete class itself is not registered.
    single<IPPPromotionsInMemoryDataSource> { IPPPromotionsInMemoryDataSourceImpl() }
    single<NNClubBannerInMemoryDataSource> { NNClubBannerInMemoryDataSourceImpl() }
}
