/*
 * Works as one Koin definition lambda, choosing what to build from the index given at
 * construction. Indexes 0 to 2 wrap a repository from the scope in a use case. Index 3 builds a
 * Retrofit client for the chat service: it takes a RetrofitBuilder from the scope, has
 * RetrofitConfigurer prepare a fresh Retrofit.Builder with a fixed URL, then adds the builder's
 * optional factories. Any other index builds the filter side-sheet view model.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.filter.viewmodel.FilterSideSheetViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.chat.ChatMobileService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationClickedEventUseCase
import com.zalvator.domain.usecase.feed.GetHashtagsDetailUseCase
import com.zalvator.domain.usecase.product.GetProductFilterUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Only 0 to 3 have branches of their own. Every other value builds FilterSideSheetViewModelImpl.
 */
class FilterAndChatDefinitions(
  val definitionIndex: Int,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    when (definitionIndex) {
      0 -> {
        val owningModule = useCaseModule
        return SendInfoForPersonalizationClickedEventUseCase(scope.get(AnalyticsRepository::class, null,
            null))
      }
      1 -> {
        val owningModule = useCaseModule
        return GetFeatureFlagUseCase(scope.get(FeatureSettingsRepository::class, null, null))
      }
      2 -> {
        val owningModule = useCaseModule
        return GetHashtagsDetailUseCase(scope.get(IdeaRepository::class, null, null))
      }
      3 -> {
        val owningModule = networkModule
        // This one RetrofitBuilder supplies both the input to configure and the optional factories
        // added afterwards.
        val builder = scope.get<RetrofitBuilder>(RetrofitBuilder::class, null, null)
        // configure receives a new Retrofit.Builder on each call, so settings never carry over
        // between resolutions of this definition.
        return RetrofitConfigurer.configure(builder, Retrofit.Builder(),
            "https://api.example/mobile-api/")
            .apply {
              // Retrofit consults converter factories in the order they were added. Appending this
              // one after configure means any factory configure registered is tried first. A null
              // factory is skipped, not passed to Retrofit.
              val converterFactory = builder.converterFactory
              if (converterFactory != null) {
                addConverterFactory(converterFactory)
              }
              // This adds a call adapter only when the builder provides one. Without it, the
              // service's methods are limited to what Retrofit handles by default.
              val adapterFactory = builder.adapterFactory
              if (adapterFactory != null) {
                addCallAdapterFactory(adapterFactory)
              }
            }
            .build()
            .create(ChatMobileService::class.java)
      }
      else -> {
        val owningModule = viewModelModule
        // This branch needs six definitions, resolved in argument order. The first one missing
        // makes Koin throw before the view model exists.
        return FilterSideSheetViewModelImpl(
            scope.get(PostTrackAnalyticsUseCase::class, null, null),
            scope.get(GetProductFilterUseCase::class, null, null),
            scope.get(GetProductListingUseCase::class, null, null),
            scope.get(GetFeatureFlagUseCase::class, null, null),
            scope.get(CoroutineDispatcherProvider::class, null, null),
            scope.get(AddPageEntryPointUseCase::class, null, null))
      }
    }
  }
}
