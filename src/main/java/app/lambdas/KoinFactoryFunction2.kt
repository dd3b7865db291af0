/*
 * Every kind except 0 is a Koin definition body. It receives a Scope and ParametersHolder, leaves
 * the holder unread, and builds one new object per call from dependencies fetched by type with
 * scope.get. Kind 0 is a no-op that only casts a String and a nullable String. Only the kind
 * selects the branch, so whoever creates an instance must pass the kind that matches the type the
 * definition is registered for.
 */
package app.lambdas

import com.zalvator.app.ui.shop.viewmodel.ShopViewModelImpl
import com.zalvator.app.util.CustomTraceState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.sendbird.AppSendBirdImpl
import com.zalvator.domain.usecase.campaign.GetCampaignCarouselsUseCase
import com.zalvator.domain.usecase.category.GetInternalCategoriesUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerClickedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.idea.DeletePostFromIdeaUseCase
import com.zalvator.domain.usecase.product.GetPopularProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.profile.InsertManualAddressUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.domain.usecase.search.image.GetSearchByImageUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostUseCase
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.UGCRepository
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class KoinFactoryFunction2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            p1 as String
            // The second argument may be null, but a non-null value that is not a String still
            // throws.
            p2 as String?
            Unit
        }
        // Kinds 1 to 4 follow one pattern: one repository is resolved from the scope and wrapped
        // in a new use case.
        1 -> {
            val scope = p1 as Scope
            // The holder is cast only to confirm its type; no injection parameters reach the use
            // case.
            p2 as ParametersHolder
            InsertManualAddressUseCase(scope.get<ProfileRepository>())
        }
        2 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            GetUGCPostUseCase(scope.get<UGCRepository>())
        }
        3 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            GetSearchByImageUseCase(scope.get<SearchDetailRepository>())
        }
        4 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            DeletePostFromIdeaUseCase(scope.get<IdeaBoardRepository>())
        }
        5 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // This takes the Android Context registered with Koin rather than a repository, and
            // androidContext fails if Koin was started without one.
            AppSendBirdImpl(scope.androidContext())
        }
        else -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Fourteen dependencies are resolved in constructor order, and a missing definition
            // for any one of them fails the whole construction, so no partly built view model is
            // returned.
            ShopViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<GetRoomsUseCase>(),
                scope.get<GetInternalCategoriesUseCase>(),
                scope.get<GetPopularProductUseCase>(),
                scope.get<GetUserRecommendProductsPagingUseCase>(),
                scope.get<GetCampaignCarouselsUseCase>(),
                scope.get<GetProductListingUseCase>(),
                scope.get<GetFeatureExperimentUseCase>(),
                scope.get<SendFeatureExperimentViewedEventUseCase>(),
                scope.get<SendBannerViewedEventUseCase>(),
                scope.get<SendBannerClickedEventUseCase>(),
                scope.get<SendProductImpressedEventUseCase>(),
                scope.get<CoroutineDispatcherProvider>(),
                scope.get<CustomTraceState>()
            )
        }
    }
}
