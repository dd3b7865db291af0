/*
 * Supplies Koin definition bodies for chat, product, image and affiliate objects. An index fixed
 * at construction selects one of six, and each invoke builds a new instance from arguments
 * resolved by type in the given scope. Any index outside 0 to 4 produces the affiliate
 * registration view model. That view model needs nine dependencies, including a coroutine
 * dispatcher provider and localized resources. Because the return type is Any?, the compiler does
 * not check that an index matches the type it is registered under.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.affiliate.viewmodel.AffiliateRegistrationViewModelImpl
import com.zalvator.app.util.FirebaseCustomTraceState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.affiliate.GetAffiliateCategoriesUseCase
import com.zalvator.domain.usecase.affiliate.GetAffiliateDashboardLinkUseCase
import com.zalvator.domain.usecase.affiliate.RegisterInfluencerAffiliateUseCase
import com.zalvator.domain.usecase.chat.AddConnectionManagementUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetAffiliateFollowersModalUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubBannerInMemoryUseCase
import com.zalvator.domain.usecase.image.GetLocalImagesUseCase
import com.zalvator.domain.usecase.product.AddProductWishlistToCartUseCase
import com.zalvator.domain.usecase.profile.GetProfileUseCase
import com.zalvator.domain.usecase.profile.GetProfileWithOutCacheUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ImageRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.common.memory.NNClubBannerInMemoryDataSource

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by index.
class AffiliateChatProductDefinitions(private val index: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * A missing binding for any scope.get type makes Koin throw when this definition is resolved, not
     * when it is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Example: an instance made with index 2 returns AddProductWishlistToCartUseCase, built on
        // the scope's ProductRepository. One made with index 9 reaches the else branch and builds
        // the view model.
        return when (index) {
            0 -> AddConnectionManagementUseCase(scope.get<ChatRepository>())
            // This use case takes a data source rather than a repository. It resolves only if
            // something is bound under exactly the NNClubBannerInMemoryDataSource type.
            1 -> GetNNClubBannerInMemoryUseCase(scope.get<NNClubBannerInMemoryDataSource>())
            2 -> AddProductWishlistToCartUseCase(scope.get<ProductRepository>())
            3 -> GetLocalImagesUseCase(scope.get<ImageRepository>())
            // FirebaseCustomTraceState is built with no arguments, so this branch reads nothing
            // from the scope.
            4 -> FirebaseCustomTraceState()
            else -> AffiliateRegistrationViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<GetProfileUseCase>(),
                scope.get<RegisterInfluencerAffiliateUseCase>(),
                scope.get<GetAffiliateDashboardLinkUseCase>(),
                scope.get<GetProfileWithOutCacheUseCase>(),
                scope.get<GetAffiliateFollowersModalUseCase>(),
                scope.get<LocalizedResources>(),
                scope.get<GetAffiliateCategoriesUseCase>(),
                scope.get<CoroutineDispatcherProvider>()
            )
        }
    }
}
