/*
 * Supplies the creation bodies for four Koin definitions, with the index fixed at construction
 * choosing one. invoke resolves every constructor dependency from the given Scope, so those types
 * must already be registered there. Only the fallback branch reads the ParametersHolder, taking
 * the strings supplied when the advice tips view model is requested. Nothing is cached, so each
 * call builds a new object.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.maintenance.viewmodel.AdviceTipsViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendDeepLinkOpenedEventUseCase
import com.zalvator.domain.usecase.common.config.FetchFirebaseConfigUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointHistoryUseCase
import com.zalvator.domain.usecase.maintenance.GetAdviceTipsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.LoyaltyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions for loyalty, analytics, config and advice tips components, selected by index.
class LoyaltyAdviceKoinFactories(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indexes 0 to 2 build use cases that each take one repository; every other index,
        // negatives included, builds the view model.
        return when (index) {
            0 -> {
                useCaseModule.run {
                    GetLoyaltyPointHistoryUseCase(scope.get<LoyaltyRepository>())
                }
            }
            1 -> {
                useCaseModule.run {
                    SendDeepLinkOpenedEventUseCase(scope.get<AnalyticsRepository>())
                }
            }
            2 -> {
                useCaseModule.run {
                    FetchFirebaseConfigUseCase(scope.get<FirebaseConfigRepository>())
                }
            }
            else -> {
                viewModelModule.run {
                    // The three string parameters are passed positionally when the view model is requested.
                    val source = holder.elementAt<String>(0, String::class)
                    // elementAt reads by position and casts to String, so callers must pass
                    // source, screenOrigin and promotionId in that order; a missing or non-string
                    // entry fails here instead of reaching the view model.
                    val screenOrigin = holder.elementAt<String>(1, String::class)
                    val promotionId = holder.elementAt<String>(2, String::class)
                    // The three strings sit between the two use cases and the dispatcher provider,
                    // matching the constructor's parameter order; swapping two of them would still
                    // compile but pass the wrong values.
                    AdviceTipsViewModelImpl(
                        scope.get<PostTrackAnalyticsUseCase>(),
                        scope.get<GetAdviceTipsUseCase>(),
                        source,
                        screenOrigin,
                        promotionId,
                        scope.get<CoroutineDispatcherProvider>()
                    )
                }
            }
        }
    }
}
