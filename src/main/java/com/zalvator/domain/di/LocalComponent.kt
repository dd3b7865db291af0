package com.zalvator.domain.di

import app.di.definitions3.LocalKoinModule
import org.koin.dsl.module

/**
 * Module body comes from LocalKoinModule with argument 0.
 */
val localModule = module { LocalKoinModule(0)(this) }
