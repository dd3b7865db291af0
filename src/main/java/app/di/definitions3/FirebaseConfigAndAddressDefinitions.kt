/*
 * Builds one of five objects for Koin, chosen by the constructor argument kind, each time Koin
 * invokes it as a definition function. Every branch pulls its dependencies from the scope it is
 * given, so each requested type must already be defined in the Koin graph, or the lookup fails
 * when this definition is first requested. Kinds 0 to 3 give a remote-config repository and three
 * use cases that each wrap one repository. All other values, negatives included, give the
 * address-selection view model.
 */
package app.di.definitions3

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvator.app.ui.address.shipping.viewmodel.SelectAddressViewModelImpl
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.FirebaseConfigRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendCatePlViewedEventUseCase
import com.zalvator.domain.usecase.loyalty.PostRedeemLoyaltyRewardUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.InsertManualAddressUseCase
import com.zalvator.domain.usecase.profile.SubscribeProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileAddressUseCase
import com.zalvator.domain.usecase.profile.account.RetainAccountUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.LoyaltyRepository
import com.zalvator.repository.ProfileRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// kind selects which Koin definition this factory builds; any value past 3 builds the view model
class FirebaseConfigAndAddressDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // getInstance returns the remote-config instance of the default Firebase app, so that app
        // must be initialized before this branch runs.
        0 -> FirebaseConfigRepositoryImpl(
            FirebaseRemoteConfig.getInstance(),
            scope.get<AppPreference>()
        )

        1 -> PostRedeemLoyaltyRewardUseCase(scope.get<LoyaltyRepository>())

        2 -> SendCatePlViewedEventUseCase(scope.get<AnalyticsRepository>())

        3 -> RetainAccountUseCase(scope.get<ProfileRepository>())

        else -> SelectAddressViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(),
            scope.get<GetProfileAddressesUseCase>(),
            scope.get<SubscribeProfileAddressesUseCase>(),
            scope.get<UpdateProfileAddressUseCase>(),
            scope.get<InsertManualAddressUseCase>()
        )
    }
}
