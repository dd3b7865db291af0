package com.zalvator.app.di

import app.compose.bridge.RoutableModuleInit
import app.compose.previews2.KoinModuleInitializer
import app.di.KoinModuleLambda
import app.ui.callbacks6.SwitchedFunction1
import org.koin.dsl.module

/**
 * The app's own singletons and factories: the router (AppRoutable), UrlResources,
 * LocalizedResources and CustomTraceState.
 */
val mainModule = module {
    RoutableModuleInit(1).invoke(this)
    KoinModuleInitializer(1).invoke(this)
    KoinModuleLambda(0).invoke(this)
    SwitchedFunction1(1).invoke(this)
}

/**
 * Every Koin module of the app layer; AppController starts Koin with this list.
 */
val appComponent = listOf(
    mainModule,
    viewModelModule,
)
