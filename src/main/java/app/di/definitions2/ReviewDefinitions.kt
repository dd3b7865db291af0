/*
 * Builds review-related objects from the Koin container. Each use case lambda resolves one
 * repository with get<T>() and wraps it. The view model lambda gathers eight resolved
 * dependencies, including localized resources and an in-memory profile data source. Each lambda
 * only resolves when invoked, so the scope it runs in must already hold every requested type or
 * the call throws. The menu lambda edits a caller's MenuItem list in place.
 */
package app.di.definitions2

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModelImpl
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasource
import com.zalvator.domain.usecase.chat.SubscribeChatUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetCommunityShareImageUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubBannerUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.product.AddProductToRecentlyViewedUseCase
import com.zalvator.domain.usecase.product.GetOrderReviewUseCase
import com.zalvator.domain.usecase.product.GetSuggestionValidationUseCase
import com.zalvator.domain.usecase.product.PostReviewProductUseCase
import com.zalvator.domain.usecase.reviews.GetGPTSuggestionCommentUseCase
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReviewDefinitions {
    /**
     * Unlike the flag-gated menu lambdas, this one always appends exactly one item: LIVE_CHAT when
     * isArea is false, REPORT when it is true. Example: [X] with true becomes [X, REPORT]. It
     * returns the same list it changed, and calling it again appends another item.
     */
    val menuWaitingReviewsItems: MutableList<MenuItem>.(isArea: Boolean) -> List<MenuItem> = { isArea ->
        add(if (!isArea) MenuItem.LIVE_CHAT else MenuItem.REPORT)
        this
    }

    val getSubscribeChatUseCase: Scope.(ParametersHolder) -> SubscribeChatUseCase = {
        SubscribeChatUseCase(get<ChatRepository>())
    }

    /**
     * Reads from the same FirebaseConfigRepository type as getCommunityShareImageUseCase, so both
     * depend on that one registration being available in the scope.
     */
    val getNNClubBannerUseCase: Scope.(ParametersHolder) -> GetNNClubBannerUseCase = {
        GetNNClubBannerUseCase(get<FirebaseConfigRepository>())
    }
    val getAddProductToRecentlyViewedUseCase: Scope.(ParametersHolder) -> AddProductToRecentlyViewedUseCase = {
        AddProductToRecentlyViewedUseCase(get<ProductRepository>())
    }
    val getCommunityShareImageUseCase: Scope.(ParametersHolder) -> GetCommunityShareImageUseCase = {
        GetCommunityShareImageUseCase(get<FirebaseConfigRepository>())
    }

    /**
     * Every argument is resolved through get, so a missing registration for any of the eight types
     * fails the whole construction. Named arguments keep the binding independent of parameter
     * order.
     */
    val productReviewComposeViewModel: Scope.(ParametersHolder) -> ProductReviewComposeViewModelImpl = {
        ProductReviewComposeViewModelImpl(
            postTrackAnalyticsUseCase = get<PostTrackAnalyticsUseCase>(),
            subscribeNotificationUseCase = get<SubscribeNotificationUseCase>(),
            getOrderReviewUseCase = get<GetOrderReviewUseCase>(),
            getGPTSuggestionCommentUseCase = get<GetGPTSuggestionCommentUseCase>(),
            postReviewProductUseCase = get<PostReviewProductUseCase>(),
            getSuggestionValidationUseCase = get<GetSuggestionValidationUseCase>(),
            localizedResources = get<LocalizedResources>(),
            profileInMemoryDatasource = get<ProfileInMemoryDatasource>(),
        )
    }

}
