/*
 * Supplies five definitions from one invoke, chosen by caseIndex: three use cases built from a
 * single repository each, a Retrofit-generated search product service, and the profile view model.
 * The service branch is the only one with logic of its own. It passes the scope's RetrofitBuilder,
 * a fresh Retrofit.Builder and a fixed base URL to RetrofitConfigurer. It then adds the builder's
 * converter and call adapter factories when they are present, builds Retrofit and creates the
 * service proxy. The other branches only resolve constructor arguments from the same scope.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.profile.viewmodel.ProfileViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.search.SearchProductService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetInfluencerAffiliateGuideUseCase
import com.zalvator.domain.usecase.auth.LogoutUseCase
import com.zalvator.domain.usecase.auth.SendbirdLogoutUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterPanelOpenedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationImpressedEventUseCase
import com.zalvator.domain.usecase.feed.GetPostSimilarUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyActivityPointStatusUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileInfoUseCase
import com.zalvator.domain.usecase.order.GetMyOrderShareUrlUseCase
import com.zalvator.domain.usecase.order.GetReviewMyOrderUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileUseCase
import com.zalvator.domain.usecase.profile.ValidateNameUseCase
import com.zalvator.domain.usecase.tools.ValidateEmailUseCase
import com.zalvator.domain.usecase.ugc.ConnectUGCUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.OrderRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition lambdas; caseIndex selects which definition is built.
class ProfileScreenDefinitions(
    @JvmField val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Values 0 to 3 pick specific branches; every other value, negative or above 3, builds the
        // profile view model, so caseIndex 9 behaves like 4.
        return when (caseIndex) {
            0 -> {
                useCaseModule
                SendFilterPanelOpenedEventUseCase(scope.get<AnalyticsRepository>())
            }

            1 -> {
                useCaseModule
                GetMyOrderShareUrlUseCase(scope.get<OrderRepository>())
            }

            2 -> {
                useCaseModule
                GetPostSimilarUseCase(scope.get<IdeaRepository>())
            }

            3 -> {
                networkModule
                // The RetrofitBuilder comes from the scope and supplies the optional factories
                // read below. The Retrofit.Builder is created new, so each run of this branch
                // starts from an unconfigured builder.
                val builder = scope.get<RetrofitBuilder>()
                // The factories are added to the object that configure returns, and that same
                // object builds Retrofit, so whatever configure set up is kept and the factories
                // come after it.
                RetrofitConfigurer.configure(
                    builder,
                    Retrofit.Builder(),
                    "https://shop.example/mobile-api/"
                ).also { configurer ->
                    builder.converterFactory?.let { factory ->
                        configurer.addConverterFactory(factory)
                    }
                    // Like the converter factory above, the call adapter factory is added only
                    // when the builder's property is non-null. With both null, Retrofit gets only
                    // what configure itself registered.
                    builder.adapterFactory?.let { factory ->
                        configurer.addCallAdapterFactory(factory)
                    }
                }.build().create(SearchProductService::class.java)
            }

            else -> {
                viewModelModule
                // The 22 arguments are resolved one after another and must follow the
                // constructor's parameter order. If any type is unregistered, Koin throws at that
                // get and no view model is built, even though the earlier dependencies were
                // already resolved.
                ProfileViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetProfileStyleUseCase>(),
                    scope.get<UpdateProfileUseCase>(),
                    scope.get<GetProfileUseCase>(),
                    scope.get<LogoutUseCase>(),
                    scope.get<AppPreference>(),
                    scope.get<GetProfileWithOutCacheUseCase>(),
                    scope.get<GetReviewMyOrderUseCase>(),
                    scope.get<GetLoyaltyProfileInfoUseCase>(),
                    scope.get<ValidateEmailUseCase>(),
                    scope.get<SendbirdLogoutUseCase>(),
                    scope.get<ConnectUGCUseCase>(),
                    scope.get<GetUGCUserUseCase>(),
                    scope.get<GetAffiliateStatusUseCase>(),
                    scope.get<GetAffiliateDashboardLinkUseCase>(),
                    scope.get<GetInfluencerAffiliateGuideUseCase>(),
                    scope.get<GetLoyaltyActivityPointStatusUseCase>(),
                    scope.get<SendInfoForPersonalizationClickedEventUseCase>(),
                    scope.get<SendInfoForPersonalizationImpressedEventUseCase>(),
                    scope.get<ValidateNameUseCase>(),
                    scope.get<DeviceSettings>(),
                    scope.get<CoroutineDispatcherProvider>()
                )
            }
        }
    }
}
