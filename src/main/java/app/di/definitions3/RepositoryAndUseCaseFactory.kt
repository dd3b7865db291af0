/*
 * Builds one of five Koin-provided objects, chosen by the index fixed at construction: an
 * in-memory product listing search datasource, three use cases and a loyalty redeem detail view
 * model. Koin calls invoke with a scope. Each branch pulls its single dependency from that scope
 * by type alone, with no qualifier or parameters, so that type must already be defined there.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.loyalty.redeem.viewmodel.LoyaltyRedeemDetailViewModelImpl
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.memory.ads.ProductListingSearchInMemoryDatasourceImpl
import com.zalvator.domain.usecase.address.GetDistrictsUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalViewedEventUseCase
import com.zalvator.domain.usecase.product.ValidateCouponUseCase
import com.zalvator.repository.AddressRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CartRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Several Koin definitions in one class; `factoryIndex` picks the one to build.
 */
class RepositoryAndUseCaseFactory(
    private val factoryIndex: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Indices 0 to 3 each select their own branch. Any other value, including -1 or 7, falls
     * through to else and yields LoyaltyRedeemDetailViewModelImpl.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any =
        when (factoryIndex) {
            0 ->
                with(repositoryModule) {
                    // A with block's value is its last expression, so the newly built instance is
                    // what invoke returns.
                    ProductListingSearchInMemoryDatasourceImpl(
                        scope.get<ProductMobileService>(null, null),
                    )
                }
            1 ->
                with(useCaseModule) {
                    GetDistrictsUseCase(
                        scope.get<AddressRepository>(null, null),
                    )
                }
            2 ->
                with(useCaseModule) {
                    SendBookingModalViewedEventUseCase(
                        scope.get<AnalyticsRepository>(null, null),
                    )
                }
            3 ->
                with(useCaseModule) {
                    ValidateCouponUseCase(
                        scope.get<CartRepository>(null, null),
                    )
                }
            else ->
                with(viewModelModule) {
                    LoyaltyRedeemDetailViewModelImpl(
                        scope.get<PostTrackAnalyticsUseCase>(null, null),
                    )
                }
        }
}
