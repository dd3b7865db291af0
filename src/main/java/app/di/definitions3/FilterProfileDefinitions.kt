/*
 * Builds one of four repository-backed use cases, or a filter side panel view model, for a Koin
 * container, choosing by the id held from construction. No branch touches the network or
 * parameters. Each resolves its inputs from the scope at call time.
 */
package app.di.definitions3

import com.zalvator.app.compose.filter.viewmodel.FilterSidePanelViewModelImpl
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventUseCase
import com.zalvator.domain.usecase.common.consent.GetRegisterTermAndConsentUseCase
import com.zalvator.domain.usecase.notification.SubscribeRefreshUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingUseCase
import com.zalvator.domain.usecase.seller.GetRecommendProductListingV2UseCase
import com.zalvator.repository.ConsentRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SellerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies; id selects which dependency this instance builds.
public class FilterProfileDefinitions(public val id: Int) : Function2<Scope,
    ParametersHolder, Any> {
  /**
   * Ids 0 to 3 map to the use cases, and every other id, for example 4 or 10, yields
   * FilterSidePanelViewModelImpl. The view model's two use cases are looked up in the scope, so
   * they must be defined there, or scope.get fails.
   */
  public override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
    0 -> GetRegisterTermAndConsentUseCase(scope.get<ConsentRepository>())
    1 -> GetRecommendProductListingV2UseCase(scope.get<SellerRepository>())
    2 -> GetProfileWithOutCacheUseCase(scope.get<ProfileRepository>())
    3 -> SubscribeRefreshUseCase(scope.get<NotificationRepository>())
    else -> FilterSidePanelViewModelImpl(
                scope.get<GetSearchProductListingUseCase>(),
                scope.get<SendProductListFilteredAppliedEventUseCase>(),
              )
  }
}
