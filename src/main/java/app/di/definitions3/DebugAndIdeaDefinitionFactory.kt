/*
 * Builds one object per call from a Koin scope, and the caseIndex fixed at construction chooses
 * which one. Each branch resolves the repositories it needs with scope.get and passes them
 * straight to a constructor. Every type it asks for must already be resolvable in that scope, or
 * Koin throws when invoke runs.
 */
package app.di.definitions3

import com.zalvator.app.ui.debug.DebugViewModelImpl
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.domain.usecase.idea.GetHighlightIdeaPostsUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUserLanguageUseCase
import com.zalvator.domain.usecase.search.history.DeleteSearchHistoryUseCase
import com.zalvator.domain.usecase.ugc.ConnectUGCUseCase
import com.zalvator.repository.IdeaRepository
import com.zalvator.repository.NotificationRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.SearchHistoryRepository
import com.zalvator.repository.UGCRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * caseIndex never changes after construction. Values 0 to 3 each pick a use case, and any other
 * value, including a negative one or 9, falls through to the debug view model.
 */
class DebugAndIdeaDefinitionFactory(
    private val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (caseIndex) {
            0 -> with(scope) {
                GetHighlightIdeaPostsUseCase(get<IdeaRepository>())
            }

            1 -> with(scope) {
                ConnectUGCUseCase(
                    get<ProfileRepository>(),
                    get<UGCRepository>()
                )
            }

            2 -> with(scope) {
                DeleteSearchHistoryUseCase(get<SearchHistoryRepository>())
            }

            3 -> with(scope) {
                UpdateNotificationUserLanguageUseCase(get<NotificationRepository>())
            }

            else -> with(scope) {
                DebugViewModelImpl(get<FeatureSettingsRepository>())
            }
        }
    }
}
