/*
 * Builds one dependency per instance for Koin, chosen by kind. The choices are a search history
 * repository over its DAO, three use cases that each wrap one repository, or, for every other
 * kind, the product listing view model. invoke looks each argument up in the given scope and
 * passes it straight to a constructor. Every type named here therefore needs an unqualified
 * definition in that scope before the matching kind is built.
 */
package app.di.definitions3

import com.zalvator.app.ui.product.listing.viewmodel.ProductListingViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.local.searchhistory.SearchHistoryDao
import com.zalvator.domain.repository.SearchHistoryRepositoryImpl
import com.zalvator.domain.usecase.address.GetSubDistrictsUseCase
import com.zalvator.domain.usecase.category.GetSubCategoryDrillDownUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAdsButlerEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCatePlViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFeatureExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductImpressedWithAdsEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductListFilteredAppliedEventUseCase
import com.zalvator.domain.usecase.guide.InsertGuideUseCase
import com.zalvator.domain.usecase.guide.SubscribeGuideByTypeUseCase
import com.zalvator.domain.usecase.payment.GetPaymentInstallmentUseCase
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedPagingDataUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingWithAdsUseCase
import com.zalvator.repository.AddressRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; [kind] selects which dependency is built.
class ProductListingKoinDefinitions(
    val kind: Int
) : (Scope, ParametersHolder) -> Any {
    /**
     * The when is closed by else, so invoke never throws for an unknown kind and builds the view
     * model instead. That branch resolves sixteen arguments positionally, and each one has a
     * distinct type. A reordering against the ProductListingViewModelImpl constructor therefore
     * fails to compile rather than passing the wrong object.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any = when (kind) {
        // The repository gets its DAO from the scope, so the DAO definition must be resolvable
        // wherever this kind is requested.
        0 -> SearchHistoryRepositoryImpl(scope.get<SearchHistoryDao>(null, null))
        1 -> GetSubDistrictsUseCase(scope.get<AddressRepository>(null, null))
        // An AnalyticsRepository lookup failure here only affects this kind, because each branch
        // resolves its own arguments.
        2 -> SendProductAddedEventUseCase(scope.get<AnalyticsRepository>(null, null))
        3 -> GetPaymentInstallmentUseCase(scope.get<PaymentRepository>(null, null))
        else -> ProductListingViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(null, null),
            scope.get<CoroutineDispatcherProvider>(null, null),
            scope.get<GetProductListingPagingUseCase>(null, null),
            scope.get<GetSearchProductListingPagingUseCase>(null, null),
            scope.get<GetSubCategoryDrillDownUseCase>(null, null),
            scope.get<SubscribeGuideByTypeUseCase>(null, null),
            scope.get<InsertGuideUseCase>(null, null),
            scope.get<GetRecentlyProductViewedPagingDataUseCase>(null, null),
            scope.get<GetSearchProductListingPagingWithAdsUseCase>(null, null),
            scope.get<SendFeatureExperimentViewedEventUseCase>(null, null),
            scope.get<SendProductImpressedEventUseCase>(null, null),
            scope.get<SendProductImpressedWithAdsEventUseCase>(null, null),
            scope.get<SendProductListFilteredAppliedEventUseCase>(null, null),
            scope.get<SendAdsButlerEventUseCase>(null, null),
            scope.get<SendExperimentViewedEventUseCase>(null, null),
            scope.get<SendCatePlViewedEventUseCase>(null, null)
        )
    }
}
