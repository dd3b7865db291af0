/*
 * Builds the objects for a group of Koin definitions, with the integer id picking which
 * constructor runs on each call. Every branch pulls its collaborators from the given Scope with
 * get and passes them straight to a constructor, so each of those types must already be resolvable
 * in that scope when invoke runs.
 */
package app.di.definitions3

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvator.app.ui.idea.landing.post.viewmodel.IdeaPostLandingViewModelImpl
import com.zalvator.data.data.remote.reviews.ReviewsMobileService
import com.zalvator.domain.repository.ReviewsRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.feed.GetFeedPagingUseCase
import com.zalvator.domain.usecase.idea.AddPostToDefaultIdeaBoardUseCase
import com.zalvator.domain.usecase.idea.GetTrendingIdeaHashtagsUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedPagingDataUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.domain.usecase.service.installer.ServiceHighlightUseCase
import com.zalvator.domain.usecase.style.GetStylesUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.ServiceInstallerRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

// id selects which Koin definition this factory builds.
class IdeaDefinitions(@JvmField val id: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * Ids 0 to 4 each build one object; every other id, negative ones included, builds the view
     * model. The result is typed Any, so whoever registers this factory must pair each id with the
     * type its branch returns.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (id) {
        // Koin's get throws when no definition for the requested type is found, so this branch
        // fails if the service cannot be resolved.
        0 -> ReviewsRepositoryImpl(scope.get<ReviewsMobileService>())
        1 -> ServiceHighlightUseCase(scope.get<ServiceInstallerRepository>())
        // The repository is resolved on every call, so the use case uses whatever instance the
        // scope hands back at that moment.
        2 -> GetRecentlyProductViewedPagingDataUseCase(scope.get<ProductRepository>())
        3 -> AddPostToDefaultIdeaBoardUseCase(scope.get<IdeaBoardRepository>())
        // Needs nothing from the scope; getInstance returns the Crashlytics instance of the
        // default Firebase app.
        4 -> FirebaseCrashlytics.getInstance()
        else -> IdeaPostLandingViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(),
            scope.get<GetRoomsUseCase>(),
            scope.get<GetStylesUseCase>(),
            scope.get<GetTrendingIdeaHashtagsUseCase>(),
            scope.get<GetFeedPagingUseCase>(),
            scope.get<GetFeatureFlagUseCase>(),
        )
    }
}
