/*
 * Turns an integer kind into one injectable object for Koin, so a single Function2 class can stand
 * for seven definitions. For every kind except 4, invoke treats its arguments as a Scope and a
 * ParametersHolder, pulls each constructor argument from the scope, and returns a new instance
 * typed as Any. Kind 4 instead takes a String and an Int and returns Unit. The casts sit inside
 * each branch, so the argument types invoke needs depend on the kind fixed at construction.
 */
package app.di.definitions3

import android.content.Context
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.home.trends.viewmodel.HomeTrendsLandingViewModelImpl
import com.zalvator.data.data.remote.campaign.CampaignsMobileService
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.network.AddExtraParamsInterceptor
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.CampaignsRepositoryImpl
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCheckoutPreviewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.common.config.GetZalvaTorGPTBannerUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.feed.GetFeedUseCase
import com.zalvator.domain.usecase.idea.GetHighlightIdeaHashtagWithPostsUseCase
import com.zalvator.domain.usecase.idea.GetTrendingIdeaHashtagsUseCase
import com.zalvator.domain.usecase.order.GetReviewMyOrderUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The kind is fixed when the instance is made, so a given instance always takes the same branch,
 * while the when is still evaluated on every call.
 */
class CoreDefinitionSwitch(private val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        // Kinds 0 to 5 each have a branch of their own; any other value, such as 6, 42 or -1,
        // falls through to the else branch and builds the trends view model.
        return when (kind) {
            0 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // scope.get looks the service up in the Koin graph and throws if no definition for
                // it is registered, so nothing is built in that case.
                CampaignsRepositoryImpl(
                    scope.get<CampaignsMobileService>()
                )
            }
            // GetZalvaTorGPTBannerUseCase is built here and is also a dependency of the view model
            // in the else branch, so that branch needs this definition registered in the same
            // graph.
            1 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The three dependencies are resolved in argument order, and a missing definition
                // for any of them aborts the call before the use case exists.
                GetZalvaTorGPTBannerUseCase(
                    scope.get<GetGuestModeStatusUseCase>(),
                    scope.get<ProfileRepository>(),
                    scope.get<FirebaseConfigRepository>()
                )
            }
            2 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                SendCheckoutPreviewedEventUseCase(scope.get<AnalyticsRepository>())
            }
            3 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Like kind 2, this branch is a use case over a single repository, with a new
                // instance made on every call.
                GetReviewMyOrderUseCase(scope.get<OrderRepository>())
            }
            // Unlike every other branch, this one expects p1 as a String and p2 as an Int, and
            // because the block ends in a declaration it yields Unit; calling it with a Scope as
            // p1 throws ClassCastException at the first cast.
            4 -> {
                // No-op callback taking a product id and an int
                val productId = p1 as String
                val it = p2 as Int
            }
            5 -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // The interceptor needs an Android Context from the scope, so the graph must hold
                // a Context definition for this kind to resolve.
                AddExtraParamsInterceptor(
                    scope.get<Context>(),
                    scope.get<AppPreference>(),
                    scope.get<DeviceSettings>()
                )
            }
            else -> {
                val scope = p1 as Scope
                val parameters = p2 as ParametersHolder
                // Thirteen dependencies are resolved in the order listed. AppPreference is shared
                // with kind 5, so both branches take whatever single definition the scope provides
                // for it.
                HomeTrendsLandingViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetFeedUseCase>(),
                    scope.get<GetFeedPagingUseCase>(),
                    scope.get<GetHighlightIdeaHashtagWithPostsUseCase>(),
                    scope.get<GetTrendingIdeaHashtagsUseCase>(),
                    scope.get<AppPreference>(),
                    scope.get<GetUGCUserUseCase>(),
                    scope.get<GetUGCPostsUseCase>(),
                    scope.get<GetUGCRecommendedHashtagsUseCase>(),
                    scope.get<SendUGCPostViewedEventUseCase>(),
                    scope.get<GetZalvaTorGPTBannerUseCase>(),
                    scope.get<LocalizedResources>(),
                    scope.get<GetFeatureFlagUseCase>()
                )
            }
        }
    }
}
