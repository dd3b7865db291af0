/*
 * Builds objects for a Koin container from one fixed index. Each instance holds one index, and
 * when Koin calls invoke with a scope, it picks one branch and constructs that object from
 * dependencies resolved in the same scope. Indices 0 to 2 build analytics and guest-mode use cases
 * around a repository. Index 3 builds a Retrofit service for product ads from an unauthenticated
 * builder, and every other index builds the search-result view model.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.search.result.viewmodel.SearchResultViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.product.ProductAdButlerService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAddNewCardInitiatedEventUseCase
import com.zalvator.domain.usecase.feed.GetHashtagsDetailUseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewsFilteredEventUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingUseCase
import com.zalvator.domain.usecase.seller.GetSellersProfileInfoUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.AuthRepository
import kotlin.jvm.functions.Function2
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition bodies, one per index.
class AnalyticsNetworkDefinitions(val index: Int) : Function2<Scope, ParametersHolder,
    Any> {
  /**
   * Koin calls this with the scope doing the lookup. Each scope.get with a null qualifier and null
   * parameters resolves the unqualified definition of that type, and Koin throws if none is
   * registered. Every dependency named here must therefore be declared in a module loaded before
   * the first request.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // The index is fixed at construction, so one instance always builds the same type. Because the
    // last branch is else, any index outside 0 to 3, negative ones included, yields the view model
    // rather than failing.
    when (this.index) {
      0 -> {
        val module = useCaseModule
        return SendAddNewCardInitiatedEventUseCase(scope.get<AnalyticsRepository>(null, null))
      }
      1 -> {
        val module = useCaseModule
        return SendReviewsFilteredEventUseCase(scope.get<AnalyticsRepository>(null, null))
      }
      2 -> {
        val module = useCaseModule
        return GetGuestModeStatusUseCase(scope.get<AuthRepository>(null, null))
      }
      3 -> {
        val module = networkModule
        // Uses the RetrofitBuilder registered under the RetrofitUnAuth qualifier, not an
        // unqualified one, so this service gets whatever client and factories that definition
        // supplies.
        val builder = scope.get<RetrofitBuilder>(named("RetrofitUnAuth"), null)
        // A fresh Retrofit.Builder is created on every call, so the factories added below go only
        // into this builder and not into other services built from the same RetrofitBuilder.
        val retrofitBuilder = RetrofitConfigurer.configureBuilder(builder, Retrofit.Builder(),
            "https://shop.example/mobile-api/")
        // Converter and call-adapter factories are optional here: a null one is skipped, and
        // Retrofit then uses only its built-in converters and adapters.
        builder.converterFactory?.let { retrofitBuilder.addConverterFactory(it) }
        builder.adapterFactory?.let { retrofitBuilder.addCallAdapterFactory(it) }
        // create returns a dynamic proxy implementing ProductAdButlerService, which turns each
        // interface call into an HTTP request.
        return retrofitBuilder.build().create(ProductAdButlerService::class.java)
      }
      else -> {
        val module = viewModelModule
        // The six constructor arguments are resolved in the order listed, and a missing definition
        // for any one of them aborts construction of the view model.
        return SearchResultViewModelImpl(scope.get<PostTrackAnalyticsUseCase>(null, null),
            scope.get<GetSearchProductListingUseCase>(null, null),
            scope.get<GetSellersProfileInfoUseCase>(null, null),
            scope.get<GetHashtagsDetailUseCase>(null, null),
            scope.get<AddPageEntryPointUseCase>(null, null),
            scope.get<CoroutineDispatcherProvider>(null, null))
      }
    }
  }
}
