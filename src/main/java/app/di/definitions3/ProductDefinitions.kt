/*
 * Builds one of five dependencies, selected by caseIndex: three product use cases, a
 * device-settings implementation or a profile view model. invoke resolves each constructor
 * argument from the Koin scope, ignores the parameters holder and returns a newly built object as
 * Any.
 */
package app.di.definitions3

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.debug.example.profile.viewmodel.ProfileViewModel
import com.zalvator.data.di.localModule
import com.zalvator.data.util.DeviceSettingsImpl
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.product.GetPopularProductPagingUseCase
import com.zalvator.domain.usecase.product.GetProductFreeSampleUseCase
import com.zalvator.domain.usecase.product.GetProductListingUseCase
import com.zalvator.domain.usecase.tools.GetFeatureExperimentUseCase
import com.zalvator.repository.ProductRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition body; caseIndex selects which dependency is built.
class ProductDefinitions(
    val caseIndex: Int
) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        // 0 to 3 have their own branches, and every other value, for example 4 or -2, reaches else
        // and builds ProfileViewModel.
        return when (caseIndex) {
            0 -> {
                val module = useCaseModule

                GetPopularProductPagingUseCase(
                    repository = scope.get<ProductRepository>(),
                )
            }
            1 -> {
                val module = useCaseModule

                GetProductFreeSampleUseCase(
                    repository = scope.get<ProductRepository>(),
                )
            }
            2 -> {
                val module = useCaseModule

                GetProductListingUseCase(
                    featureExperimentUseCase = scope.get<GetFeatureExperimentUseCase>(),
                    repository = scope.get<ProductRepository>(),
                )
            }
            3 -> {
                val module = localModule

                // A Context must be resolvable from the scope, or this lookup throws.
                DeviceSettingsImpl(
                    context = scope.get<Context>(),
                )
            }
            else -> {
                val module = viewModelModule

                // The saved-state handle comes from scope.get, not from the parameters holder.
                ProfileViewModel(
                    savedStateHandle = scope.get<SavedStateHandle>(),
                )
            }
        }
    }
}
