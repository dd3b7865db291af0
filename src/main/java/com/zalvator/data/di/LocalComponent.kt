/*
 * Declares a Koin module by passing its Module receiver to KoinDataModuleInit(1).
 */
package com.zalvator.data.di

import app.ui.lambdas.KoinDataModuleInit
import org.koin.dsl.module

val localModule = module { KoinDataModuleInit(1)(this) }
