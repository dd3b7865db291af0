/*
 * Builds, by index, one of three use cases over a single repository each, the search history DAO
 * from the app database, or the payment success view model. The scope passed in is the only source
 * of dependencies. The parameters argument is never read, and every lookup asks for the
 * unqualified binding. Each call resolves its dependencies anew, so whether results are shared
 * depends on how Koin registers these definitions.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentSuccessViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.domain.usecase.common.analytics.GetAnonymousIdUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalAcceptedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalRejectedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendBookingModalViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendCarouselViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentFlowCompletedEventUseCase
import com.zalvator.domain.usecase.common.config.GetTrackingAdsClickedUrlConfigUseCase
import com.zalvator.domain.usecase.delivery.InquiryDeliveryBookingUseCase
import com.zalvator.domain.usecase.guide.InsertGuideUseCase
import com.zalvator.domain.usecase.installer.InquiryServiceBookingUseCase
import com.zalvator.domain.usecase.loyalty.PostCalculateEstimatedPointUseCase
import com.zalvator.domain.usecase.product.SendTrackingAdButlerClickedUseCase
import com.zalvator.domain.usecase.style.GetStyleUseCase
import com.zalvator.domain.usecase.tools.GetFeatureFlagUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.GuideRepository
import com.zalvator.repository.StyleRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions, the one to build chosen by [index]. */
class PaymentAnalyticsDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (index) {
        // Indices 0 to 2 each hand one repository to one use case constructor. For example, index
        // 2 resolves StyleRepository and returns a GetStyleUseCase.
        0 -> {
        SendCarouselViewedEventUseCase(
            scope.get<AnalyticsRepository>(
                qualifier = null, parameters = null
            )
        )
    }
        1 -> {
        InsertGuideUseCase(
            scope.get<GuideRepository>(
                qualifier = null, parameters = null
            )
        )
    }
        2 -> {
        GetStyleUseCase(
            scope.get<StyleRepository>(
                qualifier = null, parameters = null
            )
        )
    }
        // Index 3 returns the DAO the database gives out rather than building an object of its
        // own.
        3 -> {
        scope.get<AppDatabase>(
            qualifier = null, parameters = null
        ).searchHistoryDao()
    }
        else -> {
        // Any index outside 0 to 3 reaches this branch. The view model takes thirteen
        // dependencies: eleven use cases plus the localized resources and a dispatcher provider.
        // They are fetched left to right in argument order, so the first missing binding throws
        // and the later ones are never resolved. A new constructor parameter needs its own lookup
        // added here in the matching position.
        PaymentSuccessViewModelImpl(
            scope.get<PostCalculateEstimatedPointUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<GetFeatureFlagUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<GetTrackingAdsClickedUrlConfigUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<GetAnonymousIdUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<InquiryServiceBookingUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<InquiryDeliveryBookingUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<SendBookingModalViewedEventUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<SendBookingModalAcceptedEventUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<SendBookingModalRejectedEventUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<SendPaymentFlowCompletedEventUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<SendTrackingAdButlerClickedUseCase>(
                qualifier = null, parameters = null
            ),
            scope.get<LocalizedResources>(
                qualifier = null, parameters = null
            ),
            scope.get<CoroutineDispatcherProvider>(
                qualifier = null, parameters = null
            )
        )
    }
    }

}
