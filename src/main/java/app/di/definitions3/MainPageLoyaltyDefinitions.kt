/*
 * Builds one dependency per id for a Koin container: an analytics repository needing an Android
 * Context, use cases for payment events, orders and token refresh, a Retrofit LoyaltyService, or
 * MainPageViewModelImpl. invoke runs a single branch and gets every input through scope.get, so
 * nested use cases are resolved recursively at call time. The Retrofit branch shares the
 * RetrofitBuilder setup pattern used for the other network services.
 */
package app.di.definitions3

import android.content.Context
import com.zalvator.app.ui.main.viewmodel.MainPageViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.analytics.AppsFlyerService
import com.zalvator.data.data.remote.loyalty.LoyaltyService
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.AppsFlyerRepositoryImpl
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.auth.RefreshTokenUseCase
import com.zalvator.domain.usecase.checkout.CreateOrderUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendRetryPaymentInitiatedEventUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubBannerUseCase
import com.zalvator.domain.usecase.common.config.SetNNClubBannerInMemoryUseCase
import com.zalvator.domain.usecase.deeplink.GetUTMItemUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUserLanguageUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.CheckoutRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.config.RetrofitConfigurer
import retrofit2.Retrofit

// Koin definition bodies; id selects which dependency this instance builds.
public class MainPageLoyaltyDefinitions(public val id: Int) : Function2<Scope,
    ParametersHolder, Any> {
  /**
   * Ids 0 to 4 are explicit, and all others reach else. That branch needs twelve resolved inputs,
   * so a missing definition for any one of them fails the whole view model construction.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
    // This branch needs a Context in the scope, so it can only be resolved where the Android
    // context has been registered.
    0 -> AppsFlyerRepositoryImpl(
                scope.get<Context>(),
                scope.get<AppsFlyerService>(),
                scope.get<DeviceSettings>(),
              )
    1 -> SendRetryPaymentInitiatedEventUseCase(scope.get<AnalyticsRepository>())
    // CreateOrderUseCase depends on another use case as well as its repository, so resolving it
    // triggers the definition for GetUTMItemUseCase.
    2 -> CreateOrderUseCase(scope.get<CheckoutRepository>(),
                scope.get<GetUTMItemUseCase>(),
                scope.get<CoroutineDispatcherProvider>(),
              )
    3 -> RefreshTokenUseCase(scope.get<AuthRepository>())
    4 -> {
        // The builder is resolved fresh on each call, and its optional factories are applied only
        // when non-null. Order matters because Retrofit consults factories in the order they are
        // added.
        val builder: RetrofitBuilder = scope.get()
        val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/mobile-api/")
        if (builder.converterFactory != null) {
            retrofitBuilder.addConverterFactory(builder.converterFactory)
        }

        if (builder.adapterFactory != null) {
            retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
        }

        // Calls made through LoyaltyService use the converters and adapters registered above, and
        // fail if no factory handles a method's types.
        retrofitBuilder.build().create(LoyaltyService::class.java)
    }
    else -> MainPageViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<AppPreference>(),
                scope.get<GetFeatureFlagUseCase>(),
                scope.get<GetFeatureExperimentUseCase>(),
                scope.get<RefreshFeatureSettingsUseCase>(),
                scope.get<GetGuestModeStatusUseCase>(),
                scope.get<UpdateNotificationUserLanguageUseCase>(),
                scope.get<GetNNClubBannerUseCase>(),
                scope.get<SetNNClubBannerInMemoryUseCase>(),
                scope.get<CoroutineDispatcherProvider>(),
                scope.get<AddPageEntryPointUseCase>(),
                scope.get<GetProfileWithOutCacheUseCase>(),
              )
  }
}
