/*
 * Creates use cases, a feature toggle helper and the seller product view model for Koin, plus a
 * view binding for the shop fragment, with caseIndex picking the branch. Unlike the other
 * definition classes, the casts happen inside each branch, because index 5 is called with a
 * LayoutInflater and an optional parent ViewGroup rather than a Scope and ParametersHolder. The
 * Scope branches resolve every constructor argument through scope.get() by its parameter type.
 */
package app.di.definitions3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.zalvator.app.databinding.FragmentShopBinding
import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.seller.compose.product.viewmodel.SellerProductComposeViewModelImpl
import com.zalvator.app.ui.shop.ShopFragment
import com.zalvator.data.data.remote.featuretoggle.GrowthBookHelper
import com.zalvator.data.di.featureToggleModule
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.consent.GetLatestTermAndConsentUseCase
import com.zalvator.domain.usecase.maintenance.GetNextServiceDateUseCase
import com.zalvator.domain.usecase.notification.UpdateNotificationUseCase
import com.zalvator.domain.usecase.profile.GetProfileDefaultAddressesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SellerShopDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        parametersHolder: Any?
    ): Any? {
        // A cast placed above this when would throw ClassCastException for the binding case, so
        // each branch casts only what it receives; any index other than 0 to 5 reaches the view
        // model branch.
        return when (caseIndex) {
            0 -> {
                scope as Scope
                parametersHolder as ParametersHolder
                with(useCaseModule) {
                    GetLatestTermAndConsentUseCase(scope.get())
                }
            }
            1 -> {
                scope as Scope
                parametersHolder as ParametersHolder
                with(useCaseModule) {
                    GetNextServiceDateUseCase(scope.get())
                }
            }
            2 -> {
                scope as Scope
                parametersHolder as ParametersHolder
                with(useCaseModule) {
                    GetProfileDefaultAddressesUseCase(scope.get())
                }
            }
            3 -> {
                scope as Scope
                parametersHolder as ParametersHolder
                with(useCaseModule) {
                    UpdateNotificationUseCase(scope.get())
                }
            }
            4 -> {
                scope as Scope
                parametersHolder as ParametersHolder
                with(featureToggleModule) {
                    GrowthBookHelper(scope.get(), scope.get(), scope.get())
                }
            }
            5 -> {
                // The binding factory receives the inflater and the parent view instead of a scope.
                scope as LayoutInflater
                parametersHolder as ViewGroup?
                with(ShopFragment.Companion) {
                    // attachToParent is false, so the inflated root is not added to the parent,
                    // and a null parent is allowed because the cast above targets ViewGroup?.
                    FragmentShopBinding.inflate(scope, parametersHolder, false)
                }
            }
            else -> {
                scope as Scope
                parametersHolder as ParametersHolder
                with(viewModelModule) {
                    // Eleven dependencies are resolved one after another in parameter order; if
                    // any type is unregistered, that lookup throws and no view model is created.
                    SellerProductComposeViewModelImpl(
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                        scope.get(),
                    )
                }
            }
        }
    }
}
