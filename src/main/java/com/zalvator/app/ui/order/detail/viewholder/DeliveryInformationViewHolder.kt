/*
 * Fills a delivery card from one shipment. The buyer block comes from either the shipping address
 * or the warehouse address, and the seller block comes from the shipping detail and is shown or
 * hidden by pickup state. from inflates the layout and passes an optional see-detail callback,
 * which bind attaches to the see-more button. Any block whose source data is null is left
 * unchanged, so a recycled holder keeps its earlier contents there.
 */
package com.zalvator.app.ui.order.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ViewDeliveryInformationBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.applyFormat
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.style.util.extension.loadImage

@StabilityInferred(parameters = 0)
class DeliveryInformationViewHolder(
    private val binding: ViewDeliveryInformationBinding,
    private val onClickSeeDetail: ((MobileOrderDetailShipmentModel) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: MobileOrderDetailShipmentModel?) = with(binding) {
        // The callback is optional: with none set, a tap does nothing. A null shipment is passed
        // as a default-constructed model.
        btnSeeMore.setOnDelayClickable {
            onClickSeeDetail?.invoke(data ?: MobileOrderDetailShipmentModel())
        }
        // shipmentInfo may be null, which is why every block below starts with this?.
        with(data?.shipmentInfo) {
            // Buyer
            this?.shippingAddress?.apply {
                loadImage(iconUrl, ivCustomerShipping)
                binding.tvNameCustomer.text = fullName
                binding.tvPhoneCustomer.isVisible = true
                binding.tvPhoneCustomer.text = phoneNo.applyFormat(getString(R.string.bucket))
                binding.tvAddressCustomer.text = address
            } ?: this?.warehouseAddress?.apply {
                loadImage(iconUrl, ivCustomerShipping)
                binding.tvNameCustomer.text =
                    warehouseName.applyFormat(getString(R.string.my_order_detail_shop_name))
                // The phone is hidden for warehouse addresses; the shipping address branch shows
                // it again.
                binding.tvPhoneCustomer.isVisible = false
                binding.tvAddressCustomer.text = addressLine1
            }

            // Seller
            this?.shippingDetail?.apply {
                // Example: a warehouse pickup with isWarehousePickupAndNotPlaced false gives
                // false, while a non-warehouse pickup gives true whatever the flag.
                val condition = !isWarehousePickup() || data?.isWarehousePickupAndNotPlaced == true
                // When the condition is false, the seller block, line and see-more button are
                // hidden.
                if (condition) {
                    layoutSeller.isVisible = true
                    viewLine.isVisible = true
                    loadImage(iconUrl, ivSellerShipping)
                    tvTypeToShip.text = title
                    tvAddressSeller.run {
                        // A null or empty description hides its text view instead of showing a
                        // blank line, and the carrier line below follows the same rule.
                        isVisible = description.isNullOrEmpty().not()
                        text = description
                    }
                    tvSellerCarrier.run {
                        isVisible = carrierName.isNullOrEmpty().not()
                        text =
                            carrierName.applyFormat(getString(R.string.my_order_detail_order_carrier_by))
                    }
                    // A null isViewDetail counts as false and hides the button.
                    btnSeeMore.isVisible = this.isViewDetail == true
                } else {
                    layoutSeller.isVisible = false
                    viewLine.isVisible = false
                    btnSeeMore.isVisible = false
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClickSeeDetail: ((MobileOrderDetailShipmentModel) -> Unit)? = null
        ): DeliveryInformationViewHolder {
            val binding = ViewDeliveryInformationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DeliveryInformationViewHolder(binding, onClickSeeDetail)
        }
    }
}
