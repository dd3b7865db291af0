/*
 * Builds one of five objects for Koin, chosen by the kind fixed at construction, and casts both
 * arguments before the choice, so every kind needs a Scope and a ParametersHolder. Kinds 0 to 2
 * build use cases from scope dependencies, kind 3 an in-memory datasource, and any other kind the
 * shipment view model.
 */
package app.di.definitions3

import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.ui.checkout.shipment.viewmodel.ShipmentViewModelImpl
import com.zalvator.data.data.local.loyalty.memory.RecentPaymentInMemoryDatasourceImpl
import com.zalvator.domain.usecase.product.GetProductListingPagingUseCase
import com.zalvator.domain.usecase.profile.UpdateProfileAddressUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.domain.usecase.ugc.ReactUGCPostUseCase
import com.zalvator.repository.ProductRepository
import com.zalvator.repository.ProfileRepository
import com.zalvator.repository.UGCRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShipmentDefinitionSwitch(private val kind: Int) : Function2<Any, Any, Any> {
    override fun invoke(scopeArgument: Any, parametersArgument: Any): Any {
        val scope = scopeArgument as Scope
        val parameters = parametersArgument as ParametersHolder
        return when (kind) {
            0 -> {
                UpdateProfileAddressUseCase(scope.get<ProfileRepository>())
            }
            1 -> {
                ReactUGCPostUseCase(scope.get<UGCRepository>())
            }
            2 -> {
                GetProductListingPagingUseCase(
                    scope.get<GetFeatureExperimentUseCase>(),
                    scope.get<ProductRepository>()
                )
            }
            3 -> {
                // No scope lookup happens here, so this kind cannot fail on a missing definition,
                // and each call returns a new instance built with no arguments.
                RecentPaymentInMemoryDatasourceImpl()
            }
            else -> {
                // The SavedStateHandle is taken from the scope rather than from the parameters, so
                // the graph must provide one; any kind outside 0 to 3, such as 4 or 10, reaches
                // this branch.
                ShipmentViewModelImpl(scope.get<SavedStateHandle>())
            }
        }
    }
}
