/*
 * Builds objects for Koin from one invoke body, with the index fixed at construction picking the
 * branch. The numbered branches cast the two arguments to a Scope and a ParametersHolder. They
 * resolve one unqualified dependency and return a new use case, a view model, or the guide DAO.
 * The final branch instead expects a PostSimilarModel and a function and returns Unit.
 */
package app.di.definitions3

import com.zalvator.app.ui.media.image.viewmodel.PreviewImageCarouselViewModelImpl
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.data.util.sendbird.AppSendBird
import com.zalvator.domain.usecase.chat.CreateConnectionChatUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.deeplink.InsertUTMItemUseCase
import com.zalvator.domain.usecase.search.GetSearchHashTagUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsUseCase
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.repository.DeepLinkRepository
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.UGCRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Shared body for several Koin definitions and callbacks, chosen by [index]. */
class GuideAndChatDefinitions(@JvmField val index: Int) : (Any?, Any?) -> Any? {
  /**
   * Both arguments arrive untyped, so a null or wrongly typed value makes the branch's first cast
   * throw before anything is resolved.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when(index) {
      0 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        // Null qualifier and parameters ask the scope for the default DeepLinkRepository
        // definition, and resolution throws if none is registered.
        return InsertUTMItemUseCase (scope.get(DeepLinkRepository::class, null, null))
      }
      1 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        return GetUGCPostsUseCase (scope.get(UGCRepository::class, null, null))
      }
      2 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        return GetSearchHashTagUseCase (scope.get(SearchDetailRepository::class, null, null))
      }
      3 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        return CreateConnectionChatUseCase (scope.get(AppSendBird::class, null, null))
      }
      4 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        // The result is whatever guideDao() returns on the resolved AppDatabase, not an object
        // constructed here.
        return scope.get<AppDatabase>(AppDatabase::class,
            null, null).guideDao()
      }
      5 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        // This branch follows the same single-dependency pattern, wrapping the resolved analytics
        // use case in a view model.
        return PreviewImageCarouselViewModelImpl(scope.get(PostTrackAnalyticsUseCase::class, null, null))
      }
      else -> {
        // Callback that ignores both arguments.
        val product: PostSimilarModel = p1 as PostSimilarModel
        // Any index outside 0 to 5, negatives included, reaches this branch.
        val item: Function1<*, *> = p2 as Function1<*, *>
        return Unit
      }
    }
  }
}
