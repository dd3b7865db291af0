/*
 * Builds Koin definitions by index for chat, remote-config, wishlist and idea-board use cases, a
 * URL-resources helper and the search screen's view model. Unlike its siblings, this class has
 * five fixed branches before else, so indices 0 to 4 are specific and every other value creates
 * SearchViewModelImpl. The view model is assembled from six use cases covering experiments,
 * reading, inserting and deleting search history, keyword suggestions and a recent-search
 * analytics event.
 */
package app.di.definitions3

import com.zalvator.app.di.mainModule
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.search.viewmodel.SearchViewModelImpl
import com.zalvator.app.util.extensions.UrlResourcesImpl
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.HideGroupChannelUseCase
import com.zalvator.domain.usecase.common.analytics.SendRecentSearchSeeMoreClickedEventUseCase
import com.zalvator.domain.usecase.common.config.GetNNClubWrapUpContentUseCase
import com.zalvator.domain.usecase.idea.GetIdeaBoardDetailUseCase
import com.zalvator.domain.usecase.product.DeleteWishlistProductUseCase
import com.zalvator.domain.usecase.search.history.DeleteSearchHistoryUseCase
import com.zalvator.domain.usecase.search.history.GetSearchHistoryUseCase
import com.zalvator.domain.usecase.search.history.InsertSearchHistoryUseCase
import com.zalvator.domain.usecase.search.suggestion.GetKeywordSuggestionUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.repository.ChatRepository
import com.zalvator.repository.FirebaseConfigRepository
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.ProductRepository
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition bodies, one per index.
class SearchAndChatDefinitions(val index: Int) : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // Adding a new fixed branch shifts nothing, but any index not listed silently builds the
    // search view model instead of failing.
    when (this.index) {
      0 -> {
        val module = useCaseModule
        return HideGroupChannelUseCase(scope.get<ChatRepository>(null, null))
      }
      1 -> {
        val module = useCaseModule
        return GetNNClubWrapUpContentUseCase(scope.get<FirebaseConfigRepository>(null,
            null))
      }
      2 -> {
        val module = useCaseModule
        return DeleteWishlistProductUseCase(scope.get<ProductRepository>(null, null))
      }
      3 -> {
        val module = useCaseModule
        return GetIdeaBoardDetailUseCase(scope.get<IdeaBoardRepository>(null, null))
      }
      4 -> {
        val module = mainModule
        // UrlResourcesImpl takes no dependencies, so this branch never touches the scope and
        // cannot fail on resolution.
        return UrlResourcesImpl()
      }
      else -> {
        val module = viewModelModule
        // Reading, inserting and deleting search history are separate definitions, so each one
        // must be registered for the search view model to be created.
        return SearchViewModelImpl(scope.get<GetFeatureExperimentUseCase>(null, null),
            scope.get<GetSearchHistoryUseCase>(null, null),
            scope.get<InsertSearchHistoryUseCase>(null, null),
            scope.get<DeleteSearchHistoryUseCase>(null, null),
            scope.get<GetKeywordSuggestionUseCase>(null, null),
            scope.get<SendRecentSearchSeeMoreClickedEventUseCase>(null, null))
      }
    }
  }
}
