/*
 * Builds, for the given index, a cart repository, one of three use cases, or, by default, the
 * warranty detail view model, fetching every constructor argument from scope.
 */
package app.di.definitions3

import com.zalvator.app.ui.warranty.detail.WarrantyDetailViewModelImpl
import com.zalvator.domain.repository.CartRepositoryImpl
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileInfoUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCardUseCase
import com.zalvator.domain.usecase.profile.GetProfileStyleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [index]; the last branch is the default. */
class WarrantyDetailDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = when (index) {
        0 -> {
            // CartRepositoryImpl needs only its cart service, which is resolved by type like every
            // other argument here.
            CartRepositoryImpl(
                cartService = scope.get()
            )
        }

        1 -> {
            GetLoyaltyProfileInfoUseCase(
                repository = scope.get()
            )
        }

        2 -> {
            GetProfileStyleUseCase(
                repository = scope.get()
            )
        }

        3 -> {
            DeleteMyCardUseCase(
                repository = scope.get()
            )
        }

        else -> {
            // Any index outside 0 to 3 builds this view model, with its detail use case and
            // dispatcher provider taken from scope.
            WarrantyDetailViewModelImpl(
                postTrackAnalyticsUseCase = scope.get(),
                getProductWarrantyDetailUseCase = scope.get(),
                coroutineDispatcherProvider = scope.get()
            )
        }
    }
}
