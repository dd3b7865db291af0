/*
 * Builds one of five objects for Koin, chosen by kind: a style repository over StyleService, three
 * use cases each wrapping one repository, and the internal product-listing view model fed by two
 * paging use cases. Nothing is cached here. Every invocation constructs a new instance from
 * dependencies looked up in the given scope, and any kind other than 0 to 3 yields the view model.
 */
package app.di.definitions3

import com.zalvator.app.ui.product.listing.viewmodel.InternalProductListingViewModelImpl
import com.zalvator.data.data.remote.style.StyleService
import com.zalvator.domain.repository.StyleRepositoryImpl
import com.zalvator.domain.usecase.auth.PingUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyRewardDetailUseCase
import com.zalvator.domain.usecase.product.GetPopularProductPagingUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.profile.account.RequestDeleteAccountUseCase
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// kind selects which Koin definition this factory builds; any value past 3 builds the view model
class RepositoryAndUseCaseDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // Lookup is by type, so this needs a StyleService definition elsewhere in the Koin graph.
        0 -> StyleRepositoryImpl(scope.get<StyleService>())

        1 -> GetLoyaltyRewardDetailUseCase(scope.get<LoyaltyRepository>())

        2 -> PingUseCase(scope.get<AuthRepository>())

        3 -> RequestDeleteAccountUseCase(scope.get<ProfileRepository>())

        else -> InternalProductListingViewModelImpl(
            scope.get<GetPopularProductPagingUseCase>(),
            scope.get<GetUserRecommendProductsPagingUseCase>()
        )
    }
}
