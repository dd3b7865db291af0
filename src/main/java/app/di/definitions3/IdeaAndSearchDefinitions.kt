/*
 * Chooses by caseIndex among five Koin constructions. Three are use cases wrapping an analytics
 * repository, a GrowthBook data source and a questionnaire repository. One is a
 * SearchAlgoliaService created through Retrofit. Any other index yields the idea screen view
 * model. Every dependency comes from the Scope passed to invoke, and the ParametersHolder is never
 * read. The Retrofit case follows the same order as the consent service in
 * ConfigAndConsentDefinitions: the shared RetrofitBuilder, then RetrofitConfigurer with a fresh
 * Retrofit.Builder, then the optional factories, then build and create.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.idea.viewmodel.IdeaViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.data.remote.search.algolia.SearchAlgoliaService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.idea.AddPostToDefaultIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.idea.MovePostToIdeaBoardUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import com.zalvator.domain.usecase.questionnaire.GetQuestionnaireDataUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.tools.GrowthBookUpdateAttributeUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.QuestionnaireRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body shared by several definitions; caseIndex selects which dependency is built.
class IdeaAndSearchDefinitions(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): Any = when (caseIndex) {
    0 -> {
      val module = useCaseModule
      SendReviewPhotoViewedEventUseCase(scope.get<AnalyticsRepository>())
    }
    1 -> {
      val module = useCaseModule
      // RefreshFeatureSettingsUseCase in ConfigAndConsentDefinitions asks the scope for this type,
      // so resolving that case also needs whatever definition supplies this one.
      GrowthBookUpdateAttributeUseCase(scope.get<GrowthBookDataSource>())
    }
    2 -> {
      val module = useCaseModule
      GetQuestionnaireDataUseCase(scope.get<QuestionnaireRepository>())
    }
    3 -> {
      val module = networkModule
      val builder = scope.get<RetrofitBuilder>()
      // Here the base URL is the site root rather than a path under it, so the service's endpoint
      // paths are resolved against the root. A new Retrofit instance is built on each call.
      RetrofitConfigurer.configure(
        builder,
        Retrofit.Builder(),
        "https://shop.example/",
      ).apply {
        // Null factories are skipped. Retrofit tries factories in the order added, so these follow
        // any that configure added.
        builder.converterFactory?.let { addConverterFactory(it) }
        builder.adapterFactory?.let { addCallAdapterFactory(it) }
      }.build().create(SearchAlgoliaService::class.java)
    }
    else -> {
      val module = viewModelModule
      // Reached for any index other than 0..3. The twelve dependencies are looked up in argument
      // order, and the first missing definition throws before the view model is constructed.
      IdeaViewModelImpl(
        scope.get<PostTrackAnalyticsUseCase>(),
        scope.get<GetFeedPagingUseCase>(),
        scope.get<DeletePostFromIdeaUseCase>(),
        scope.get<GetGuestModeStatusUseCase>(),
        scope.get<GetProfileStyleUseCase>(),
        scope.get<AddPostToDefaultIdeaBoardUseCase>(),
        scope.get<MovePostToIdeaBoardUseCase>(),
        scope.get<AppPreference>(),
        scope.get<GetFeatureFlagUseCase>(),
        scope.get<GetFeatureExperimentUseCase>(),
        scope.get<AddPageEntryPointUseCase>(),
        scope.get<CoroutineDispatcherProvider>(),
      )
    }
  }
}
