/*
 * Supplies Koin with the constructors for four use cases and one listing view model, chosen by the
 * index the instance was created with. Each use case at indices 0 to 3 wraps one repository taken
 * from the calling scope. Any other index builds the lifestyle product-listing view model from a
 * SavedStateHandle, a paging use case, an entry-point use case and a dispatcher provider.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.product.lifestyle.ProductListingLifestyleViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.FetchAllUnreadCountUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.maintenance.GetProductWarrantyUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestylePagingUseCase
import com.zalvator.domain.usecase.profile.GetProfileAndStyleUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareWebShortLinkUseCase
import com.zalvator.repository.AppsFlyerRepository
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.MaintenanceRepository
import com.zalvator.repository.ProfileRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, one per index.
class LifestyleDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Every call constructs a new object; whether Koin reuses it depends on how this lambda was
   * registered, not on anything done here.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // With else as the final branch, indices above 3 or below 0 all resolve to the view model.
    when (this.index) {
      0 -> {
        val module = useCaseModule
        return FetchAllUnreadCountUseCase(scope.get<ChatRepository>(null, null))
      }
      1 -> {
        val module = useCaseModule
        return GetProductWarrantyUseCase(scope.get<MaintenanceRepository>(null, null))
      }
      2 -> {
        val module = useCaseModule
        return GetProfileAndStyleUseCase(scope.get<ProfileRepository>(null, null))
      }
      3 -> {
        val module = useCaseModule
        return GetAppsFlyerShareWebShortLinkUseCase(scope.get<AppsFlyerRepository>(null, null))
      }
      else -> {
        val module = viewModelModule
        // SavedStateHandle is fetched from the scope like any other dependency, so this branch
        // fails unless the scope can supply one.
        return ProductListingLifestyleViewModelImpl(scope.get<SavedStateHandle>(null, null),
            scope.get<GetSuggestedByLifestylePagingUseCase>(null, null),
            scope.get<AddPageEntryPointUseCase>(null, null),
            scope.get<CoroutineDispatcherProvider>(null, null))
      }
    }
  }
}
