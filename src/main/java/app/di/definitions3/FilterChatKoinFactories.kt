/*
 * Supplies the creation bodies for several Koin definitions from one class, with the index fixed
 * at construction picking the branch. invoke receives a Koin Scope and a ParametersHolder as
 * untyped arguments and casts them. It then resolves each constructor dependency from the scope
 * and returns a new use case or view model. No state is kept between calls, so each invoke builds
 * a fresh object.
 */
package app.di.definitions3

import com.zalvator.app.compose.filter.viewmodel.SortingBarViewModelImpl
import com.zalvator.app.di.viewModelModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.QuotationDetailUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterPanelOpenedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendFilterProductListSortedEventUseCase
import com.zalvator.domain.usecase.maintenance.GetInstructionsUseCase
import com.zalvator.domain.usecase.notification.SubscribeNotificationUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.MaintenanceRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions selected by index; index 4 just pairs its two arguments.
class FilterChatKoinFactories(@JvmField val index: Int) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        // Indexes other than 0 to 4, including negative ones, fall through to else, so an
        // out-of-range index builds the sorting bar view model instead of failing.
        return when (index) {
            0 -> {
                // The casts throw ClassCastException unless the arguments are a Scope and a
                // ParametersHolder; once the cast succeeds, first is smart-cast, so get can be
                // called on it without another cast.
                first as Scope
                second as ParametersHolder

                useCaseModule.run {
                    // run returns the value of its block, so this branch's result is the new use
                    // case built around the resolved repository.
                    QuotationDetailUseCase(first.get<ChatRepository>())
                }
            }
            1 -> {
                first as Scope
                second as ParametersHolder

                useCaseModule.run {
                    GetInstructionsUseCase(first.get<MaintenanceRepository>())
                }
            }
            2 -> {
                first as Scope
                second as ParametersHolder

                useCaseModule.run {
                    UpdateProfileUseCase(first.get<ProfileRepository>())
                }
            }
            3 -> {
                first as Scope
                second as ParametersHolder

                useCaseModule.run {
                    SubscribeNotificationUseCase(first.get<NotificationRepository>())
                }
            }
            4 -> {
                first to second
            }
            else -> {
                first as Scope
                second as ParametersHolder

                viewModelModule.run {
                    // Both analytics use cases are looked up in the scope when this branch runs,
                    // so each must be registered there first.
                    SortingBarViewModelImpl(
                        first.get<SendFilterPanelOpenedEventUseCase>(),
                        first.get<SendFilterProductListSortedEventUseCase>()
                    )
                }
            }
        }
    }
}
