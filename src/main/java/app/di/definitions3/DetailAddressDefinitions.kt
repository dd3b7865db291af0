/*
 * Builds one of five objects for the dependency container, picked by the index fixed at
 * construction: three use cases each wrapping a repository, a Retrofit-backed AuthService, or the
 * guest address view model. Each call to invoke resolves its inputs from the scope it is given at
 * that moment, so every type it asks for must already be registered there. The Retrofit case runs
 * the shared RetrofitBuilder through RetrofitConfigurer, adds its optional factories, and then
 * builds the client and creates the service.
 */
package app.di.definitions3

import com.zalvator.app.ui.address.guest.DetailAddressViewModel
import com.zalvator.data.data.remote.auth.AuthService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.product.GetOrderReviewUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.room.GetRoomUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ReviewsRepository
import com.zalvator.repository.RoomRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body; definitionIndex selects which dependency is built.
class DetailAddressDefinitions(@JvmField val definitionIndex: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Indexes 0 to 3 map to fixed branches; any other value, such as 4, 7 or -1, falls to else and
     * yields a DetailAddressViewModel.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? = when (definitionIndex) {
        0 -> SendUGCPostViewedEventUseCase(scope.get<AnalyticsRepository>())
        1 -> GetOrderReviewUseCase(scope.get<ReviewsRepository>())
        2 -> GetRoomUseCase(scope.get<RoomRepository>())
        3 -> {
            val builder = scope.get<RetrofitBuilder>()
            val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/")
            // A null factory is skipped, not passed on.
            if (builder.converterFactory != null) {
                retrofitBuilder.addConverterFactory(builder.converterFactory)
            }
            if (builder.adapterFactory != null) {
                retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
            }
            retrofitBuilder.build().create(AuthService::class.java)
        }
        else -> DetailAddressViewModel(
            scope.get<PostTrackAnalyticsUseCase>(),
            scope.get<GetPostalCodeUseCase>(),
            scope.get<GetProfileAddressesUseCase>()
        )
    }
}
