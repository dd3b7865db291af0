/*
 * Supplies one Koin-built dependency per instance, chosen by the integer kind. Kinds 0 to 3 give
 * an in-memory ads data source and three use cases, and any other value gives the loyalty point
 * history view model. Every constructor argument comes from the scope passed to invoke, so each
 * must be registered there first.
 */
package app.di.definitions3

import com.zalvator.app.ui.loyalty.history.viewmodel.LoyaltyPointHistoryComposeViewModelImpl
import com.zalvator.data.data.remote.product.ProductMobileService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.memory.ads.AdsInMemoryDatasourceImpl
import com.zalvator.domain.usecase.address.GetProvincesUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetAffiliateRegisterModalUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointHistoryUseCase
import com.zalvator.domain.usecase.payment.GetPaymentIppBanksUseCase
import com.zalvator.repository.AddressRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; [kind] selects which dependency is built.
class LoyaltyKoinDefinitions(
    val kind: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * kind is fixed per instance, so a given object always builds the same type. Values outside 0
     * to 3 all fall to the view model.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        // ProductMobileService and AppPreference are resolved in argument order, and Koin throws
        // if either has no unqualified definition.
        0 -> AdsInMemoryDatasourceImpl(
            scope.get<ProductMobileService>(null, null),
            scope.get<AppPreference>(null, null)
        )
        1 -> GetProvincesUseCase(scope.get<AddressRepository>(null, null))
        2 -> GetAffiliateRegisterModalUseCase(scope.get<FirebaseConfigRepository>(null, null))
        // Like kinds 1 and 2, this branch resolves a single repository and wraps it, so the use
        // case receives whatever instance the scope returns for that repository.
        3 -> GetPaymentIppBanksUseCase(scope.get<PaymentRepository>(null, null))
        else -> LoyaltyPointHistoryComposeViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(null, null),
            scope.get<GetLoyaltyPointHistoryUseCase>(null, null)
        )
    }
}
