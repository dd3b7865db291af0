/*
 * Starts checkout for one quotation request by combining the profile addresses with a newly
 * created quotation and passing each paired result to QuotationPairCollector, along with the
 * coupon and list. A null request sets Error at once and runs neither use case.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.data.data.remote.checkout.QuotationRequest
import com.zalvator.model.model.product.coupon.CouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart

internal class CheckoutCollectAction(
    private val impl: CheckoutViewModelImpl,
    private val request: QuotationRequest?,
    private val couponModel: CouponModel?,
    private val list: List<String>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Runs before the null check, so a null request is stored too; nothing is stored when
        // tempQuotationRequest is null.
        impl.tempQuotationRequest?.quotation = request
        if (request == null) {
            impl.uiStateHistory.update { CheckOutUiState.Error }
            return
        }

        // onStart sets Loading before either use case is collected, and combine emits only after
        // both flows have emitted at least once.
        combine(
            impl.getProfileAddressesUseCase.execute(Unit)
                .catch { RethrowingCollectorA() },
            impl.createQuotationUseCase.execute(request)
                .catch { RethrowingCollectorB() }
        ) { addresses, quotation -> impl.AddressSelector(addresses.orEmpty(), quotation!!) }
            .catch { impl.HistoryUpdater() }
            .onStart { ResetStateAction(impl)() }
            .collect(QuotationPairCollector(impl, scope, couponModel, list))
    }
}
