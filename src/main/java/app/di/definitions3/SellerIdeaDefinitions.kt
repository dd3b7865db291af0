/*
 * Builds use cases, a local feature setting data source and the seller idea view model for Koin,
 * with caseIndex choosing which constructor runs on each invoke. Both arguments are cast to Scope
 * and ParametersHolder up front, and dependencies are pulled from the scope by type.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.seller.compose.idea.viewmodel.SellerIdeaComposeViewModelImpl
import com.zalvator.data.di.featureToggleModule
import com.zalvator.data.util.featuresetting.datasource.LocalFeatureSettingDataSourceImpl
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.common.consent.GetProfileConsentUseCase
import com.zalvator.domain.usecase.maintenance.CreateReminderUseCase
import com.zalvator.domain.usecase.notification.UpdateImpressionUseCase
import com.zalvator.domain.usecase.product.GetCheckoutBestCouponUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SellerIdeaDefinitions(val caseIndex: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        scope: Any?,
        parametersHolder: Any?
    ): Any? {
        scope as Scope
        parametersHolder as ParametersHolder
        // Any index outside 0 to 4 builds SellerIdeaComposeViewModelImpl.
        return when (caseIndex) {
            0 -> {
                with(useCaseModule) {
                    GetProfileConsentUseCase(scope.get())
                }
            }
            1 -> {
                with(useCaseModule) {
                    CreateReminderUseCase(scope.get())
                }
            }
            2 -> {
                with(useCaseModule) {
                    GetCheckoutBestCouponUseCase(scope.get())
                }
            }
            3 -> {
                with(useCaseModule) {
                    UpdateImpressionUseCase(scope.get())
                }
            }
            4 -> {
                with(featureToggleModule) {
                    // This takes the Android Context registered with the Koin application instead
                    // of using a typed get(); if no context was registered at startup, the call
                    // throws.
                    LocalFeatureSettingDataSourceImpl(scope.androidContext())
                }
            }
            else -> {
                with(viewModelModule) {
                    // Its four dependencies are each looked up by parameter type when the view
                    // model is created.
                    SellerIdeaComposeViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get())
                }
            }
        }
    }
}
