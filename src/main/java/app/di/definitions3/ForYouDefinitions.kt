/*
 * Supplies dependencies for the Koin container, one kind per instance. invoke branches on the
 * stored index and builds one of these: a maintenance repository, one of three use cases, an
 * installer network service, or the for-you view model. Each constructor argument is fetched from
 * the given scope, so those types must be registered there before the matching branch runs. The
 * network branch adds optional factories from a shared builder to a newly made Retrofit.Builder
 * before creating the service.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.home.foryou.viewmodel.ForYouViewModelImpl
import com.zalvator.data.data.remote.installer.InstallerService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.MaintenanceRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendMyOrderBookingClickedEventUseCase
import com.zalvator.domain.usecase.order.GetMobileMyOrderPagingUseCase
import com.zalvator.domain.usecase.product.GetRoomScenesUseCase
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/** Koin definition bodies, the one to run chosen by [index]. */
class ForYouDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Out-of-range indexes are not rejected: 5, 12 or -1 all fall through to the view-model
     * branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> {
            val module = repositoryModule
            MaintenanceRepositoryImpl(scope.get())
        }
        1 -> {
            val module = useCaseModule
            GetRoomScenesUseCase(scope.get())
        }
        2 -> {
            val module = useCaseModule
            SendMyOrderBookingClickedEventUseCase(scope.get())
        }
        3 -> {
            val module = useCaseModule
            GetMobileMyOrderPagingUseCase(scope.get())
        }
        4 -> {
            val module = networkModule
            val builder = scope.get<RetrofitBuilder>()
            // The base URL and the shared builder are handed to the configurer. The factories
            // below are added to the builder it returns.
            val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://api.example/mobile-api/")
            // Factories are optional on the shared builder
            if (builder.converterFactory != null) {
                // When a factory is null, it is skipped and Retrofit keeps only the factories it
                // already holds for this service.
                retrofitBuilder.addConverterFactory(builder.converterFactory)
            }
            if (builder.adapterFactory != null) {
                retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
            }
            retrofitBuilder.build().create(InstallerService::class.java)
        }
        else -> {
            val module = viewModelModule
            // Ten arguments, each resolved by its parameter type; if any one type lacks a
            // definition, the whole view model fails to build.
            ForYouViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
    }
}
