/*
 * Lists the repository, use-case and local Koin modules for loading together.
 */
package com.zalvator.domain.di

val domainComponent = listOf(
    repositoryModule,
    useCaseModule,
    localModule,
)
