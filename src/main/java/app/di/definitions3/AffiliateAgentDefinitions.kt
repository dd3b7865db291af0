/*
 * Builds Koin definition bodies. The index fixed at construction picks one of six objects: four
 * use cases, a router or the affiliate agent registration view model. Each invoke creates a new
 * object from arguments looked up by type. The result is typed Any?, so the compiler never checks
 * that an index's object matches the type it is registered under.
 */
package app.di.definitions3

import com.zalvator.app.AppRouter
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateAgentRegistrationViewModelImpl
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.chat.RemoveConnectionManagementUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.product.GetProductSpecificationUseCase
import com.zalvator.domain.usecase.product.GetProductWishlistUseCase
import com.zalvator.domain.usecase.product.ValidateCheckoutCouponUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.CheckoutRepository
import com.zalvator.repository.ProductRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by index.
class AffiliateAgentDefinitions(private val index: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * [parameters] is never read; all arguments are looked up by type from [scope].
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Indices 0 to 4 map to fixed objects. Every other value, such as 5, 9 or -1, falls
        // through to the view model branch rather than failing.
        return when (index) {
            0 -> RemoveConnectionManagementUseCase(scope.get<ChatRepository>())
            1 -> GetProductSpecificationUseCase(scope.get<ProductRepository>())
            2 -> GetProductWishlistUseCase(scope.get<ProductRepository>())
            3 -> ValidateCheckoutCouponUseCase(scope.get<CheckoutRepository>())
            // AppRouter takes no constructor arguments, so this branch needs no binding from the
            // scope.
            4 -> AppRouter()
            else -> AffiliateAgentRegistrationViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<GetProfileUseCase>(),
                scope.get<RegisterInfluencerAffiliateUseCase>(),
                scope.get<GetAffiliateDashboardLinkUseCase>(),
                scope.get<GetProfileWithOutCacheUseCase>(),
                scope.get<LocalizedResources>()
            )
        }
    }
}
