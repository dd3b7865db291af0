/*
 * Lets one Function2 class stand for six Koin definitions: the kind given at construction picks
 * which class invoke builds, and the Scope argument supplies every constructor dependency. The
 * result is typed Any, so the code that registers a kind must know which type it gets back.
 */
package app.di.definitions3

import com.zalvator.app.localization.LocalizedResources
import com.zalvator.app.ui.idea.video.viewmodel.IdeaDetailVideoViewModelImpl
import com.zalvator.data.data.local.waitingroom.WaitingRoomDao
import com.zalvator.data.data.remote.lifestyle.LifestyleService
import com.zalvator.data.util.network.ErrorInterceptor
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.LifestyleRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentInitiatedEventUseCase
import com.zalvator.domain.usecase.feed.GetIdeaVideoUseCase
import com.zalvator.domain.usecase.feed.GetRecommendIdeaVideosUseCase
import com.zalvator.domain.usecase.order.shipment.GetShipmentTimeLineUseCase
import com.zalvator.domain.usecase.service.installer.ServicePopularUseCase
import com.zalvator.domain.usecase.tools.GetAppsFlyerShareLinkUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.OrderRepository
import com.zalvator.repository.ServiceInstallerRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both casts run before the when, so every kind fails with ClassCastException unless the first
 * argument is a Scope and the second a ParametersHolder. The kind picks one of six definitions,
 * and each is created fresh per call with its dependencies resolved from that scope.
 */
class LifestyleDefinitionSwitch(private val kind: Int) : Function2<Any, Any, Any> {
    /**
     * The Function2 signature accepts Any for both arguments, so a wrong argument type is caught
     * only at run time, by the casts below, and never at compile time.
     */
    override fun invoke(scopeArgument: Any, parametersArgument: Any): Any {
        val scope = scopeArgument as Scope
        val parameters = parametersArgument as ParametersHolder
        // Kinds 0 to 4 map one to one onto branches; for example, kind 4 yields an
        // ErrorInterceptor, while 5, 9 or -3 all yield the video view model.
        return when (kind) {
            0 -> {
                LifestyleRepositoryImpl(scope.get<LifestyleService>())
            }
            1 -> {
                ServicePopularUseCase(scope.get<ServiceInstallerRepository>())
            }
            2 -> {
                SendPaymentInitiatedEventUseCase(scope.get<AnalyticsRepository>())
            }
            3 -> {
                GetShipmentTimeLineUseCase(scope.get<OrderRepository>())
            }
            4 -> {
                // The interceptor's only dependency is a WaitingRoomDao, so this kind fails unless
                // the graph can resolve that DAO.
                ErrorInterceptor(scope.get<WaitingRoomDao>())
            }
            else -> {
                // Six dependencies are resolved in the listed order, and a missing definition for
                // any of them throws before the view model is created.
                IdeaDetailVideoViewModelImpl(
                    scope.get<PostTrackAnalyticsUseCase>(),
                    scope.get<GetIdeaVideoUseCase>(),
                    scope.get<GetRecommendIdeaVideosUseCase>(),
                    scope.get<AppPreference>(),
                    scope.get<LocalizedResources>(),
                    scope.get<GetAppsFlyerShareLinkUseCase>()
                )
            }
        }
    }
}
