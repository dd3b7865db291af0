package com.zalvator.domain.di

import app.blueprint.callbacks.RepositoryModuleSetup
import org.koin.dsl.module

/**
 * Module body comes from RepositoryModuleSetup with argument 2.
 */
val repositoryModule = module { RepositoryModuleSetup(2)(this) }
