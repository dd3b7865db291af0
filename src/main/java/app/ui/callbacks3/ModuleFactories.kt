/*
 * A single lambda backs several factory definitions: by tag it either inflates the For You
 * fragment binding or builds a use case or view model from a Koin Scope. Each call constructs a
 * new object, resolving its dependencies from the scope at that moment. The scope must already
 * provide the needed repositories, SavedStateHandle and paging use case, or Koin's get throws when
 * the factory runs.
 */
package app.ui.callbacks3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentForyouBinding
import com.zalvator.app.ui.product.ymal.ProductListingYouMayAlsoLikeViewModelImpl
import com.zalvator.domain.usecase.maintenance.GetAfterSalesServicesUseCase
import com.zalvator.domain.usecase.notification.NotificationPromotionUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsPagingUseCase
import com.zalvator.domain.usecase.product.PostReviewProductUseCase
import com.zalvator.domain.usecase.profile.RemoveProfileAddressUseCase
import com.zalvator.repository.MaintenanceRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.ReviewsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import androidx.lifecycle.SavedStateHandle

// Binding inflater and Koin factory definitions; tag selects which one runs
class ModuleFactories(private val tag: Int) : (Any?, Any?) -> Any {
    /**
     * second is read only by tags 0 and 5; for tags 1 to 4 and 5 first must be a Koin Scope or the cast
     * throws.
     */
    override fun invoke(first: Any?, second: Any?): Any =
        when (tag) {
            // attachToRoot is false, so the inflated view isn't added to the container and the
            // caller must add it; the nullable cast lets the container be null.
            0 -> FragmentForyouBinding.inflate((first as LayoutInflater), (second as ViewGroup?), false)
            // Tags 1 to 4 follow one pattern: resolve a single repository from the scope and wrap
            // it in a new use case.
            1 -> RemoveProfileAddressUseCase((first as Scope).get<ProfileRepository>())
            2 -> GetAfterSalesServicesUseCase((first as Scope).get<MaintenanceRepository>())
            3 -> PostReviewProductUseCase((first as Scope).get<ReviewsRepository>())
            4 -> NotificationPromotionUseCase((first as Scope).get<NotificationRepository>())
            else -> createYouMayAlsoLikeViewModel((first as Scope), (second as ParametersHolder))
        }

    /**
     * Both constructor dependencies come from the scope at call time, so the view model is built
     * only if SavedStateHandle and the paging use case are both bound there.
     */
    private fun createYouMayAlsoLikeViewModel(
        scope: Scope,
        parameters: ParametersHolder,
    ): ProductListingYouMayAlsoLikeViewModelImpl =
        ProductListingYouMayAlsoLikeViewModelImpl(
            scope.get<SavedStateHandle>(),
            scope.get<GetYouMayAlsoLikeProductsPagingUseCase>(),
        )
}
