/*
 * Builds warranty and maintenance objects from the Koin container. Each lambda creates its object
 * when invoked by resolving constructor dependencies with get<T>() from the current scope; any
 * missing type throws at that point. Most use cases wrap a single repository. The file-message use
 * case and the reminder view model combine several dependencies. The menu lambda appends to a
 * caller's list only when a flag is false.
 */
package app.di.definitions2

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.ui.maintenance.viewmodel.ReminderSettingViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.util.sendbird.AppSendBird
import com.zalvator.domain.usecase.chat.SendFileMessageUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.config.GetAnnouncementUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyActivityPointStatusUseCase
import com.zalvator.domain.usecase.maintenance.CreateReminderUseCase
import com.zalvator.domain.usecase.maintenance.GetNextServiceDateUseCase
import com.zalvator.domain.usecase.product.GetViewedTogetherUseCase
import com.zalvator.model.model.menu.MenuItem
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WarrantyDefinitions {
    /**
     * Example: [X] with hasCache false becomes [X, WARRANTY], while with true it is returned
     * unchanged. The receiver list is changed and returned as is, and nothing stops WARRANTY from
     * being added twice by repeated calls.
     */
    val menuWarrantyItems: MutableList<MenuItem>.(hasCache: Boolean) -> List<MenuItem> = { hasCache ->
        if (!hasCache) add(MenuItem.WARRANTY)
        this
    }
    /**
     * Needs three resolved dependencies (the SendBird wrapper, chat and profile repositories), so
     * this use case can only be built in a scope that provides all of them.
     */
    val getSendFileMessageUseCase: Scope.(ParametersHolder) -> SendFileMessageUseCase = {
        SendFileMessageUseCase(
            appSendBird = get<AppSendBird>(),
            chatRepository = get<ChatRepository>(),
            profileRepository = get<ProfileRepository>(),
        )
    }

    val getLoyaltyActivityPointStatusUseCase: Scope.(ParametersHolder) -> GetLoyaltyActivityPointStatusUseCase = {
        GetLoyaltyActivityPointStatusUseCase(get<LoyaltyRepository>())
    }

    val getViewedTogetherUseCase: Scope.(ParametersHolder) -> GetViewedTogetherUseCase = {
        GetViewedTogetherUseCase(get<ProductRepository>())
    }

    val getAnnouncementUseCase: Scope.(ParametersHolder) -> GetAnnouncementUseCase = {
        GetAnnouncementUseCase(get<FirebaseConfigRepository>())
    }

    /**
     * SavedStateHandle is resolved from the scope like the other arguments, so this lambda only
     * succeeds where the scope can supply one. The remaining four are use cases and the dispatcher
     * provider, passed by name.
     */
    val reminderSettingViewModel: Scope.(ParametersHolder) -> ReminderSettingViewModelImpl = {
        ReminderSettingViewModelImpl(
            savedStateHandle = get<SavedStateHandle>(),
            postTrackAnalyticsUseCase = get<PostTrackAnalyticsUseCase>(),
            getNextServiceDateUseCase = get<GetNextServiceDateUseCase>(),
            createReminderUseCase = get<CreateReminderUseCase>(),
            coroutineDispatcherProvider = get<CoroutineDispatcherProvider>(),
        )
    }
}
