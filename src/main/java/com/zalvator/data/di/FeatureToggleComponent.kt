/*
 * Declares a Koin module by passing its Module receiver to SwitchedFunction(2).
 */
package com.zalvator.data.di

import app.product.SwitchedFunction
import org.koin.dsl.module

val featureToggleModule = module { SwitchedFunction(2)(this) }
