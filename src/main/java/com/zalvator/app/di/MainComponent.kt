/*
 * Assembles the app layer's Koin modules: mainModule is filled by four definition objects, each
 * built with an int and invoked on the module being built, and appComponent lists mainModule,
 * viewModelModule and eleven imported modules for Koin to load together.
 */
package com.zalvator.app.di

import app.compose.bridge.RoutableModuleInit
import app.compose.previews2.KoinModuleInitializer
import app.di.KoinModuleLambda
import app.di.definitions3.affiliateOrderModule
import app.di.definitions3.collectedCouponDaoModule
import app.di.definitions3.connectChatServerUseCase
import app.di.definitions3.createUGCPostUseCase
import app.di.definitions3.getOrderDetailRePaymentUseCase
import app.di.definitions3.getRecentlyCategoriesViewedUseCase
import app.di.definitions3.gptDesignByModule
import app.di.definitions3.orderAnalyticsModule
import app.di.definitions3.repositoryAnalyticsModule
import app.di.definitions3.retryCheckoutUseCase
import app.di.definitions3.userRecommendProductsUseCase
import app.ui.callbacks6.SwitchedFunction1
import org.koin.dsl.module

/**
 * The app's own singletons and factories: the router (AppRoutable), UrlResources,
 * LocalizedResources and CustomTraceState.
 */
val mainModule = module {
    // Inside module { } the receiver is the new Module, so passing this lets each object add its
    // definitions straight into mainModule; the int goes to that object's constructor unchanged.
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
    gptDesignByModule,
    userRecommendProductsUseCase,
    createUGCPostUseCase,
    retryCheckoutUseCase,
    connectChatServerUseCase,
    collectedCouponDaoModule,
    affiliateOrderModule,
    orderAnalyticsModule,
    repositoryAnalyticsModule,
    getRecentlyCategoriesViewedUseCase,
    getOrderDetailRePaymentUseCase,
)
