/*
 * Re-requests the quotation summary while the current Success state stays on screen. Nothing runs
 * unless the current state converts to Success. When collection starts, the summary is cleared,
 * SuccessStateCollector writes back each new summary, and RollbackErrorHandler handles errors.
 */
package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.data.data.remote.checkout.QuotationSummaryRequest
import com.zalvator.data.data.remote.checkout.SellerQuotationRequest
import com.zalvator.model.model.product.coupon.CouponModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

internal class RefreshSuccessAction(
    private val impl: CheckoutViewModelImpl,
    private val quotationRequest: QuotationSummaryRequest?,
    private val sellerRequest: SellerQuotationRequest?,
    private val couponList: List<CouponModel>?,
    private val pending: Boolean?
) {
    suspend operator fun invoke() {
        val state = impl.uiStateHistory.value.toSuccess() ?: return
        // A null flow leaves the state unchanged; catch sits upstream of onStart and the
        // collector, so it sees only errors from the summary flow.
        impl.processQuotationSummary(
            quotationSummaryRequest = quotationRequest,
            sellerQuotationRequest = sellerRequest,
            selectedCoupon = couponList,
            isCheckedZalvaTorPoint = pending
        )?.catch { RollbackErrorHandler(impl)(it) }
            ?.onStart { LoadingStateAction(impl, state)() }
            ?.collect(SuccessStateCollector(impl, state))
    }
}
