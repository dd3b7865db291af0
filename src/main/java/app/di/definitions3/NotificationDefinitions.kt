/*
 * Creates notification, analytics, cart and order objects for Koin, chosen by an index fixed at
 * construction. Indices 0 to 3 each wrap one dependency taken from the scope. Any other index
 * builds the notification view model from the analytics tracker and four notification use cases.
 * Each call constructs a new object.
 */
package app.di.definitions3

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalvator.app.ui.notification.viewmodel.NotificationViewModelImpl
import com.zalvator.data.data.remote.analytics.FirebaseAnalyticsServiceImpl
import com.zalvator.domain.usecase.cart.MoveToWishlistV2UseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendBannerViewedEventUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.notification.SubscribeRefreshUseCase
import com.zalvator.domain.usecase.notification.UpdateImpressionUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CartRepository
import com.zalvator.repository.OrderRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, selected by index.
class NotificationDefinitions(private val index: Int) :
    Function2<Scope, ParametersHolder, Any?> {
    /**
     * Call-site parameters are ignored. Every argument, including the five the view model needs,
     * must be resolvable from the scope by type when this runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        return when (index) {
            0 -> SendBannerViewedEventUseCase(scope.get<AnalyticsRepository>())
            1 -> MoveToWishlistV2UseCase(scope.get<CartRepository>())
            2 -> GetOrderDetailUseCase(scope.get<OrderRepository>())
            // The service wraps the FirebaseAnalytics instance the scope supplies, so that SDK
            // object must be registered under its own type.
            3 -> FirebaseAnalyticsServiceImpl(scope.get<FirebaseAnalytics>())
            else -> NotificationViewModelImpl(
                scope.get<PostTrackAnalyticsUseCase>(),
                scope.get<SubscribeNotificationUseCase>(),
                scope.get<SubscribeRefreshUseCase>(),
                scope.get<UpdateNotificationUseCase>(),
                scope.get<UpdateImpressionUseCase>()
            )
        }
    }
}
