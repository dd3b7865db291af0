/*
 * Shows the order details for a warranty: seller name, order number, order-placed date and
 * shipment date, each beside its label. bind copies the values from the model unchanged and builds
 * each label from a string resource followed by the colon resource. Instances come only from the
 * companion invoke, because the constructor is private.
 */
package com.zalvator.app.ui.warranty.detail.viewholder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemWarrantyDetailOrderInfoBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyDetailModel

@StabilityInferred(parameters = 0)
class WarrantyDetailOrderInfoViewHolder private constructor(
    private val binding: ItemWarrantyDetailOrderInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: ProductWarrantyDetailModel) = with(binding) {
        tvShop.text = item.seller.name
        // Label and colon are joined with no space between them, and the three labels below are
        // built the same way.
        tvShopLabel.text = "${getString(R.string.warranty_shop_name)}${getString(R.string.colon)}"
        tvOrderNumber.text = item.orderNo
        tvOrderNumberLabel.text =
            "${getString(R.string.warranty_order_id)}${getString(R.string.colon)}"
        // The invoice-date row shows orderPlacedDate.
        tvInvoice.text = item.orderPlacedDate
        tvInvoiceLabel.text =
            "${getString(R.string.warranty_invoice_date)}${getString(R.string.colon)}"
        // The received-on row shows shipmentDate.
        tvReceivedOn.text = item.shipmentDate
        tvReceivedOnLabel.text =
            "${getString(R.string.warranty_received_on)}${getString(R.string.colon)}"
    }

    companion object {
        /**
         * Factory that inflates the binding and wraps it, so callers can write
         * WarrantyDetailOrderInfoViewHolder(parent, attachToRoot).
         */
        operator fun invoke(parent: ViewGroup, attachToRoot: Boolean) =
            WarrantyDetailOrderInfoViewHolder(
                ItemWarrantyDetailOrderInfoBinding.inflate(
                    LayoutInflater.from(parent.context), parent.parent as ViewGroup?, attachToRoot
                )
            )
    }
}
