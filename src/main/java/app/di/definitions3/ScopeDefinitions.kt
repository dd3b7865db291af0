/*
 * Gives Koin six objects picked by index: analytics, hashtag, search-paging and installer-info use
 * cases, a preference storage, and the saved-card payment view model. Each branch resolves its
 * dependencies from the scope passed in. The holder is never read, and any index other than 0 to 4
 * yields the view model.
 */
package app.di.definitions3

import android.content.SharedPreferences
import com.zalvator.app.ui.payment.compose.card.PaymentMyCardViewModelImpl
import com.zalvator.data.util.DeviceSettings
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.data.util.sharedprefer.PreferenceStorage
import com.zalvator.domain.usecase.chat.FetchInstallerInfoUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendLoginInitiatedEventUseCase
import com.zalvator.domain.usecase.payment.DeleteMyCardUseCase
import com.zalvator.domain.usecase.payment.GetMyCardUseCase
import com.zalvator.domain.usecase.search.GetSearchProductListingPagingUseCase
import com.zalvator.domain.usecase.ugc.GetUGCRecommendedHashtagsUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.UGCRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ScopeDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return when (index) {
            0 -> PostTrackAnalyticsUseCase(scope.get<AnalyticsRepository>())
            1 -> GetUGCRecommendedHashtagsUseCase(scope.get<UGCRepository>())
            // All three dependencies (the search repository, AppPreference and DeviceSettings)
            // must be resolvable from this same scope, or construction fails.
            2 -> GetSearchProductListingPagingUseCase(scope.get<SearchDetailRepository>(), scope.get<AppPreference>(), scope.get<DeviceSettings>())
            3 -> FetchInstallerInfoUseCase(scope.get<ChatRepository>())
            // The qualifier selects the SharedPreferences registered under exactly this name. An
            // unqualified SharedPreferences definition does not satisfy it, and a different string
            // would resolve another instance or none.
            4 -> PreferenceStorage(scope.get<SharedPreferences>(named("PREFERENCES_NNAPP_MAIN")))
            else -> PaymentMyCardViewModelImpl(scope.get<AppPreference>(), scope.get<GetMyCardUseCase>(), scope.get<DeleteMyCardUseCase>(), scope.get<SendLoginInitiatedEventUseCase>())
        }
    }
}
