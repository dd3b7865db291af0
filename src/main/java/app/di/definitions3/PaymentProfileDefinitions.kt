/*
 * Builds one of six dependencies, chosen by the caseIndex fixed at construction: four use cases, a
 * preference implementation or the payment view model. Each branch resolves its constructor
 * arguments from the Koin scope passed to invoke and returns the new object as Any, so callers
 * must know which type their index produces. The parameters holder is ignored. Any value that is
 * not yet resolvable from the scope makes the matching scope.get throw, and no object is returned.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.di.localModule
import com.zalvator.data.util.sharedprefer.AppPreferenceImpl
import com.zalvator.data.util.sharedprefer.PreferenceStorable
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.FetchGroupChannelsUseCase
import com.zalvator.domain.usecase.checkout.ipp.SetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPPromotionsUseCase
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPRetryPaymentUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentMethodSelectionPageClickedEventUseCase
import com.zalvator.domain.usecase.payment.GetChannelPaymentMethodUseCase
import com.zalvator.domain.usecase.payment.GetRecentPaymentMethodUseCase
import com.zalvator.domain.usecase.profile.GetManualSelectedAddressUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingWithAdsUseCase
import com.zalvator.domain.usecase.ugc.GetUGCUserUseCase
import com.zalvator.model.constant.SourceScreens
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.UGCRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; caseIndex selects which dependency is built.
class PaymentProfileDefinitions(
    val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Indices 0 to 4 map to fixed branches. For example, 4 gives AppPreferenceImpl, while 5, 9
        // or any negative index all give PaymentViewModelImpl through else.
        return when (caseIndex) {
            0 -> {
                val module = useCaseModule

                GetManualSelectedAddressUseCase(
                    repository = scope.get<ProfileRepository>(),
                )
            }
            1 -> {
                val module = useCaseModule

                GetUGCUserUseCase(
                    ugcRepository = scope.get<UGCRepository>(),
                )
            }
            2 -> {
                val module = useCaseModule

                GetSearchProductListingPagingWithAdsUseCase(
                    repository = scope.get<SearchDetailRepository>(),
                )
            }
            3 -> {
                val module = useCaseModule

                FetchGroupChannelsUseCase(
                    chatRepository = scope.get<ChatRepository>(),
                )
            }
            4 -> {
                val module = localModule

                // The preference implementation wraps whatever PreferenceStorable the scope
                // returns, and a new wrapper is created on each call to this branch.
                AppPreferenceImpl(
                    storagable = scope.get<PreferenceStorable>(),
                )
            }
            else -> {
                val module = viewModelModule

                // SavedStateHandle and SourceScreens are resolved with scope.get like the use
                // cases, not taken from the parameters holder, so the scope itself must be able to
                // supply both. The nine arguments are resolved in the order written, and a failure
                // stops construction at that argument.
                PaymentViewModelImpl(
                    savedStateHandle = scope.get<SavedStateHandle>(),
                    channelPaymentMethodUseCase = scope.get<GetChannelPaymentMethodUseCase>(),
                    recentPaymentMethodUseCase = scope.get<GetRecentPaymentMethodUseCase>(),
                    validateIPPPromotionsUseCase = scope.get<ValidateIPPPromotionsUseCase>(),
                    setIPPPromotionsInMemoryUseCase = scope.get<SetIPPPromotionsInMemoryUseCase>(),
                    validateIPPRetryPaymentUseCase = scope.get<ValidateIPPRetryPaymentUseCase>(),
                    sendPaymentMethodSelectionEventUseCase = scope.get<SendPaymentMethodSelectionPageClickedEventUseCase>(),
                    coroutineDispatcherProvider = scope.get<CoroutineDispatcherProvider>(),
                    sourceScreens = scope.get<SourceScreens>(),
                )
            }
        }
    }
}
