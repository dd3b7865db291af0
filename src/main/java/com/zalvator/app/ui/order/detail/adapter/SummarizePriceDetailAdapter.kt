/*
 * Shows a single price-summary row for one shipment. setItem stores the shipment and refreshes
 * only that row, which then binds the stored value.
 */
package com.zalvator.app.ui.order.detail.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.order.detail.viewholder.SummarizePriceDetailViewHolder
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel

@StabilityInferred(parameters = 0)
class SummarizePriceDetailAdapter : BaseAdapter<SummarizePriceDetailViewHolder>() {

    private var shipmentDetail: MobileOrderDetailShipmentModel? = null

    fun setItem(data: MobileOrderDetailShipmentModel) {
        shipmentDetail = data
        // Only position 0 is refreshed, because the count is fixed at one and there is a single
        // view type.
        notifyItemChanged(0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummarizePriceDetailViewHolder =
        SummarizePriceDetailViewHolder.from(parent)

    override fun onBindViewHolder(holder: SummarizePriceDetailViewHolder, position: Int) {
        holder.bind(shipmentDetail)
    }

    /**
     * Before setItem the row still exists and binds a null shipment.
     */
    override fun getItemCount(): Int = MAX_ROW

    override fun getItemViewType(position: Int): Int = 0

    companion object {
        const val MAX_ROW = 1
        const val MY_ORDER = 1
    }
}
