/*
 * Serves as a single Koin definition lambda, with the branch picked by the index passed at
 * construction. Indexes 0 to 3 each build a use case around one repository looked up in the scope
 * by class. Every other index builds the instructions view model. Nothing is cached, so each call
 * builds a new object.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.maintenance.viewmodel.InstructionsViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetAppUpdateRequireUseCase
import com.zalvator.domain.usecase.loyalty.GetAnnouncementBannerUseCase
import com.zalvator.domain.usecase.maintenance.GetInstructionsUseCase
import com.zalvator.domain.usecase.mystyle.GetQuizsResultUseCase
import com.zalvator.domain.usecase.product.GetCollectedCouponUseCase
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.MyStyleRepository
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Unlike the other definition classes, this one has four use-case branches (0 to 3). Any other
 * value, such as 4 or -1, builds InstructionsViewModelImpl.
 */
class InstructionsAndLoyaltyDefinitions(
  val definitionIndex: Int,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    when (definitionIndex) {
      0 -> {
        val owningModule = useCaseModule
        return GetCollectedCouponUseCase(scope.get(ProductRepository::class, null, null))
      }
      1 -> {
        val owningModule = useCaseModule
        return GetAnnouncementBannerUseCase(scope.get(LoyaltyRepository::class, null, null))
      }
      2 -> {
        val owningModule = useCaseModule
        return GetQuizsResultUseCase(scope.get(MyStyleRepository::class, null, null))
      }
      3 -> {
        val owningModule = useCaseModule
        // This use case is built from FirebaseConfigRepository, and Koin's get throws if that type
        // has no definition in the scope.
        return GetAppUpdateRequireUseCase(scope.get(FirebaseConfigRepository::class, null, null))
      }
      else -> {
        val owningModule = viewModelModule
        // SavedStateHandle is resolved from the scope, not from parametersHolder, so the scope
        // must be able to provide one. The four arguments are resolved in order.
        return InstructionsViewModelImpl(
            scope.get(SavedStateHandle::class, null, null),
            scope.get(PostTrackAnalyticsUseCase::class, null, null),
            scope.get(GetInstructionsUseCase::class, null, null),
            scope.get(CoroutineDispatcherProvider::class, null, null))
      }
    }
  }
}
