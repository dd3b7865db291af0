/*
 * Builds one of five objects picked by the index given at construction, so each instance of this
 * class serves as one Koin definition lambda. Each call to invoke resolves the collaborators it
 * needs from the passed scope by class, with no qualifier and no parameters. It then constructs a
 * new object around them. Indexes 0 to 2 build use cases around a repository, index 3 builds a
 * certificate pinner, and every other index builds the account view model.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.profile.account.viewmodel.ManageAccountViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.di.networkModule
import com.zalvator.data.util.featuresetting.repository.FeatureSettingsRepository
import com.zalvator.data.util.network.CertificatePinningBuilder
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendInfoForPersonalizationSubmittedEventUseCase
import com.zalvator.domain.usecase.feed.FollowHashtagUseCase
import com.zalvator.domain.usecase.profile.account.GetAccountDeletableUseCase
import com.zalvator.domain.usecase.profile.account.RequestDeleteAccountUseCase
import com.zalvator.domain.usecase.profile.account.RetainAccountUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * definitionIndex is fixed for the life of the instance. Values 0 to 3 select specific objects,
 * and any other value, including a negative one, falls to the view-model branch instead of
 * failing.
 */
class AccountAndFollowDefinitions(
  val definitionIndex: Int,
) : (Scope, ParametersHolder) -> Any {
  override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
    when (definitionIndex) {
      0 -> {
        val owningModule = useCaseModule
        // If AnalyticsRepository has no definition in the scope, Koin's get throws instead of
        // returning null, so this call fails and nothing is built.
        return SendInfoForPersonalizationSubmittedEventUseCase(scope.get(AnalyticsRepository::class, null,
            null))
      }
      1 -> {
        val owningModule = useCaseModule
        return GetFeatureExperimentUseCase(scope.get(FeatureSettingsRepository::class, null, null))
      }
      2 -> {
        val owningModule = useCaseModule
        return FollowHashtagUseCase(scope.get(IdeaRepository::class, null, null))
      }
      3 -> {
        val owningModule = networkModule
        // This branch uses a fixed argument and never reads the scope, so it needs no other
        // definitions and returns a new instance on every call.
        return CertificatePinningBuilder().build("[]")
      }
      else -> {
        val owningModule = viewModelModule
        // This branch needs five definitions in the scope, resolved left to right as arguments.
        // The first missing one is the one Koin reports.
        return ManageAccountViewModelImpl(
            scope.get(PostTrackAnalyticsUseCase::class, null, null),
            scope.get(GetAccountDeletableUseCase::class, null, null),
            scope.get(RequestDeleteAccountUseCase::class, null, null),
            scope.get(RetainAccountUseCase::class, null, null),
            scope.get(CoroutineDispatcherProvider::class, null, null))
      }
    }
  }
}
