/*
 * Loads one order item's warranty detail into a state flow and sends an analytics event each time
 * a result arrives. fetchProductWarrantyDetail clears the error flag and starts collecting the use
 * case's flow in viewModelScope, passing it the io dispatcher. A failure sets showError. Each
 * emitted model is stored in the state, wrapped in an Event, before the analytics step runs. The
 * analytics step reads its data back from the state, so the state must be written first.
 */
package com.zalvator.app.ui.warranty.detail

import androidx.lifecycle.viewModelScope
import com.zalvator.app.common.Event
import com.zalvator.common.core.interactor.CoroutineDispatcherProvider
import com.zalvator.domain.usecase.common.analytics.PostTrackAnalyticsUseCase
import com.zalvator.domain.usecase.maintenance.GetProductWarrantyDetailUseCase
import com.zalvator.extension.toDefaultValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class WarrantyDetailViewModelImpl(
    postTrackAnalyticsUseCase: PostTrackAnalyticsUseCase,
    private val getProductWarrantyDetailUseCase: GetProductWarrantyDetailUseCase,
    private val coroutineDispatcherProvider: CoroutineDispatcherProvider
) : WarrantyDetailViewModel(postTrackAnalyticsUseCase) {

    private val mutableState = MutableStateFlow(State())
    override val state = mutableState

    override fun fetchProductWarrantyDetail(orderItemId: Int) {
        // Clears any earlier error when a retry starts, so the flag only reflects the request now
        // running.
        mutableState.value = mutableState.value.copy(showError = false)
        viewModelScope.launch {
            getProductWarrantyDetailUseCase(orderItemId, coroutineDispatcherProvider.io)
                .catch {
                    // Only the error flag changes here, so a model loaded earlier stays in the
                    // state.
                    mutableState.value = mutableState.value.copy(showError = true)
                }.collect {
                    mutableState.value = mutableState.value.copy(
                        productWarrantyDetailModel = Event(
                            it
                        ),
                        showError = false
                    )
                    // Must follow the state write above: the event reads the model from
                    // mutableState, so moving it earlier would report the previous model or
                    // nothing.
                    eventWarrantyPageProductDetailViewed()
                }
        }
    }

    private fun eventWarrantyPageProductDetailViewed() {
        mutableState.value.productWarrantyDetailModel?.peek()?.let {
            // Only the first warranty's status and date are reported; with an empty list both are
            // passed on as null.
            val warranty = it.warranties.firstOrNull()?.warranty
            sendEvent(
                "My Warranty Product Detail Viewed",
                listOf(
                    "order_id" to it.orderNo,
                    "order_placed_date" to it.orderPlacedDateRaw,
                    "sku_number" to it.sku,
                    "sku_name" to it.title,
                    "sku_category_id" to it.categoryId.toString(),
                    "seller_name" to it.seller.name,
                    "warranty_status" to warranty?.status,
                    "warranty_date" to warranty?.dateRaw.toDefaultValue()
                )
            )
        }
    }
}
