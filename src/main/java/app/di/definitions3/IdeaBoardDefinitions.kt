/*
 * Maps an integer index to one object built for Koin: invoke picks a branch and constructs one of
 * three use cases or the idea board view model, with every constructor argument resolved from
 * scope.
 */
package app.di.definitions3

import com.zalvator.app.ui.idea.board.viewmodel.IdeaBoardViewModelImpl
import com.zalvator.domain.usecase.common.analytics.SendProductSubLevelClickedEventUseCase
import com.zalvator.domain.usecase.feed.GetFeedPostByStyleIdUseCase
import com.zalvator.domain.usecase.product.GetSuggestedByLifestyleUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definitions selected by [index]; the last branch is the default. */
class IdeaBoardDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Each scope.get() infers the requested type from the parameter it fills, and Koin throws when
     * that type has no reachable definition.
     */
    override fun invoke(scope: Scope, holder: ParametersHolder) = when (index) {
        0 -> {
            SendProductSubLevelClickedEventUseCase(
                analyticsRepository = scope.get()
            )
        }

        1 -> {
            GetSuggestedByLifestyleUseCase(
                repository = scope.get()
            )
        }

        2 -> {
            GetFeedPostByStyleIdUseCase(
                repository = scope.get()
            )
        }

        else -> {
            // Every index other than 0, 1 and 2, including negative ones, reaches this default.
            IdeaBoardViewModelImpl(
                postTrackAnalyticsUseCase = scope.get(),
                getIdeasUseCase = scope.get(),
                addPostIdeaUseCase = scope.get(),
                createIdeaUseCase = scope.get()
            )
        }
    }
}
