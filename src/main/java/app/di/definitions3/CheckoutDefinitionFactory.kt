/*
 * Builds checkout objects for Koin. Each instance has a fixed kind, and each call to invoke with a
 * scope constructs a new object of that kind. Kinds 0 to 3 each build a repository or use case
 * from one scope lookup. Every other value builds the checkout view model, and all of its
 * constructor arguments come from the same scope, so each one must already be registered there or
 * resolution fails.
 */
package app.di.definitions3

import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.domain.repository.IdeaRepositoryImpl
import com.zalvator.domain.usecase.loyalty.CreateLoyaltyProfileUseCase
import com.zalvator.domain.usecase.payment.GetRecentPaymentMethodUseCase
import com.zalvator.domain.usecase.product.GetRecentlyProductViewedUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions; `kind` selects which dependency this instance builds.
class CheckoutDefinitionFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Each scope.get() takes its requested type from the constructor parameter it fills. Any kind
     * outside 0 to 3, including negative values, falls through to the view model branch.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): Any? =
        when (kind) {
            0 ->
                IdeaRepositoryImpl(
                    scope.get(),
                )
            1 ->
                CreateLoyaltyProfileUseCase(
                    scope.get(),
                )
            2 ->
                GetRecentlyProductViewedUseCase(
                    scope.get(),
                )
            3 ->
                GetRecentPaymentMethodUseCase(
                    scope.get(),
                )
            else ->
                CheckoutViewModelImpl(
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
