/*
 * Builds one of five objects on demand: a my-style repository, three use cases that each wrap one
 * repository, or the UGC post listing view model. Koin calls invoke with the resolving scope, and
 * the caseIndex set at construction picks the branch. Every dependency is pulled from that scope
 * with get, so each needed type must already be registered or Koin throws before the object
 * exists. The ParametersHolder is never read.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.ugc.listing.viewmodel.UGCPostListingComposeViewModelImpl
import com.zalvator.data.data.remote.mystyle.MyStyleService
import com.zalvator.data.data.remote.questionnaire.QuestionnaireMobileService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.di.repositoryModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.repository.MyStyleRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagRegisteredEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendUGCPostViewedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetMyRedeemItemsUseCase
import com.zalvator.domain.usecase.payment.v2.GetPaymentTransactionDetailUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.PaymentRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition lambdas; caseIndex selects which definition is built.
class MyStyleRepositoryDefinitions(
    @JvmField val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Only 0 to 3 are matched explicitly; any other value, including a negative one or 4,
        // falls to else, so caseIndex 7 still builds the view model.
        return when (caseIndex) {
            0 -> {
                repositoryModule
                // The arguments are positional and must follow the constructor's order: preference
                // store, then my-style service, then questionnaire service.
                MyStyleRepositoryImpl(
                    scope.get<AppPreference>(),
                    scope.get<MyStyleService>(),
                    scope.get<QuestionnaireMobileService>()
                )
            }

            1 -> {
                useCaseModule
                GetMyRedeemItemsUseCase(scope.get<LoyaltyRepository>())
            }

            2 -> {
                useCaseModule
                SendAffiliateTagRegisteredEventUseCase(scope.get<AnalyticsRepository>())
            }

            3 -> {
                useCaseModule
                GetPaymentTransactionDetailUseCase(scope.get<PaymentRepository>())
            }

            else -> {
                viewModelModule
                // The six gets run in order; if any type is unregistered, Koin throws at that get
                // and no view model is created.
                UGCPostListingComposeViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetUGCPostsPagingUseCase>(),
                    scope.get<GetUGCRecommendedHashtagsUseCase>(),
                    scope.get<GetUGCUserUseCase>(),
                    scope.get<LocalizedResources>(),
                    scope.get<SendUGCPostViewedEventUseCase>()
                )
            }
        }
    }
}
