/*
 * Builds campaign objects on demand from the Koin container. Each Scope.(ParametersHolder) lambda
 * creates one use case or view model. It fetches every constructor dependency with get<T>() from
 * the scope it runs in, so nothing is created until a lambda is invoked. If the scope cannot
 * resolve a dependency, that invocation throws. The menu lambda works differently: it edits a
 * caller's MenuItem list in place.
 */
package app.di.definitions2

import com.zalvator.app.ui.product.campaign.ProductListingCampaignViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.campaign.GetCampaignProductListingUseCase
import com.zalvator.domain.usecase.chat.SendTextMessageUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetTermAndConsentConfigUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPendingPointDescriptionUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.product.GetRecentlyViewedUseCase
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CampaignDefinitions {
    /**
     * Changes the receiver list and returns that same list. Its type can be used as a
     * (MutableList<MenuItem>, Boolean) -> List<MenuItem>, so it can be passed to the create
     * functions in this package. Example: [X] with false becomes [X, AFFILIATE, AFFILIATE_AGENT],
     * while [X] with true comes back unchanged.
     */
    val menuAffiliateItems: MutableList<MenuItem>.(enableAffiliate: Boolean) -> List<MenuItem> = { enableAffiliate ->
        if (!enableAffiliate) {
            // Both items are appended in this order without checking whether they are already
            // present, so a second call on the same list adds them again.
            add(MenuItem.AFFILIATE)
            add(MenuItem.AFFILIATE_AGENT)
        }
        this
    }

    val getSendTextMessageUseCase: Scope.(ParametersHolder) -> SendTextMessageUseCase = {
        SendTextMessageUseCase(get<ChatRepository>())
    }

    val getLoyaltyPendingPointDescriptionUseCase: Scope.(ParametersHolder) -> GetLoyaltyPendingPointDescriptionUseCase = {
        GetLoyaltyPendingPointDescriptionUseCase(get<LoyaltyRepository>())
    }

    val getRecentlyViewedUseCase: Scope.(ParametersHolder) -> GetRecentlyViewedUseCase = {
        GetRecentlyViewedUseCase(get<ProductRepository>())
    }

    val getTermAndConsentConfigUseCase: Scope.(ParametersHolder) -> GetTermAndConsentConfigUseCase = {
        GetTermAndConsentConfigUseCase(get<FirebaseConfigRepository>())
    }

    /**
     * Resolves five dependencies each time it runs. Named arguments keep each dependency bound to
     * the right parameter regardless of the constructor's parameter order.
     */
    val productListingCampaignViewModel: Scope.(ParametersHolder) -> ProductListingCampaignViewModelImpl = {
        ProductListingCampaignViewModelImpl(
            postTrackAnalyticsUseCase = get<PostTrackAnalyticsUseCase>(),
            getCampaignProductListingUseCase = get<GetCampaignProductListingUseCase>(),
            getProductListingPagingUseCase = get<GetProductListingPagingUseCase>(),
            addPageEntryPointUseCase = get<AddPageEntryPointUseCase>(),
            coroutineDispatcherProvider = get<CoroutineDispatcherProvider>(),
        )
    }
}
