/*
 * Lists the calls the order screen can make on its view model. They cover guest checks, tab state
 * and tab-based paged fetches, analytics events, feature-toggle fetch and cache clearing, product
 * sharing, add-to-cart, and wrap-up content. Results are delivered elsewhere, except for
 * confirmShipmentItemsReceive, which returns its state as LiveData.
 */
package com.zalvator.app.ui.order.viewmodel

import androidx.lifecycle.LiveData
import com.zalvator.app.ui.order.MyOrderToggleTabStatus
import com.zalvator.data.data.remote.cart.add.AddCartRequest
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.MyOrderShipmentModel
import com.zalvator.model.model.order.TabMyOrderState

interface Input {
    fun isGuestMode() : Boolean
    fun setOrderState(orderState: TabMyOrderState)
    fun listOfTabStatus(): List<MyOrderToggleTabStatus>
    fun eventOrderWarrantyClicked(orderId: String, orderStatus: String, sellerName: String, productId: String, productName: String, categoryId: Int)
    /**
     * By default this starts at page 0 without forcing a refetch.
     */
    fun fetchMyOrderPaging(tabMyOrderState: TabMyOrderState, page: Int = 0, isForceReFetch: Boolean = false)
    fun eventOrderStatusFiltered(tabName: String?)
    fun getProductShareUrl(
        productId: String,
        productTitle: String,
        productImageUrl: String,
        orderState: String?,
        entryPoint: String
    )
    fun clearFeatureToggleCache()
    fun eventOrderItemViewed(model: MobileMyOrderModel)
    fun eventProductAcceptClicked(page: String)
    fun eventLoginInitiate()
    fun eventWarrantyMyOrderClicked()
    fun eventOrderPointTagClicked(estimatedPoint: String?)

    fun getLoyaltyPointDescriptionHtml()

    fun fetchFeatureToggle()

    fun addToCart(productIds: List<AddCartRequest>)

    fun fetchNNClubWrapUpContent()

    fun fetchWarrantyTagExperimentInfo()

    fun eventMyOrderBookingClicked(orderNo: String, shipments: List<MyOrderShipmentModel>, bookingType: String)

    /**
     * Returns a LiveData of Loading, Success or Error for the given shipment id.
     */
    fun confirmShipmentItemsReceive(shipmentId: String): LiveData<ConfirmShipmentReceiveUiState>

    fun dismissNNClubWrapUpContent()
}
