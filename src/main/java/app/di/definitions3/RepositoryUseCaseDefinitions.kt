/*
 * Builds one of six dependencies picked by caseIndex: a guide repository, three use cases, a
 * Retrofit-backed LocalExperimentService or the hashtag detail view model. invoke resolves all
 * inputs from the Koin scope and ignores the parameters holder. The service branch assembles a
 * fresh Retrofit instance from a RetrofitBuilder and a fixed base URL string, then creates the
 * service from it. Every result is returned as Any.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.data.di.networkModule
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.idea.hashtag.viewmodel.IdeaHashtagDetailViewModelImpl
import com.zalvator.data.data.local.guide.GuideDao
import com.zalvator.data.data.remote.featuretoggle.LocalExperimentService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.GuideRepositoryImpl
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPRetryPaymentUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.feed.FollowHashtagUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.feed.GetHashtagUseCase
import com.zalvator.domain.usecase.feed.UnfollowHashtagUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.order.GetMyOrderPagingUseCase
import com.zalvator.domain.usecase.product.GetSimilarProductsUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.ProductRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body; caseIndex selects which dependency is built.
class RepositoryUseCaseDefinitions(
    val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Values 0 to 4 select their own branch. Anything else, such as 6 or -1, falls to else and
        // builds the view model.
        return when (caseIndex) {
            0 -> {
                val module = repositoryModule

                GuideRepositoryImpl(
                    guideDao = scope.get<GuideDao>(),
                )
            }
            1 -> {
                val module = useCaseModule

                GetSimilarProductsUseCase(
                    repository = scope.get<ProductRepository>(),
                )
            }
            2 -> {
                val module = useCaseModule

                ValidateIPPRetryPaymentUseCase(
                    orderRepository = scope.get<OrderRepository>(),
                )
            }
            3 -> {
                val module = useCaseModule

                GetMyOrderPagingUseCase(
                    repository = scope.get<OrderRepository>(),
                )
            }
            4 -> {
                val module = networkModule

                // The resolved RetrofitBuilder becomes the receiver. RetrofitConfigurer.configure
                // receives it, a new Retrofit.Builder and the base URL, and the result of that
                // call becomes the inner receiver for the steps below.
                with(scope.get<RetrofitBuilder>()) {
                    with(
                        RetrofitConfigurer.configure(
                            this,
                            Retrofit.Builder(),
                            "https://shop.example/mobile-api/",
                        )
                    ) {
                        // Within the nested with, converterFactory and adapterFactory come from
                        // whichever receiver declares them, innermost first. When one is null,
                        // that add step is skipped and the builder keeps whatever it already had.
                        // Retrofit consults converter and call adapter factories in the order they
                        // were added.
                        converterFactory?.let {
                            addConverterFactory(it)
                        }
                        adapterFactory?.let {
                            addCallAdapterFactory(it)
                        }
                        // The value of build() is the result of both with blocks, and create is
                        // called on it. This yields a LocalExperimentService whose methods map to
                        // HTTP calls against the configured base URL. Each call to this branch
                        // builds a new Retrofit instance and service.
                        build()
                    }
                }
                .create(
                    LocalExperimentService::class.java,
                )
            }
            else -> {
                val module = viewModelModule

                // Eleven arguments are resolved in the order written, and the first one that
                // cannot be resolved throws before the view model exists.
                IdeaHashtagDetailViewModelImpl(
                    postTrackAnalyticsUseCase = scope.get<PostTrackAnalyticsUseCase>(),
                    getHashtagUseCase = scope.get<GetHashtagUseCase>(),
                    followHashtagUseCase = scope.get<FollowHashtagUseCase>(),
                    unfollowHashtagUseCase = scope.get<UnfollowHashtagUseCase>(),
                    getFeedUseCase = scope.get<GetFeedPagingUseCase>(),
                    deletePostFromIdeaUseCase = scope.get<DeletePostFromIdeaUseCase>(),
                    appPreference = scope.get<AppPreference>(),
                    localizedResources = scope.get<LocalizedResources>(),
                    getAppsFlyerShareLinkUseCase = scope.get<GetAppsFlyerShareLinkUseCase>(),
                    sendPostSharedEventUseCase = scope.get<SendPostSharedEventUseCase>(),
                    coroutineDispatcherProvider = scope.get<CoroutineDispatcherProvider>(),
                )
            }
        }
    }
}
