/*
 * Produces container dependencies by index. The options are four use cases, a waiting-room DAO, or
 * the add-credit-card view model. invoke switches on the stored index and fills every constructor
 * argument from the given scope, so the chosen branch decides which registered types must exist.
 */
package app.di.definitions3

import com.zalvator.app.di.viewModelModule
import com.zalvator.app.ui.payment.compose.card.add.PaymentAddCreditCardViewModelImpl
import com.zalvator.data.di.localModule
import com.zalvator.data.util.database.AppDatabase
import com.zalvator.domain.di.useCaseModule
import com.zalvator.domain.usecase.chat.FetchMessagesUseCase
import com.zalvator.domain.usecase.product.GetYouMayAlsoLikeProductsUseCase
import com.zalvator.domain.usecase.search.suggestion.GetKeywordSuggestionUseCase
import com.zalvator.domain.usecase.ugc.GetSimilarUGCPostsPagingUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin definition bodies, the one to run chosen by [index]. */
class UseCaseAndPaymentDefinitions(@JvmField val index: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Indexes 0 to 4 map to fixed branches; every other value, such as 6 or -2, reaches the
     * view-model branch.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any = when (index) {
        0 -> {
            val module = useCaseModule
            // Each scope.get() is resolved by Koin from the parameter type, so a missing definition
            // for that type fails here at resolution time.
            GetYouMayAlsoLikeProductsUseCase(scope.get())
        }
        1 -> {
            val module = useCaseModule
            GetSimilarUGCPostsPagingUseCase(scope.get())
        }
        2 -> {
            val module = useCaseModule
            GetKeywordSuggestionUseCase(scope.get())
        }
        3 -> {
            val module = useCaseModule
            FetchMessagesUseCase(scope.get())
        }
        4 -> {
            val module = localModule
            // The DAO comes from the AppDatabase the scope supplies rather than being built here,
            // so this branch works only when an AppDatabase is resolvable.
            scope.get<AppDatabase>().waitingRoomDao()
        }
        else -> {
            val module = viewModelModule
            // Six lookups, one per constructor parameter; a missing definition for any one stops
            // the view model from being created.
            PaymentAddCreditCardViewModelImpl(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        }
    }
}
