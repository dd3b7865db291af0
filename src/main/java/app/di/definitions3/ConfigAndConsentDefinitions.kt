/*
 * Supplies Koin constructions chosen by caseIndex. These are three use cases, each built over a
 * repository or another use case, a Retrofit-backed ConsentService, and, for any other index, the
 * Firebase config view model. Each call resolves what it needs from the given Scope and ignores
 * the ParametersHolder. The service case follows a fixed order: fetch the shared RetrofitBuilder,
 * let RetrofitConfigurer prepare a fresh Retrofit.Builder with the base URL, add the optional
 * factories, then build and create the service proxy.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.common.config.viewmodel.FirebaseConfigViewModelImpl
import com.zalvator.data.data.remote.common.consent.ConsentService
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.data.util.network.RetrofitBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.GetRegisterWordingUseCase
import com.zalvator.domain.usecase.common.config.FetchFirebaseConfigUseCase
import com.zalvator.domain.usecase.common.config.GetAnnouncementUseCase
import com.zalvator.domain.usecase.common.config.GetAppUpdateRequireUseCase
import com.zalvator.domain.usecase.common.config.GetPhoneBypassConfigUseCase
import com.zalvator.domain.usecase.common.config.GetTermAndConsentConfigUseCase
import com.zalvator.domain.usecase.product.GetProductFilterUseCase
import com.zalvator.domain.usecase.questionnaire.FetchQuestionnaireDataUseCase
import com.zalvator.domain.usecase.tools.GrowthBookUpdateAttributeUseCase
import com.zalvator.domain.usecase.tools.RefreshFeatureSettingsUseCase
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.QuestionnaireRepository
import network.config.RetrofitConfigurer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit

// Koin definition body shared by several definitions; caseIndex selects which dependency is built.
class ConfigAndConsentDefinitions(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): Any = when (caseIndex) {
    0 -> {
      val module = useCaseModule
      GetProductFilterUseCase(scope.get<ProductRepository>())
    }
    1 -> {
      val module = useCaseModule
      // The GrowthBookUpdateAttributeUseCase is itself resolved from the scope, so its own
      // definition must be registered before this case can succeed.
      RefreshFeatureSettingsUseCase(scope.get<GrowthBookUpdateAttributeUseCase>(), scope.get<FeatureSettingsRepository>())
    }
    2 -> {
      val module = useCaseModule
      FetchQuestionnaireDataUseCase(scope.get<QuestionnaireRepository>())
    }
    3 -> {
      val module = networkModule
      val builder = scope.get<RetrofitBuilder>()
      // Creating a new Retrofit.Builder on each call means every resolution of this case produces
      // a separate Retrofit instance. The base URL's path ends in a slash, which Retrofit requires
      // of a base URL.
      RetrofitConfigurer.configure(builder, Retrofit.Builder(), "https://shop.example/mobile-api/").apply {
        // Factories are added only when the RetrofitBuilder holds one. Retrofit consults converter
        // and call adapter factories in the order they were added, so any that configure
        // registered first take precedence over these.
        builder.converterFactory?.let { addConverterFactory(it) }
        builder.adapterFactory?.let { addCallAdapterFactory(it) }
      }.build().create(ConsentService::class.java)
    }
    else -> {
      val module = viewModelModule
      FirebaseConfigViewModelImpl(
        scope.get<FetchFirebaseConfigUseCase>(),
        scope.get<GetPhoneBypassConfigUseCase>(),
        scope.get<GetTermAndConsentConfigUseCase>(),
        scope.get<GetAppUpdateRequireUseCase>(),
        scope.get<GetAnnouncementUseCase>(),
        scope.get<GetRegisterWordingUseCase>(),
        scope.get<LocalizedResources>(),
      )
    }
  }
}
