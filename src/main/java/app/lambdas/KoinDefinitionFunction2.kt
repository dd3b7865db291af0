/*
 * Every kind except 0 works as a Koin definition body. It receives the Scope and ParametersHolder,
 * checks the holder's type without reading it, and returns a new object whose dependencies, if
 * any, come from scope.get. Kind 0 only casts a String and an Int and returns Unit.
 */
package app.lambdas

import com.zalvator.app.ui.payment.compose.ipp.viewmodel.IPPCardSelectionViewModelImpl
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.data.data.memory.profile.ProfileInMemoryDatasourceImpl
import com.zalvator.domain.usecase.checkout.CheckoutUseCase
import com.zalvator.domain.usecase.checkout.ipp.GetIPPPromotionsInMemoryUseCase
import com.zalvator.domain.usecase.payment.ipp.GetIPPCardsUseCase
import com.zalvator.domain.usecase.profile.ClearManualAddressUseCase
import com.zalvator.domain.usecase.ugc.DeleteUGCPostUseCase
import com.zalvator.repository.CheckoutRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.UGCRepository
import androidx.lifecycle.SavedStateHandle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class KoinDefinitionFunction2(private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            p1 as String
            p2 as Int
            Unit
        }
        1 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // The repository is resolved by type, so this fails at call time if no
            // ProfileRepository definition is registered.
            ClearManualAddressUseCase(scope.get<ProfileRepository>())
        }
        2 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            DeleteUGCPostUseCase(scope.get<UGCRepository>())
        }
        3 -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            CheckoutUseCase(scope.get<CheckoutRepository>())
        }
        4 -> {
            p1 as Scope
            p2 as ParametersHolder
            // Nothing is taken from the scope, and each call constructs a fresh instance.
            ProfileInMemoryDatasourceImpl()
        }
        else -> {
            val scope = p1 as Scope
            p2 as ParametersHolder
            // Every kind not matched above lands here, so an out-of-range kind also builds this
            // view model; the four lookups resolve in constructor argument order.
            IPPCardSelectionViewModelImpl(
                scope.get<SavedStateHandle>(),
                scope.get<GetIPPPromotionsInMemoryUseCase>(),
                scope.get<GetIPPCardsUseCase>(),
                scope.get<CoroutineDispatcherProvider>()
            )
        }
    }
}
