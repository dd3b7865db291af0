/*
 * Supplies Koin with two analytics and order use cases, a suggestion validation use case, a
 * Retrofit-backed StyleService or the recent-view view model, chosen by definitionId. Id 3 is the
 * only branch that does more than call a constructor: it assembles a Retrofit client from the
 * shared RetrofitBuilder and returns a proxy for the service interface.
 */
package app.di.definitions3

import com.zalvator.app.ui.profile.viewmodel.ProfileRecentViewImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.style.StyleService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.SendLoginInitiatedEventUseCase
import com.zalvator.domain.usecase.order.GetMyLatestOrderUseCase
import com.zalvator.domain.usecase.product.GetSuggestionValidationUseCase
import com.zalvator.domain.usecase.profile.GetProfileRecentViewUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.ReviewsRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition factory; definitionId selects which dependency is built.
class StyleAndRecentViewDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Any id other than 0 to 3 builds ProfileRecentViewImpl.
        return when (definitionId) {
            0 -> SendLoginInitiatedEventUseCase(scope.get<AnalyticsRepository>())
            1 -> GetSuggestionValidationUseCase(scope.get<ReviewsRepository>())
            2 -> GetMyLatestOrderUseCase(scope.get<OrderRepository>())
            3 -> {
                // The same RetrofitBuilder object supplies both the setup passed to configure and
                // the optional factories added afterwards.
                val builder = scope.get<RetrofitBuilder>()
                val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://api.example/mobile-api/")
                // Factories are added only when they are non-null. Retrofit consults converter and
                // call adapter factories in the order they were added, so these rank after any
                // added inside configure.
                builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
                builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
                // Each call with id 3 makes a new Retrofit instance and a new service proxy.
                retrofitBuilder.build().create(StyleService::class.java)
            }

            else -> ProfileRecentViewImpl(scope.get<GetProfileRecentViewUseCase>(), scope.get<CoroutineDispatcherProvider>(), scope.get<AddPageEntryPointUseCase>())
        }
    }
}
