/*
 * Produces one object per call of invoke, selected by index: a category repository, three use
 * cases, or, for any other index, the shipment timeline view model. Every constructor argument
 * comes from scope.
 */
package app.di.definitions3

import com.zalvator.app.ui.order.shipment.viewmodel.ShipmentTimeLineViewModelImpl
import com.zalvator.domain.repository.CategoryRepositoryImpl
import com.zalvator.domain.usecase.affiliate.GetInfluencerStatusUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyProfileUseCase
import com.zalvator.domain.usecase.payment.GetMyCardUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [index]; the last branch is the default. */
class ShipmentAndCardDefinitions(val index: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = when (index) {
        0 -> {
            // mobileCategoryService is resolved by type, so it can be the MobileCategoryService
            // that MyStyleDefinitions builds in its branch 3.
            CategoryRepositoryImpl(
                mobileCategoryService = scope.get(),
                preference = scope.get()
            )
        }

        1 -> {
            GetLoyaltyProfileUseCase(
                repository = scope.get()
            )
        }

        2 -> {
            // Unlike its neighbours, this use case depends on two other use cases rather than on a
            // repository.
            GetInfluencerStatusUseCase(
                getProfileUseCase = scope.get(),
                getGuestModeStatusUseCase = scope.get()
            )
        }

        3 -> {
            GetMyCardUseCase(
                repository = scope.get()
            )
        }

        else -> {
            ShipmentTimeLineViewModelImpl(
                postTrackAnalyticsUseCase = scope.get(),
                getShipmentTimeLineUseCase = scope.get()
            )
        }
    }
}
