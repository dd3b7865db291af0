/*
 * Acts as a single Koin definition lambda whose branch is chosen by the index passed at
 * construction. Indexes 0 to 2 build use cases, each wrapping one repository resolved from the
 * scope. Index 3 returns the Braze SDK instance for the Context found in the scope. Any other
 * index builds the coupon view model from ten dependencies. Every lookup asks the scope for a
 * class with a null qualifier and null parameters, so each type must have a default definition
 * there.
 */
package app.di.definitions3

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.braze.Braze
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.coupon.viewmodel.CouponViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.di.networkModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCouponAppliedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendReviewSectionViewedEventUseCase
import com.zalvator.domain.usecase.feed.UnfollowHashtagUseCase
import com.zalvator.domain.usecase.product.GetBestCouponUseCase
import com.zalvator.domain.usecase.product.GetCheckoutBestCouponUseCase
import com.zalvator.domain.usecase.product.GetProductCouponUseCase
import com.zalvator.domain.usecase.product.SaveCollectedCouponUseCase
import com.zalvator.domain.usecase.product.ValidateCheckoutCouponUseCase
import com.zalvator.domain.usecase.product.ValidateCouponUseCase
import com.zalvator.domain.usecase.seller.InsertSellerProfileViewUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.SellerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Only 0 to 3 have branches of their own. Any other value, such as 7 or -1, builds
 * CouponViewModelImpl.
 */
class CouponAndSellerDefinitions(
  val definitionIndex: Int,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    when (definitionIndex) {
      0 -> {
        val owningModule = useCaseModule
        return SendReviewSectionViewedEventUseCase(scope.get(AnalyticsRepository::class, null, null))
      }
      1 -> {
        val owningModule = useCaseModule
        // A missing SellerRepository definition makes Koin's get throw, so the use case is never
        // constructed.
        return InsertSellerProfileViewUseCase(scope.get(SellerRepository::class, null, null))
      }
      2 -> {
        val owningModule = useCaseModule
        return UnfollowHashtagUseCase(scope.get(IdeaRepository::class, null, null))
      }
      3 -> {
        val owningModule = networkModule
        // Braze.getInstance returns the SDK's process-wide instance, so repeated calls of this
        // branch yield the same object however the definition is scoped. The scope must still be
        // able to supply an Android Context.
        return Braze.getInstance(scope.get<Context>(Context::class, null, null))
      }
      else -> {
        val owningModule = viewModelModule
        // Each argument is resolved separately from the scope. SavedStateHandle is treated like
        // any other dependency, so the scope this runs in must be able to provide one. The ten
        // arguments are passed by position and must stay in the constructor's order.
        return CouponViewModelImpl(
            scope.get(SavedStateHandle::class, null, null),
            scope.get(PostTrackAnalyticsUseCase::class, null, null),
            scope.get(GetProductCouponUseCase::class, null, null),
            scope.get(SaveCollectedCouponUseCase::class, null, null),
            scope.get(GetBestCouponUseCase::class, null, null),
            scope.get(ValidateCouponUseCase::class, null, null),
            scope.get(GetCheckoutBestCouponUseCase::class, null, null),
            scope.get(ValidateCheckoutCouponUseCase::class, null, null),
            scope.get(CoroutineDispatcherProvider::class, null, null),
            scope.get(SendCouponAppliedEventUseCase::class, null, null))
      }
    }
  }
}
