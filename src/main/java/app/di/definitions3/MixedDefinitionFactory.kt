/*
 * Serves as a Koin definition function where caseIndex picks which use case, data source or view
 * model to build, with dependencies read from the first argument as a Scope. It takes two untyped
 * arguments rather than a Scope and ParametersHolder. Because of that, the Scope type is enforced
 * only by the casts inside each branch, not by the signature.
 */
package app.di.definitions3

import com.zalvator.app.ui.shop.room.viewmodel.RoomViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.featuretoggle.GrowthBookDataSource
import com.zalvator.data.util.featuresetting.datasource.GrowthBookFeatureSettingDataSource
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.consent.UpdateTermAndConsentUseCase
import com.zalvator.domain.usecase.product.GetPopularProductUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.product.GetProductSpecificationModelUseCase
import com.zalvator.domain.usecase.product.GetPromotionCouponUseCase
import com.zalvator.domain.usecase.room.GetRoomUseCase
import com.zalvator.domain.usecase.room.GetRoomsUseCase
import com.zalvator.domain.usecase.search.history.GetSearchHistoryUseCase
import com.zalvator.repository.ConsentRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.SearchHistoryRepository
import org.koin.core.scope.Scope

class MixedDefinitionFactory(
    private val caseIndex: Int
) : Function2<Any?, Any?, Any> {

    /**
     * Every branch except 5 casts first to Scope, so anything else in that position makes invoke
     * throw ClassCastException. second is read only by branch 5.
     */
    override fun invoke(first: Any?, second: Any?): Any {
        return when (caseIndex) {
            0 -> with(first as Scope) {
                UpdateTermAndConsentUseCase(get<ConsentRepository>())
            }

            1 -> with(first as Scope) {
                GetProductSpecificationModelUseCase(get<ProductRepository>())
            }

            2 -> with(first as Scope) {
                GetSearchHistoryUseCase(get<SearchHistoryRepository>())
            }

            3 -> with(first as Scope) {
                GetPromotionCouponUseCase(get<ProductRepository>())
            }

            4 -> with(first as Scope) {
                GrowthBookFeatureSettingDataSource(
                    get<GrowthBookDataSource>(),
                    get<AppPreference>()
                )
            }

            // Resolves nothing and returns both arguments as a Pair, so this is the only branch
            // that accepts a null or non-Scope first.
            5 -> first to second
            else -> with(first as Scope) {
                // Reached for 6 or any unmatched index. The six use cases and the dispatcher
                // provider are resolved in constructor-argument order, and each one must be
                // registered in the scope.
                RoomViewModelImpl(
                    get<PostTrackAnalyticsUseCase>(),
                    get<GetRoomUseCase>(),
                    get<GetRoomsUseCase>(),
                    get<GetProductListingPagingUseCase>(),
                    get<GetPopularProductUseCase>(),
                    get<AddPageEntryPointUseCase>(),
                    get<CoroutineDispatcherProvider>()
                )
            }
        }
    }
}
