/*
 * Builds one object per call, and the caseIndex fixed at construction picks which one: a use case,
 * a DAO or a view model. Any index other than 0 to 4 falls through to the view model. Each branch
 * casts its first argument to a Koin Scope and its second to a ParametersHolder, so arguments of
 * other types throw ClassCastException. Constructor dependencies come from scope.get(), and Kotlin
 * infers their target types from the parameters being filled.
 */
package app.di.definitions3

import com.zalvator.app.ui.loyalty.personalization.viewmodel.LoyaltyRequestInfoViewModelImpl
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.domain.usecase.chat.FetchGroupChannelWithSellerIdUseCase
import com.zalvator.domain.usecase.product.GetProductInstallmentPlanUseCase
import com.zalvator.domain.usecase.search.GetTrendingSearchProductUseCase
import com.zalvator.domain.usecase.ugc.GetUGCPostsPagingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * caseIndex is the only state, so an instance always builds the same kind of object, and each
 * definition takes its own instance with its own index.
 */
class LoyaltyDefinitionLambda(
    val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scopeArgument: Any?, parametersArgument: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = scopeArgument as Scope
                val parameters = parametersArgument as ParametersHolder
                GetProductInstallmentPlanUseCase(scope.get())
            }
            1 -> {
                val scope = scopeArgument as Scope
                val parameters = parametersArgument as ParametersHolder
                GetUGCPostsPagingUseCase(scope.get())
            }
            2 -> {
                val scope = scopeArgument as Scope
                val parameters = parametersArgument as ParametersHolder
                GetTrendingSearchProductUseCase(scope.get())
            }
            3 -> {
                val scope = scopeArgument as Scope
                val parameters = parametersArgument as ParametersHolder
                // Two positional scope.get() calls each resolve by the type of the constructor
                // parameter in that position.
                FetchGroupChannelWithSellerIdUseCase(scope.get(), scope.get())
            }
            4 -> {
                val scope = scopeArgument as Scope
                val parameters = parametersArgument as ParametersHolder
                // The explicit AppDatabase type is what scope.get() looks up. The branch then
                // returns the DAO that database provides instead of constructing a new object.
                val appDb: AppDatabase = scope.get()
                appDb.sellerProfileViewDao()
            }
            else -> {
                val scope = scopeArgument as Scope
                val parameters = parametersArgument as ParametersHolder
                // Named arguments make each scope.get() resolve by its own parameter's type, so
                // reordering these lines does not change what is injected.
                LoyaltyRequestInfoViewModelImpl(
                    getProfileWithOutCacheUseCase = scope.get(),
                    getLoyaltyActivityPointStatusUseCase = scope.get(),
                    getLoyaltyRegisterConfigUseCase = scope.get(),
                    updateProfileUseCase = scope.get(),
                    getPostalCodeUseCase = scope.get(),
                    sendInfoForPersonalizationSubmittedEventUseCase = scope.get(),
                    sendCompletedInfoForPersonalizationEventUseCase = scope.get(),
                )
            }
        }
    }
}
