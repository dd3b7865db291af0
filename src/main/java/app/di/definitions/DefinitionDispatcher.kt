/*
 * Implements a two-argument function whose branch is fixed by the index given at construction, so
 * one class can stand in for several distinct lambdas. Index 0 reads the first argument as a
 * lazy-grid span scope; every other index treats it as a Koin Scope and builds an object whose
 * constructor parameters are each resolved with get(). The second argument is ignored in every
 * branch.
 */
package app.di.definitions

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.zalvator.app.ui.address.guest.viewmodel.GuestAddressViewModelImpl
import com.zalvator.data.data.remote.chat.ChatMobileService
import com.zalvator.data.util.network.ReceivedCookiesInterceptor
import com.zalvator.data.util.sharedprefer.AppPreference
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.domain.usecase.checkout.ipp.ValidateIPPPromotionsUseCase
import com.zalvator.domain.usecase.common.analytics.SendProductComparisonChangedEventUseCase
import com.zalvator.domain.usecase.order.GetOrderDetailV2UseCase
import com.zalvator.domain.usecase.profile.ClearGuestAddressUseCase
import com.zalvator.domain.usecase.profile.GetGuestAddressUseCase
import com.zalvator.domain.usecase.profile.InsertGuestAddressUseCase
import com.zalvator.repository.AnalyticsRepository
import com.zalvator.repository.CheckoutRepository
import com.zalvator.repository.OrderRepository
import org.koin.core.scope.Scope

/** Grid span and Koin definition lambdas, selected by [index]. */
class DefinitionDispatcher(val index: Int) : (Any?, Any?) -> Any {
    /**
     * Any index other than 0 to 5, negatives included, reaches the else branch and builds the
     * guest-address view model. A first argument of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?) = when (index) {
        // maxLineSpan makes the item fill a whole row, e.g. all 4 cells of a 4-column grid.
        0 -> run { val scope = p1 as LazyGridItemSpanScope; GridItemSpan(scope.maxLineSpan) }
        1 ->    with(p1 as Scope) { ChatRepositoryImpl(service = get()) }
        2 ->    with(p1 as Scope) { SendProductComparisonChangedEventUseCase(repository = get()) }
        3 ->    with(p1 as Scope) { ValidateIPPPromotionsUseCase(repository = get()) }
        4 ->    with(p1 as Scope) { GetOrderDetailV2UseCase(repository = get()) }
        5 ->    with(p1 as Scope) { ReceivedCookiesInterceptor(pref = get()) }
        else -> with(p1 as Scope) { GuestAddressViewModelImpl(getGuestAddressUseCase = get(),insertGuestAddressUseCase = get(),clearGuestAddressUseCase = get()) }
    }
}
