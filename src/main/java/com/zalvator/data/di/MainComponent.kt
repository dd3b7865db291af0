/*
 * Collects the network, local and feature toggle Koin modules into one list, in that order.
 */
package com.zalvator.data.di

val dataComponent = listOf(
  networkModule,
  localModule,
  featureToggleModule,
)
