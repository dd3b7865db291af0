/*
 * Builds one of six dependencies, chosen by the caseIndex fixed at construction: a post
 * repository, three use cases, a request-header interceptor or the home view model. invoke is the
 * only entry point. Each branch resolves its constructor arguments from the given Koin scope and
 * returns a newly constructed object typed as Any. The parameters holder is never read, so
 * call-time parameters have no effect.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.home.viewmodel.HomeViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.SegmentService
import com.zalvator.data.data.remote.post.PostMobileService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.AddRequestHeadersInterceptor
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.PostRepositoryImpl
import com.zalvator.domain.usecase.auth.LoginWithGuestModeUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCheckoutStartedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.order.GetMyOrderItemsPagingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.OrderRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; caseIndex selects which dependency is built.
class HomeAnalyticsDefinitions(
    val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The caller gets Any and must treat it as the type its case builds. Each scope.get call
     * throws if Koin cannot resolve the requested type, so every type named below must be
     * resolvable from this scope.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Only 0 to 4 have their own branch. Any other value, such as 5, 12 or -1, falls to else
        // and builds the home view model, so a wrong index gives a view model rather than an
        // error.
        return when (caseIndex) {
            0 -> {
                val module = repositoryModule

                PostRepositoryImpl(
                    service = scope.get<PostMobileService>(),
                )
            }
            1 -> {
                val module = useCaseModule

                LoginWithGuestModeUseCase(
                    repository = scope.get<AuthRepository>(),
                )
            }
            2 -> {
                val module = useCaseModule

                SendCheckoutStartedEventUseCase(
                    repository = scope.get<AnalyticsRepository>(),
                )
            }
            3 -> {
                val module = useCaseModule

                GetMyOrderItemsPagingUseCase(
                    repository = scope.get<OrderRepository>(),
                )
            }
            4 -> {
                val module = networkModule

                // Kotlin evaluates the named arguments in the order written, so AppPreference is
                // resolved before DeviceSettings and SegmentService. If a later lookup throws, the
                // earlier ones have already been resolved.
                AddRequestHeadersInterceptor(
                    appPreference = scope.get<AppPreference>(),
                    deviceSettings = scope.get<DeviceSettings>(),
                    analyticsService = scope.get<SegmentService>(),
                )
            }
            else -> {
                val module = viewModelModule

                // Seven dependencies are resolved here, and each call that reaches this branch
                // constructs a new view model.
                HomeViewModelImpl(
                    postTrackAnalyticsUseCase = scope.get<PostTrackAnalyticsUseCase>(),
                    preference = scope.get<AppPreference>(),
                    featureFlagUseCase = scope.get<GetFeatureFlagUseCase>(),
                    experimentUseCase = scope.get<GetFeatureExperimentUseCase>(),
                    sendFeatureExperimentViewedEventUseCase = scope.get<SendFeatureExperimentViewedEventUseCase>(),
                    addPageEntryPointUseCase = scope.get<AddPageEntryPointUseCase>(),
                    dispatcherProvider = scope.get<CoroutineDispatcherProvider>(),
                )
            }
        }
    }
}
