/*
 * Builds one of five objects for Koin, chosen by kind: three use cases that each wrap one
 * repository, a Retrofit order service and the profile view model for followed hashtags. Each
 * invocation of the service branch builds a new Retrofit. RetrofitConfigurer sets it up from the
 * scope's RetrofitBuilder, a fresh Retrofit.Builder and a fixed base path, and any factories it
 * returns are attached before OrderService is created. Other branches only resolve constructor
 * arguments, and kinds outside 0 to 3 fall to the view model.
 */
package app.di.definitions3

import com.zalvator.app.ui.profile.hashtag.viewmodel.ProfileHashtagViewModelImpl
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationImpressedEventUseCase
import com.zalvator.domain.usecase.feed.GetIdeaVideoUseCase
import com.zalvator.domain.usecase.feed.UnfollowHashtagUseCase
import com.zalvator.domain.usecase.product.GetProductComparisonInfoUseCase
import com.zalvator.domain.usecase.profile.hashtag.GetFollowingHashtagUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.PostRepository
import com.zalvator.repository.ProductRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// kind selects which Koin definition this factory builds; any value past 3 builds the view model
class OrderAndHashtagDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        0 -> SendInfoForPersonalizationImpressedEventUseCase(scope.get<AnalyticsRepository>())

        1 -> GetProductComparisonInfoUseCase(scope.get<ProductRepository>())

        2 -> GetIdeaVideoUseCase(scope.get<PostRepository>())

        3 -> scope.get<RetrofitBuilder>().run retrofitBuilder@{
            Retrofit.Builder()
                .run {
                    RetrofitConfigurer.configure(
                        this@retrofitBuilder,
                        this,
                        "https://shop.example/mobile-api/"
                    )
                    .run {
                        // Either factory is skipped when the configurer supplies none. Build must
                        // come after both additions, because a built Retrofit instance no longer
                        // accepts new factories.
                        converterFactory?.let { addConverterFactory(it) }
                        adapterFactory?.let { addCallAdapterFactory(it) }
                        build()
                    }
                }
                .create(OrderService::class.java)
        }

        else -> ProfileHashtagViewModelImpl(
            scope.get<GetFollowingHashtagUseCase>(),
            scope.get<UnfollowHashtagUseCase>()
        )
    }
}
