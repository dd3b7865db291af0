/*
 * Adds coreModule to the already started global Koin context; call init after startKoin.
 */
package com.zalvator.common.core.di

import org.koin.core.context.loadKoinModules

object CoreComponent {
    fun init() {
        val modules = listOf(
            coreModule,
        )
        loadKoinModules(modules)
    }
}
