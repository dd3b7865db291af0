/*
 * Builds UGC post detail dependencies for Koin and chooses by the kind fixed at construction.
 * Kinds 0 to 3 each build one repository or use case from a single scope lookup. Any other value
 * builds the post detail view model, with every constructor argument resolved from the scope.
 */
package app.di.definitions3

import com.zalvator.app.ui.ugc.detail.viewmodel.UGCPostDetailViewModelImpl
import com.zalvator.domain.repository.QuestionnaireRepositoryImpl
import com.zalvator.domain.usecase.common.analytics.SendAffiliateTagViewedEventUseCase
import com.zalvator.domain.usecase.loyalty.GetLoyaltyPointDescriptionUseCase
import com.zalvator.domain.usecase.payment.GetChannelPaymentMethodUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definitions; `kind` selects which dependency this instance builds.
class UgcDefinitionFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Nothing is cached here, and every call constructs a new object. Whether callers share an
     * instance depends on how this definition is registered with Koin.
     */
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder,
    ): Any? =
        when (kind) {
            // The single dependency is looked up by type, and Koin throws if the scope has no
            // definition for it.
            0 ->
                QuestionnaireRepositoryImpl(
                    scope.get(),
                )
            1 ->
                GetLoyaltyPointDescriptionUseCase(
                    scope.get(),
                )
            2 ->
                SendAffiliateTagViewedEventUseCase(
                    scope.get(),
                )
            3 ->
                GetChannelPaymentMethodUseCase(
                    scope.get(),
                )
            else ->
                UGCPostDetailViewModelImpl(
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
