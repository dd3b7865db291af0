/*
 * Builds one dependency per id for a Koin container: an in-memory promotions source, three
 * repository-backed use cases, a Retrofit HashtagMobileService, or DeepLinkViewModelImpl. The id
 * is fixed when the instance is constructed, and each invoke pulls its inputs from the given
 * scope. Resolving the view model also resolves the UTM and analytics use cases it needs, so those
 * must be defined in the same container.
 */
package app.di.definitions3

import com.zalvator.app.ui.deeplink.viewmodel.DeepLinkViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.hashtag.HashtagMobileService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.memory.checkout.IPPPromotionsInMemoryDataSourceImpl
import com.zalvator.domain.usecase.auth.RegisterUserTypeWithOtpUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendDeepLinkOpenedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionInitiatedEventUseCase
import com.zalvator.domain.usecase.deeplink.InsertUTMItemUseCase
import com.zalvator.domain.usecase.deeplink.KeepImmediateUTMItemUseCase
import com.zalvator.domain.usecase.seller.GetSellerCategoryUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.SellerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.config.RetrofitConfigurer
import retrofit2.Retrofit

// Koin definition bodies; id selects which dependency this instance builds.
public class DeepLinkHashtagDefinitions(public val id: Int) : Function2<Scope,
    ParametersHolder, Any> {
  /**
   * Only 0 to 4 have their own branches. Any other id, such as 5 or -3, builds the deep link view
   * model.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
    0 -> IPPPromotionsInMemoryDataSourceImpl()
    1 -> SendPaymentMethodSelectionInitiatedEventUseCase(scope.get<AnalyticsRepository>())
    2 -> GetSellerCategoryUseCase(scope.get<SellerRepository>())
    3 -> RegisterUserTypeWithOtpUseCase(scope.get<AuthRepository>())
    4 -> {
        val builder: RetrofitBuilder = scope.get()
        // Retrofit requires a base URL ending in a slash, so relative endpoint paths resolve under
        // mobile-api rather than replacing its last segment. The shared client and the base-URL
        // setting apply as for the other services.
        val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/mobile-api/")
        // A null converter factory is skipped rather than passed in. Without any converter,
        // Retrofit can only return raw body types.
        if (builder.converterFactory != null) {
            retrofitBuilder.addConverterFactory(builder.converterFactory)
        }

        // The call adapter is added under the same null check. Without it, service methods must
        // use return types Retrofit supports by default.
        if (builder.adapterFactory != null) {
            retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
        }

        // The service instance is a runtime proxy over HashtagMobileService, built from the
        // Retrofit instance configured above.
        retrofitBuilder.build().create(HashtagMobileService::class.java)
    }
    else -> DeepLinkViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<CoroutineDispatcherProvider>(),
                scope.get<InsertUTMItemUseCase>(),
                scope.get<KeepImmediateUTMItemUseCase>(),
                scope.get<SendDeepLinkOpenedEventUseCase>(),
                scope.get<AddPageEntryPointUseCase>(),
              )
  }
}
