/*
 * Builds one dependency for a Koin container per call, with the branch fixed by the id given at
 * construction. The branches cover an in-memory data source, three use cases that each wrap a
 * repository, a Retrofit-backed AffiliateService, and AnalyticsViewModelImpl. Every branch
 * resolves its inputs from the scope passed to invoke, so those types must be resolvable there
 * when the branch runs.
 */
package app.di.definitions3

import com.zalvator.app.ui.base.AnalyticsViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.affiliate.AffiliateService
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.memory.config.NNClubBannerInMemoryDataSourceImpl
import com.zalvator.domain.usecase.auth.RegisterShoppingBackendUseCase
import com.zalvator.domain.usecase.checkout.CreateQuotationUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.CheckoutRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import network.config.RetrofitConfigurer
import retrofit2.Retrofit

// Koin definition bodies; id selects which dependency this instance builds.
public class AffiliateAnalyticsDefinitions(public val id: Int) : Function2<Scope,
    ParametersHolder, Any> {
  /**
   * Ids 0 to 4 pick the listed branches, and every other id falls to else. So 5, -1 and 99 all
   * return an AnalyticsViewModelImpl rather than failing.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
    0 -> NNClubBannerInMemoryDataSourceImpl()
    1 -> SendProductImpressedEventUseCase(scope.get<AnalyticsRepository>())
    2 -> CreateQuotationUseCase(scope.get<CheckoutRepository>())
    3 -> RegisterShoppingBackendUseCase(scope.get<AuthRepository>())
    4 -> {
        // Each factory is added only when the shared RetrofitBuilder holds one. Retrofit tries
        // factories in the order they were added, so these come after any that configure
        // registered.
        val builder: RetrofitBuilder = scope.get()
        val retrofitBuilder = RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/mobile-api/")
        if (builder.converterFactory != null) {
            retrofitBuilder.addConverterFactory(builder.converterFactory)
        }

        if (builder.adapterFactory != null) {
            retrofitBuilder.addCallAdapterFactory(builder.adapterFactory)
        }

        // create returns a proxy implementing AffiliateService, and HTTP requests are made only
        // when its methods are called.
        retrofitBuilder.build().create(AffiliateService::class.java)
    }
    else -> AnalyticsViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<AddPageEntryPointUseCase>(),
                scope.get<CoroutineDispatcherProvider>(),
              )
  }
}
