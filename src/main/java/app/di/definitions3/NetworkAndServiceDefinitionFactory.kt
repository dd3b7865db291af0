/*
 * Produces one object per call from a Koin scope, chosen by caseIndex. The choices are a deep-link
 * repository, analytics, checkout and order use cases, a Retrofit cart service, or the
 * service-installer view model. Most branches resolve their inputs with scope.get and pass them
 * directly to a constructor. Branch 4 instead assembles a Retrofit instance around the shared
 * RetrofitBuilder and then creates the service interface from it.
 */
package app.di.definitions3

import com.zalvator.app.ui.service.viewmodel.ServiceInstallerViewModelImpl
import com.zalvator.data.data.memory.deeplink.DeeplinkUTMInMemoryDatasource
import com.zalvator.data.data.remote.cart.CartMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.DeepLinkRepositoryImpl
import com.zalvator.domain.usecase.checkout.ipp.SetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailV3UseCase
import com.zalvator.domain.usecase.service.installer.ServiceHighlightUseCase
import com.zalvator.domain.usecase.service.installer.ServicePopularUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.memory.checkout.IPPPromotionsInMemoryDataSource
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

class NetworkAndServiceDefinitionFactory(
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> with(scope) {
                DeepLinkRepositoryImpl(
                    get<AppPreference>(),
                    get<DeeplinkUTMInMemoryDatasource>()
                )
            }

            1 -> with(scope) {
                SendPostSharedEventUseCase(get<AnalyticsRepository>())
            }

            2 -> with(scope) {
                SetIPPPromotionsInMemoryUseCase(get<IPPPromotionsInMemoryDataSource>())
            }

            3 -> with(scope) {
                GetOrderDetailV3UseCase(get<OrderRepository>())
            }

            // Each call creates a new Retrofit.Builder and a new Retrofit instance. The resolved
            // RetrofitBuilder is both handed to the configurer and read for optional factories.
            4 -> with(scope) {
                val retrofitBuilder = get<RetrofitBuilder>()
                val builder = RetrofitConfigurer.configure(
                    retrofitBuilder,
                    Retrofit.Builder(),
                    "https://shop.example/mobile-api/"
                )
                // The converter and call-adapter factories are nullable, and each is added only
                // when present. They must be added before build(), because a built Retrofit
                // instance cannot take further factories.
                retrofitBuilder.converterFactory?.let { builder.addConverterFactory(it) }
                retrofitBuilder.adapterFactory?.let { builder.addCallAdapterFactory(it) }
                builder.build().create(CartMobileService::class.java)
            }

            else -> with(scope) {
                // Default branch, reached for 5 or any other unmatched index, negatives included.
                ServiceInstallerViewModelImpl(
                    get<PostTrackAnalyticsUseCase>(),
                    get<ServicePopularUseCase>(),
                    get<ServiceHighlightUseCase>(),
                    get<AppPreference>()
                )
            }
        }
    }
}
