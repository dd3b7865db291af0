/*
 * Backs five definitions, picked by caseIndex: the seller repository, three use cases that each
 * wrap one repository, and SelsaTorDetailComposeViewModelImpl. Each branch resolves its
 * constructor arguments from the scope passed to invoke and returns the new instance. The
 * parameters holder is never read, so runtime parameters have no effect.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.ugc.hashtag.viewmodel.SelsaTorDetailComposeViewModelImpl
import com.zalvator.data.data.local.sellerprofile.SellerProfileViewDao
import com.zalvator.data.data.remote.seller.SellerMobileService
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.SellerRepositoryImpl
import com.zalvator.domain.usecase.checkout.UpdateQuotationUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectionStartedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.seller.GetSellersProfileInfoUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CheckoutRepository
import com.zalvator.repository.SellerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition lambdas; caseIndex selects which definition is built.
class SellerRepositoryDefinitions(
    @JvmField val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Anything outside 0 to 3, such as -1 or 5, builds the view model in the else branch.
        return when (caseIndex) {
            0 -> {
                repositoryModule
                // The remote seller service comes first and the local profile DAO second,
                // following the constructor's positional order.
                SellerRepositoryImpl(
                    scope.get<SellerMobileService>(),
                    scope.get<SellerProfileViewDao>()
                )
            }

            1 -> {
                useCaseModule
                GetSellersProfileInfoUseCase(scope.get<SellerRepository>())
            }

            2 -> {
                useCaseModule
                SendShippingMethodSelectionStartedEventUseCase(scope.get<AnalyticsRepository>())
            }

            3 -> {
                useCaseModule
                UpdateQuotationUseCase(scope.get<CheckoutRepository>())
            }

            else -> {
                viewModelModule
                // Only four dependencies are resolved here. The scope must already hold the paging
                // use case, the localized resources and both analytics use cases, or Koin throws
                // before the view model exists.
                SelsaTorDetailComposeViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetUGCPostsPagingUseCase>(),
                    scope.get<LocalizedResources>(),
                    scope.get<SendUGCPostViewedEventUseCase>()
                )
            }
        }
    }
}
