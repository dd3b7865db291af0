/*
 * Builds one of five objects for Koin: a payment repository, three profile and analytics use
 * cases, or the post-listing view model. The definitionId fixed at construction picks which one.
 * Koin calls invoke with the resolving Scope, and every constructor argument is fetched from that
 * scope with get, so each listed type must be registered there. The result is typed Any, and the
 * registration that uses this instance decides what type it is exposed as.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.ugc.creator.viewmodel.UGCCreatorPostListingComposeViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.local.loyalty.memory.RecentPaymentInMemoryDatasource
import com.zalvator.data.data.remote.payment.PaymentMobileService
import com.zalvator.data.data.remote.payment.PaymentService
import com.zalvator.data.data.remote.payment.opn.OpnService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.PaymentRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPostSharedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendShippingMethodSelectedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.profile.AddProfileAddressUseCase
import com.zalvator.domain.usecase.profile.account.GetAccountDeletableUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition factory; definitionId selects which dependency is built.
class PaymentAndProfileDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * Arguments are resolved left to right, so a missing registration makes Koin throw before the
     * constructor runs. Nothing is cached here, and each call returns a new object.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Ids 0 to 3 map to fixed branches. Any other value, such as 4, 7 or -1, reaches the else
        // branch and builds the post-listing view model.
        return when (definitionId) {
            // This is the heaviest branch among the ids 0 to 3: it needs five registrations, three
            // of them remote services and one an in-memory data source, all taken from the same
            // scope.
            0 -> PaymentRepositoryImpl(scope.get<CoroutineDispatcherProvider>(), scope.get<PaymentService>(), scope.get<PaymentMobileService>(), scope.get<RecentPaymentInMemoryDatasource>(), scope.get<OpnService>())
            1 -> AddProfileAddressUseCase(scope.get<ProfileRepository>())
            2 -> SendShippingMethodSelectedEventUseCase(scope.get<AnalyticsRepository>())
            3 -> GetAccountDeletableUseCase(scope.get<ProfileRepository>())
            else -> UGCCreatorPostListingComposeViewModelImpl(scope.get<PostTrackAnalyticsUseCase>(), scope.get<GetUGCPostsPagingUseCase>(), scope.get<GetUGCUserUseCase>(), scope.get<AppPreference>(), scope.get<LocalizedResources>(), scope.get<GetAppsFlyerShareLinkUseCase>(), scope.get<SendUGCPostViewedEventUseCase>(), scope.get<SendPostSharedEventUseCase>(), scope.get<CoroutineDispatcherProvider>())
        }
    }
}
