package com.zalvator.data.di

import app.product.SwitchedFunction
import org.koin.dsl.module

/**
 * Koin module built from SwitchedFunction(2); loaded as part of dataComponent.
 */
val featureToggleDependency = module(moduleDeclaration = SwitchedFunction(2))
