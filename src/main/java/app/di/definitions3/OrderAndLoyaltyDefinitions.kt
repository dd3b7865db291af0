/*
 * Picks one object for Koin to build by index: the order repository over its remote service, three
 * use cases over one repository each, a converter factory, or the loyalty terms view model. Each
 * branch that needs dependencies pulls the default binding of its type from the given scope. The
 * parameters argument is ignored.
 */
package app.di.definitions3

import com.zalvator.app.ui.loyalty.register.term.viewmodel.LoyaltyTermAndConsentViewModelImpl
import com.zalvator.data.data.remote.order.OrderService
import com.zalvator.data.util.network.providers.ConverterFactoryProvider
import com.zalvator.domain.repository.OrderRepositoryImpl
import com.zalvator.domain.usecase.affiliate.GetGeneratedAffiliateLinkUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentClickedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyTermAndConsentUseCase
import com.zalvator.domain.usecase.order.RetryPaymentUseCase
import com.zalvator.repository.AffiliateRepository
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.OrderRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions, the one to build chosen by [index]. */
class OrderAndLoyaltyDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (index) {
        // Index 0 wraps the remote order service. It is the only branch here that builds a
        // repository rather than a use case or view model.
        0 -> {
            OrderRepositoryImpl(
                scope.get<OrderService>(
                    qualifier = null, parameters = null
                )
            )
        }
        1 -> {
            GetGeneratedAffiliateLinkUseCase(
                scope.get<AffiliateRepository>(
                    qualifier = null, parameters = null
                )
            )
        }
        2 -> {
            SendPaymentClickedEventUseCase(
                scope.get<AnalyticsRepository>(
                    qualifier = null, parameters = null
                )
            )
        }
        3 -> {
            RetryPaymentUseCase(
                scope.get<OrderRepository>(
                    qualifier = null, parameters = null
                )
            )
        }
        4 -> {
            // Index 4 makes no scope lookup and returns the gsonConverterFactory property of
            // ConverterFactoryProvider as it is.
            ConverterFactoryProvider.gsonConverterFactory
        }
        else -> {
            // Every index outside 0 to 4 falls through to this view model. Its two dependencies
            // are resolved in argument order, and a missing binding throws before the view model
            // is made.
            LoyaltyTermAndConsentViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(
                    qualifier = null, parameters = null
                ),
                scope.get<GetLoyaltyTermAndConsentUseCase>(
                    qualifier = null, parameters = null
                )
            )
        }
    }
}
