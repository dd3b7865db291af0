/*
 * Builds one Koin-managed object per call, acting as a Function2 over the resolving Scope and the
 * caller's ParametersHolder, with the fixed caseIndex choosing which of five constructions runs.
 * Cases 0 to 3 each wrap a single repository in a use case. Any other index builds the affiliate
 * landing view model from ten dependencies taken from the same scope. Apart from caseIndex no
 * state is kept, so every call resolves its dependencies again and returns a new instance.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateLandingViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentDocumentUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateConsentStatusUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateLandingUrlUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateStatusUseCase
import com.zalvator.domain.usecase.affiliate.UpdateAffiliateConsentUseCase
import com.zalvator.domain.usecase.chat.UnsubscribeChatUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetDefaultShareImageUseCase
import com.zalvator.domain.usecase.profile.SubscribeProfileAddressesUseCase
import com.zalvator.domain.usecase.seller.GetRecommendProductListingUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SellerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body shared by several definitions; caseIndex selects which dependency is built.
class AffiliateDefinitions(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * The result is typed Any, so the concrete type depends entirely on caseIndex. Each scope.get
   * throws when no definition for the requested type is reachable from this scope.
   */
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): Any = when (caseIndex) {
    0 -> {
      val module = useCaseModule
      UnsubscribeChatUseCase(scope.get<ChatRepository>())
    }
    1 -> {
      val module = useCaseModule
      GetRecommendProductListingUseCase(scope.get<SellerRepository>())
    }
    2 -> {
      val module = useCaseModule
      SubscribeProfileAddressesUseCase(scope.get<ProfileRepository>())
    }
    3 -> {
      val module = useCaseModule
      GetDefaultShareImageUseCase(scope.get<FirebaseConfigRepository>())
    }
    else -> {
      val module = viewModelModule
      // Every index outside 0..3, negative ones included, lands here. Constructor arguments are
      // resolved left to right, so if one lookup fails, the dependencies after it are never
      // requested.
      AffiliateLandingViewModelImpl(
        scope.get<PostTrackAnalyticsUseCase>(),
        scope.get<GetAffiliateLandingUrlUseCase>(),
        scope.get<GetAffiliateConsentDocumentUseCase>(),
        scope.get<UpdateAffiliateConsentUseCase>(),
        scope.get<GetAffiliateStatusUseCase>(),
        scope.get<GetAffiliateConsentStatusUseCase>(),
        scope.get<GetAffiliateDashboardLinkUseCase>(),
        scope.get<AppPreference>(),
        scope.get<SavedStateHandle>(),
        scope.get<CoroutineDispatcherProvider>(),
      )
    }
  }
}
