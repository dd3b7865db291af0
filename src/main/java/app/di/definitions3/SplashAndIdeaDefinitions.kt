/*
 * Provides Koin definition bodies selected by index. Indices 0 to 3 give idea-board update, e-mail
 * validation, wishlist status and share-link use cases, and any other index gives the splash
 * screen's view model. Repository-backed use cases pull their repository from the calling scope.
 * The splash view model also takes a preference store and a feature-toggle data source directly
 * rather than through use cases.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.splash.viewmodel.SplashScreenViewModelImpl
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.auth.LoginWithGuestModeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.idea.UpdateIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistStatusUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.usecase.tools.ValidateEmailUseCase
import com.zalvator.repository.AppsFlyerRepository
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, one per index.
class SplashAndIdeaDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // Because else ends the when, indices beyond 3 or below 0 all construct the splash view model.
    when (this.index) {
      0 -> {
        val module = useCaseModule
        return UpdateIdeaBoardDetailUseCase(scope.get<IdeaBoardRepository>(null, null))
      }
      1 -> {
        val module = useCaseModule
        // ValidateEmailUseCase has no constructor dependencies, so this branch resolves nothing
        // from the scope and cannot fail on a missing definition.
        return ValidateEmailUseCase()
      }
      2 -> {
        val module = useCaseModule
        return GetProductWishlistStatusUseCase(scope.get<ProductRepository>(null, null))
      }
      3 -> {
        val module = useCaseModule
        return GetAppsFlyerShareLinkUseCase(scope.get<AppsFlyerRepository>(null, null))
      }
      else -> {
        val module = viewModelModule
        // The splash view model mixes use cases with data-layer types, so AppPreference and the
        // feature-toggle data source must both be registered as unqualified definitions visible to
        // this scope.
        return SplashScreenViewModelImpl(scope.get<PostTrackAnalyticsUseCase>(null, null),
            scope.get<GetProfileUseCase>(null, null),
            scope.get<AppPreference>(null, null),
            scope.get<GrowthBookDataSource>(null, null),
            scope.get<LoginWithGuestModeUseCase>(null, null))
      }
    }
  }
}
