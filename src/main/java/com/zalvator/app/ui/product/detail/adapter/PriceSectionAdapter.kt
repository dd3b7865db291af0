/*
 * Holds the state for one price section row and passes it all to the view holder on each bind. The
 * row count is one only after init receives a non-null product. Setters called before that store
 * their values, and those values show on the first bind. Every setter writes its field and then
 * notifies a change to row 0, or to the whole data set. onBindViewHolder passes every field to
 * PriceSectionViewHolder.bind in a single call. The constructor callbacks and the guest flag reach
 * the holder only once, when it is created.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.PriceSectionViewHolder
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.bestprice.ProductBestPriceModel
import com.zalvator.model.model.product.detail.InstallationItemModel
import com.zalvator.model.model.product.shipping.DeliveryOptionModel
import com.zalvator.model.model.service.installer.ServicePriceItemModel

class PriceSectionAdapter(
    private val updateQuantity: (Long, TextView) -> Unit,
    private val onActionUpdateQuantity: (Long, Int) -> Unit,
    private val openAddressSelector: () -> Unit,
    private val openShippingSelector: () -> Unit,
    private val feeSample: (String, Long) -> Unit,
    private val isGuestMode: Boolean = false,
    private val isShowSectionInformation: Boolean = false
) : RecyclerView.Adapter<PriceSectionViewHolder>() {

    private var product: ProductModel? = null
    private var deliveryOption: DeliveryOptionModel? = null
    /**
     * Starts at 0 and is set by init, saveQuantity and updateQuantity.
     */
    private var quantity: Long = 0
    private var address: AddressModel? = null
    private var servicePrice: ServicePriceItemModel? = null
    /**
     * True after init and false after updateQuantity. saveQuantity leaves it unchanged, so the
     * holder can tell which of the two calls supplied the current quantity.
     */
    private var isQuantityFromProduct = false
    private var serviceBookingEnabled = false
    private var installationItem: InstallationItemModel? = null
    private var bestPriceItem: ProductBestPriceModel? = null
    /**
     * Cleared by saveQuantity and set by setBestPriceItem, whose default sets it to true.
     */
    private var isFinalPriceUpdated: Boolean = false
    private var area: Double = 0.0
    private var isOutOfCoverageArea: Boolean = false

    override fun getItemViewType(position: Int) = VIEW_TYPE
    /**
     * At most one row: zero while product is null, including after init is called with a null
     * product.
     */
    override fun getItemCount() = if (product == null) 0 else 1

    fun init(
        product: ProductModel?,
        quantity: Long,
        isServiceBookingEnabled: Boolean = false,
        installationServiceItem: InstallationItemModel? = null
    ) {
        this.quantity = quantity
        this.product = product
        this.installationItem = installationServiceItem
        this.isQuantityFromProduct = true
        this.serviceBookingEnabled = isServiceBookingEnabled
        // Refreshes the whole set because the row can appear or disappear when product changes
        // between null and non-null.
        notifyDataSetChanged()
    }

    fun isInstall(installationItem: InstallationItemModel?) {
        this.installationItem = installationItem
        notifyItemChanged(0)
    }

    fun saveQuantity(quantity: Long) {
        this.quantity = quantity
        // Saving a quantity drops the best price item and the final-price flag, so the row binds
        // without them until setBestPriceItem runs again.
        this.bestPriceItem = null
        this.isFinalPriceUpdated = false
        notifyItemChanged(0)
    }

    fun setBestPriceItem(
        itemBestPrice: ProductBestPriceModel? = null,
        isUpdatedFinalPrice: Boolean = true
    ) {
        this.bestPriceItem = itemBestPrice
        this.isFinalPriceUpdated = isUpdatedFinalPrice
        notifyDataSetChanged()
    }

    fun updateAddress(address: AddressModel?) {
        this.address = address
        notifyItemChanged(0)
    }

    fun updateArea(area: Double) {
        this.area = area
        notifyItemChanged(0)
    }

    fun updateDeliveryOption(deliveryOption: DeliveryOptionModel?) {
        this.deliveryOption = deliveryOption
        notifyItemChanged(0)
    }

    fun updateOutOfCoverageArea(status: Boolean) {
        this.isOutOfCoverageArea = status
        notifyItemChanged(0)
    }

    fun updateQuantity(quantity: Long) {
        this.quantity = quantity
        isQuantityFromProduct = false
        // Like saveQuantity, this drops the best price item, but it keeps isFinalPriceUpdated as
        // it was and also clears isQuantityFromProduct.
        this.bestPriceItem = null
        notifyItemChanged(0)
    }

    fun updateServiceBooking(enabled: Boolean) {
        serviceBookingEnabled = enabled
        notifyItemChanged(0)
    }

    fun updateServicePrice(servicePrice: ServicePriceItemModel) {
        this.servicePrice = servicePrice
        // Also writes the price into the current installation item, if there is one, so the holder
        // sees it through both servicePrice and installationItem. With no installation item, only
        // the field changes.
        installationItem?.servicePriceModel = servicePrice
        notifyItemChanged(0)
    }

    override fun onBindViewHolder(holder: PriceSectionViewHolder, position: Int) {
        // The literal false in the ninth slot is the same on every bind from this adapter.
        holder.bind(
            product,
            deliveryOption,
            address,
            servicePrice,
            quantity,
            area,
            isQuantityFromProduct,
            isShowSectionInformation,
            false,
            serviceBookingEnabled,
            installationItem,
            bestPriceItem,
            isFinalPriceUpdated,
            isOutOfCoverageArea
        )
    }

    /**
     * The callbacks and isGuestMode are fixed when a holder is created, so a reused holder keeps
     * the values it was built with.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PriceSectionViewHolder.from(
            parent,
            updateQuantity,
            onActionUpdateQuantity,
            openAddressSelector,
            openShippingSelector,
            feeSample,
            isGuestMode
        )

    companion object {
        // The layout id doubles as the view type, and getItemViewType returns it for the single
        // row.
        const val VIEW_TYPE = R.layout.item_price_section
    }
}
