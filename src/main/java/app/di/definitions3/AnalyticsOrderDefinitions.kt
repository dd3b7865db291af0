/*
 * Koin modules for order analytics: a PostMobileService built once from the shared
 * RetrofitBuilder, the order-list view model, the analytics repository bound to its interface, and
 * several modules that each hold one use-case factory. The service definition runs
 * RetrofitConfigurer first, then adds whatever optional factories the RetrofitBuilder carries, and
 * only then builds, so those factories are in place before create().
 */
package app.di.definitions3

import com.zalvator.app.ui.order.viewmodel.MyOrderViewModel
import com.zalvator.app.ui.order.viewmodel.MyOrderViewModelImp
import com.zalvator.data.data.remote.post.PostMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.repository.AnalyticsRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendAdsButlerEventUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailRePaymentUseCase
import com.zalvator.domain.usecase.product.GetRecentlyCategoriesViewedUseCase
import com.zalvator.repository.AnalyticsRepository
import network.config.RetrofitConfigurer
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val orderAnalyticsModule = module {
    single<PostMobileService> {
        val networkBuilder = get<RetrofitBuilder>()
        // Retrofit requires a base URL that has a path to end in a slash, and the relative
        // endpoint paths in PostMobileService resolve against this one.
        val retrofitBuilder = RetrofitConfigurer.configure(
            networkBuilder,
            Retrofit.Builder(),
            "https://shop.example/mobile-api/"
        )
        // A null factory is skipped, which leaves Retrofit with only its built-in converters and
        // call adapters for that kind.
        networkBuilder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
        networkBuilder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
        retrofitBuilder.build().create(PostMobileService::class.java)
    }

    // Takes no runtime parameters, unlike the V2 order view model, so it can be injected without
    // parametersOf.
    viewModel<MyOrderViewModel> {
        MyOrderViewModelImp(
            postTrackAnalyticsUseCase = get(),
            getMobileMyOrderPagingUseCase = get(),
            getIsGuestModeStatusUseCase = get(),
            getFeatureExperimentUseCase = get(),
            getFeatureFlagUseCase = get(),
            addProductsToCartUseCase = get(),
            confirmShipmentItemsReceiveUseCase = get(),
            refreshFeatureSettingsUseCase = get(),
            appPreference = get(),
            localizedResources = get(),
            getMyOrderShareUrlUseCase = get(),
            getAppsFlyerShareWebShortLinkUseCase = get(),
            sendMyOrderBookingClickedEventUseCase = get(),
            getNNClubWrapUpContentUseCase = get(),
            sendOrderPointTagClickedEventUseCase = get(),
            getLoyaltyPointDescriptionUseCase = get(),
            urlResources = get(),
            coroutineDispatcherProvider = get()
        )
    }

    factory { SendAdsButlerEventUseCase(repository = get()) }
}

val repositoryAnalyticsModule = module {
    // Bound to the AnalyticsRepository interface, so consumers inject the interface rather than
    // AnalyticsRepositoryImpl.
    single<AnalyticsRepository> {
        AnalyticsRepositoryImpl(
            deviceSettings = get(),
            segmentAnalytics = get(),
            firebaseAnalytics = get(),
            appsflyer = get(),
            appPreference = get(),
            deeplinkUTMInMemoryDatasource = get(),
            productAdButlerService = get()
        )
    }
}

/**
 * Despite its name this val holds a Koin module with a single factory, and it contributes nothing
 * until that module is loaded into the container.
 */
val getRecentlyCategoriesViewedUseCase = module {
    factory { GetRecentlyCategoriesViewedUseCase(repository = get()) }
}

val getOrderDetailRePaymentUseCase = module {
    factory { GetOrderDetailRePaymentUseCase(repository = get()) }
}
