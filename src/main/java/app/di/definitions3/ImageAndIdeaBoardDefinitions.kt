/*
 * Builds one of five objects for Koin, chosen by kind: an image repository, three use cases and a
 * view model for adding, editing and deleting addresses. Each invocation resolves its dependencies
 * from the supplied scope at that moment, so a missing definition makes the scope lookup fail. The
 * instance keeps no state beyond kind, so one factory object always yields the same type. Any kind
 * outside 0 to 3, negatives included, falls through to the view model.
 */
package app.di.definitions3

import android.content.Context
import com.zalvator.app.ui.address.shipping.viewmodel.AddEditDeleteAddressViewModelImpl
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.ImageRepositoryImpl
import com.zalvator.domain.usecase.address.GetPostalCodeUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.common.analytics.SendPaymentPendingEventUseCase
import com.zalvator.domain.usecase.idea.CreateIdeaBoardUseCase
import com.zalvator.domain.usecase.loyalty.PostCalculateEstimatedPointUseCase
import com.zalvator.domain.usecase.profile.AddProfileAddressUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.RemoveProfileAddressUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileAddressUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.IdeaBoardRepository
import com.zalvator.repository.LoyaltyRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// kind selects which Koin definition this factory builds; any value past 3 builds the view model
class ImageAndIdeaBoardDefinitions(val kind: Int) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (kind) {
        // Context is looked up by type in the scope, so this branch needs a Context definition in
        // the graph.
        0 -> ImageRepositoryImpl(scope.get<Context>())

        1 -> PostCalculateEstimatedPointUseCase(scope.get<LoyaltyRepository>())

        2 -> SendPaymentPendingEventUseCase(
            scope.get<AnalyticsRepository>(),
            scope.get<AppPreference>()
        )

        3 -> CreateIdeaBoardUseCase(scope.get<IdeaBoardRepository>())

        else -> AddEditDeleteAddressViewModelImpl(
            scope.get<PostTrackAnalyticsUseCase>(),
            scope.get<GetProfileAddressesUseCase>(),
            scope.get<AddProfileAddressUseCase>(),
            scope.get<UpdateProfileAddressUseCase>(),
            scope.get<RemoveProfileAddressUseCase>(),
            scope.get<GetPostalCodeUseCase>()
        )
    }
}
