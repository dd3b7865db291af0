/*
 * Groups Koin definitions and two callbacks behind one invoke body, selected by the index given at
 * construction. Branches 0 to 3 and 6 treat the arguments as a Scope and a ParametersHolder and
 * return a use case or the cart view model. Branch 5 returns the user DAO from the resolved
 * AppDatabase. Branch 4 reads the arguments as a GrowthBook experiment and its result, and the
 * default branch as a PostSimilarModel and a function; both of these return Unit. The expected
 * argument types therefore depend on the index, and an instance must only receive the pair
 * matching its branch.
 */
package app.di.definitions3

import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModelImpl
import com.zalvator.app.util.CustomTraceState
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.remote.featuretoggle.GrowthBookHelper
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.usecase.cart.DeleteProductV2UseCase
import com.zalvator.domain.usecase.cart.GetCartsCountUseCase
import com.zalvator.domain.usecase.cart.GetMyCartV2UseCase
import com.zalvator.domain.usecase.cart.MoveToWishlistV2UseCase
import com.zalvator.domain.usecase.cart.UpdateMyCartV2UseCase
import com.zalvator.domain.usecase.chat.RegisterNotificationChatUseCase
import com.zalvator.domain.usecase.common.analytics.AddPageEntryPointUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCartViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendExperimentViewedEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductAddedWishlistEventUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductRemovedFromCartEventUseCase
import com.zalvator.domain.usecase.product.GetUserRecommendProductsPagingUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.account.RetainAccountUseCase
import com.zalvator.domain.usecase.search.GetSearchDetailUseCase
import com.zalvator.domain.usecase.ugc.UploadUGCImageUseCase
import com.zalvator.model.model.idea.content.PostSimilarModel
import com.zalvator.repository.AuthRepository
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.SearchDetailRepository
import com.zalvator.repository.UGCRepository
import com.sdk.growthbook.model.GBExperiment
import com.sdk.growthbook.model.GBExperimentResult
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Shared body for several Koin definitions and callbacks, chosen by [index]. */
class RecommendAndCartDefinitions(@JvmField val index: Int) : (Any?, Any?) -> Any? {
  /**
   * The meaning of the arguments changes with the index: experiment data for 4, a model and a
   * function for the default branch, and a scope and parameters otherwise. A mismatched pair
   * throws at the first cast.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when(index) {
      0 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        // Each use-case branch resolves one repository by type with no qualifier and wraps it, so
        // a missing definition makes scope.get throw.
        return GetUserRecommendProductsPagingUseCase (scope.get(ProductRepository::class, null, null))
      }
      1 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        return UploadUGCImageUseCase (scope.get(UGCRepository::class, null, null))
      }
      2 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        return GetSearchDetailUseCase (scope.get(SearchDetailRepository::class, null, null))
      }
      3 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        return RegisterNotificationChatUseCase (scope.get(AuthRepository::class, null, null))
      }
      4 -> {
        // These casts check that the callback received an experiment and its result; a mismatch
        // throws instead of returning Unit.
        val experiment: GBExperiment = p1 as GBExperiment
        val result: GBExperimentResult = p2 as GBExperimentResult
        // This branch is an experiment callback rather than a definition: like GrowthBookHelper's
        // tracking callback, it tracks nothing.
        return Unit
      }
      5 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        // Like the guideDao branch of GuideAndChatDefinitions, this returns a DAO taken from the
        // resolved AppDatabase rather than constructing one.
        return scope.get<AppDatabase>(AppDatabase::class, null,
            null).userDao()
      }
      6 -> {
        val scope: Scope = p1 as Scope
        val parameters: ParametersHolder = p2 as ParametersHolder
        // Sixteen dependencies, from PostTrackAnalyticsUseCase through AddPageEntryPointUseCase,
        // are resolved in constructor order. Adding or reordering a constructor parameter requires
        // matching this list, and any unregistered type makes the whole construction throw.
        return MyCartV2ViewModelImpl(scope.get(PostTrackAnalyticsUseCase::class, null, null), scope.get(GetMyCartV2UseCase::class, null, null), scope.get(GetProfileAddressesUseCase::class,
            null, null), scope.get(RetainAccountUseCase::class, null, null), scope.get(UpdateMyCartV2UseCase::class, null, null), scope.get(DeleteProductV2UseCase::class, null, null),
            scope.get(MoveToWishlistV2UseCase::class, null, null), scope.get(SendCartViewedEventUseCase::class, null, null),
            scope.get(SendProductRemovedFromCartEventUseCase::class, null, null), scope.get(SendProductAddedWishlistEventUseCase::class, null, null), scope.get(GetCartsCountUseCase::class, null, null),
            scope.get(AppPreference::class, null, null), scope.get(CoroutineDispatcherProvider::class, null, null),
            scope.get(CustomTraceState::class, null, null), scope.get(SendExperimentViewedEventUseCase::class, null, null), scope.get(AddPageEntryPointUseCase::class, null, null))
      }
      else -> {
        // Callback that ignores both arguments.
        val product: PostSimilarModel = p1 as PostSimilarModel
        // Any index other than 0 to 6, negatives included, reaches this branch.
        val item: Function1<*, *> = p2 as Function1<*, *>
        return Unit
      }
    }
  }
}
