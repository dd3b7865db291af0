/*
 * Creates, on each invoke call, the object that index selects: a search-detail repository, three
 * use cases, or, for every unmatched index, the warranty view model. All dependencies are looked
 * up in scope by the types of the constructor parameters.
 */
package app.di.definitions3

import com.zalvator.app.ui.warranty.MyWarrantyViewModelImpl
import com.zalvator.domain.repository.SearchDetailRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendAffiliateCommissionClickedEventUseCase
import com.zalvator.domain.usecase.idea.MovePostToIdeaBoardUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardItemsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [index]; the last branch is the default. */
class WarrantyDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, holder: ParametersHolder) = when (index) {
        0 -> {
            // This repository takes the most dependencies in the file, three services and two
            // in-memory data sources, and each must already be resolvable in scope.
            SearchDetailRepositoryImpl(
                searchProductService = scope.get(),
                productMobileService = scope.get(),
                hashtagMobileService = scope.get(),
                productListingSearchInMemoryDatasource = scope.get(),
                adsInMemoryDatasource = scope.get()
            )
        }

        1 -> {
            GetLoyaltyRewardItemsUseCase(
                repository = scope.get()
            )
        }

        2 -> {
            SendAffiliateCommissionClickedEventUseCase(
                repository = scope.get()
            )
        }

        3 -> {
            MovePostToIdeaBoardUseCase(
                repository = scope.get()
            )
        }

        else -> {
            // An index such as 4, 7 or -1 reaches this branch, and the view model also gets its
            // coroutine dispatcher provider from scope.
            MyWarrantyViewModelImpl(
                postTrackAnalyticsUseCase = scope.get(),
                getGuestModeStatusUseCase = scope.get(),
                getProductWarrantyUseCase = scope.get(),
                coroutineDispatcherProvider = scope.get()
            )
        }
    }
}
