package com.zalvator.app.ui.checkout.viewmodel

import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.checkout.QuotationModel
import com.zalvator.model.model.product.coupon.CouponModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

internal class QuotationPairCollector(
    private val impl: CheckoutViewModelImpl,
    private val scope: CoroutineScope,
    private val couponModel: CouponModel?,
    private val list: List<String>
) : FlowCollector<Pair<QuotationModel, AddressModel?>> {

    /**
     * Each emission is one quotation paired with the chosen address, or with null when no address
     * was selected.
     */
    override suspend fun emit(value: Pair<QuotationModel, AddressModel?>) {
        val (quotation, address) = value
        quotation.invalidProducts?.let { impl.tempInvalidProduct = it }
        // The idempotency key follows the latest quotation id and becomes null when the response
        // has no quotation.
        impl.idempotencyKey = quotation.quotation?.let { it.quotationId }

        // Without an address, the coupon and summary steps are skipped and the state ends as
        // Error.
        if (address != null) {
            couponModel?.let { coupon ->
                impl._couponState.update {
                    CouponDiscountUiState.UpdateCoupon(listOf(coupon))
                }
            }
            val collected = impl.mapToQuotationSummaryRequest(quotation, list).let {
                impl.processQuotationSummary(quotationSummaryRequest = it)
            }
                ?.catch { CollectErrorHandler(impl)(it) }
                ?.collect(QuotationSummaryCollector(impl, address, quotation))
            // collected is null only when processQuotationSummary returned no flow. In that case
            // the method falls through to Error.
            if (collected != null) {
                return
            }
        }
        // Reached when there is no address or no summary flow to collect
        impl.uiStateHistory.update { CheckOutUiState.Error }
    }
}
