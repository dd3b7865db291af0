/*
 * Loads the data, domain and (currently empty) analytics Koin modules into an already started Koin
 * context when injectFeature runs.
 */
package com.zalvator.di

import com.zalvator.data.di.dataComponent
import com.zalvator.domain.di.domainComponent
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

val analyticsModule: Module = module {
}

fun injectFeature() {
    loadKoinModules(dataComponent)
    loadKoinModules(domainComponent)
    loadKoinModules(analyticsModule)
}
