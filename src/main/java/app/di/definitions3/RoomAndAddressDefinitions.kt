/*
 * Builds a room repository, three product, deep-link and cart use cases, or the profile address
 * view model for Koin, chosen by definitionId. Each dependency comes from the Scope passed to
 * invoke, so it must be registered before this factory runs.
 */
package app.di.definitions3

import com.zalvator.app.ui.address.profile.viewmodel.ProfileAddressViewModelImpl
import com.zalvator.data.data.remote.room.RoomService
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.RoomRepositoryImpl
import com.zalvator.domain.usecase.auth.GetGuestModeStatusUseCase
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.deeplink.KeepImmediateUTMItemUseCase
import com.zalvator.domain.usecase.product.GetProductShippingOptionsUseCase
import com.zalvator.domain.usecase.product.ValidateCouponUseCase
import com.zalvator.domain.usecase.profile.GetProfileAddressesUseCase
import com.zalvator.domain.usecase.profile.SubscribeProfileAddressesUseCase
import com.zalvator.repository.CartRepository
import com.zalvator.repository.DeepLinkRepository
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition factory; definitionId selects which dependency is built.
class RoomAndAddressDefinitions(val definitionId: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * A failed lookup makes Koin throw, and each call creates a new instance.
     */
    override operator fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // Ids 0 to 3 each build an object with a single dependency. Every other id, for example 4
        // or -1, builds ProfileAddressViewModelImpl with five dependencies.
        return when (definitionId) {
            0 -> RoomRepositoryImpl(scope.get<RoomService>())
            1 -> GetProductShippingOptionsUseCase(scope.get<ProductRepository>())
            2 -> KeepImmediateUTMItemUseCase(scope.get<DeepLinkRepository>())
            // This use case takes the cart repository rather than the product one, so this id
            // depends on the cart registration.
            3 -> ValidateCouponUseCase(scope.get<CartRepository>())
            else -> ProfileAddressViewModelImpl(scope.get<PostTrackAnalyticsUseCase>(), scope.get<AppPreference>(), scope.get<GetProfileAddressesUseCase>(), scope.get<SubscribeProfileAddressesUseCase>(), scope.get<GetGuestModeStatusUseCase>())
        }
    }
}
