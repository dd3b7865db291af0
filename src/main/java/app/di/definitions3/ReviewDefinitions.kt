/*
 * Picks one of five Koin constructions by caseIndex. Four are use cases, each built over a single
 * chat, loyalty, analytics or Firebase config repository. Any other index builds the product
 * reviews view model. That view model is the only case here that reads the ParametersHolder: it
 * takes a product id from the caller, then resolves its remaining dependencies from the Scope.
 * Nothing is cached, so each call returns a new object.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.review.viewmodel.ProductReviewsViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.FetchMoreGroupChannelsUseCase
import com.zalvator.domain.usecase.common.analytics.SendSolvilixSDKErrorEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewPhotoViewedEventUseCase
import com.zalvator.domain.usecase.common.config.GetPhoneBypassConfigUseCase
import com.zalvator.domain.usecase.loyalty.UpdateAnnouncementBannerSeenUseCase
import com.zalvator.domain.usecase.product.GetProductReviewOverallUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2PagingUseCase
import com.zalvator.domain.usecase.product.GetProductReviewsV2UseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewPageChangedEventUseCase
import com.zalvator.domain.usecase.product.analytics.SendReviewsFilteredEventUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.LoyaltyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body shared by several definitions; caseIndex selects which dependency is built.
class ReviewDefinitions(@JvmField val caseIndex: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(
    scope: Scope,
    holder: ParametersHolder,
  ): Any = when (caseIndex) {
    0 -> {
      val module = useCaseModule
      FetchMoreGroupChannelsUseCase(scope.get<ChatRepository>())
    }
    1 -> {
      val module = useCaseModule
      UpdateAnnouncementBannerSeenUseCase(scope.get<LoyaltyRepository>())
    }
    2 -> {
      val module = useCaseModule
      SendSolvilixSDKErrorEventUseCase(scope.get<AnalyticsRepository>())
    }
    3 -> {
      val module = useCaseModule
      GetPhoneBypassConfigUseCase(scope.get<FirebaseConfigRepository>())
    }
    else -> {
      val module = viewModelModule
      // Destructuring takes the first parameter passed when the view model is requested. A missing
      // first parameter, or one that is not a String, makes this fail before any dependency is
      // resolved.
      val (productId: String) = holder
      // The caller-supplied productId is passed first, followed by seven dependencies resolved
      // from the scope in argument order. A lookup that throws stops the later ones.
      ProductReviewsViewModelImpl(
        productId,
        scope.get<GetProductReviewOverallUseCase>(),
        scope.get<GetProductReviewsV2PagingUseCase>(),
        scope.get<GetProductReviewsV2UseCase>(),
        scope.get<SendReviewsFilteredEventUseCase>(),
        scope.get<SendReviewPageChangedEventUseCase>(),
        scope.get<SendReviewPhotoViewedEventUseCase>(),
        scope.get<CoroutineDispatcherProvider>(),
      )
    }
  }
}
