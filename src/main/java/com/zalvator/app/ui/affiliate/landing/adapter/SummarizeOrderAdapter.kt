/*
 * Turns one order into a flat list of rows, with a header row followed by a body row for each
 * seller. setItem groups shipments by sellerId. Each header gets the seller name, the summed
 * payment, the currency symbol and the full product count. Each body gets at most five product
 * images. getItemViewType reads each row's type, and onCreateViewHolder maps HEADER to the header
 * holder and any other type to the body holder.
 */
package com.zalvator.app.ui.affiliate.landing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.zalvator.app.ui.affiliate.landing.viewholder.SummarizeShopBodyViewHolder
import com.zalvator.app.ui.affiliate.landing.viewholder.SummarizeShopHeaderViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MobileOrderDetailModel
import com.zalvator.model.model.order.Summarize

class SummarizeOrderAdapter : RecyclerView.Adapter<ViewHolder>() {
    var items: List<Summarize> = emptyList()
        private set

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            Summarize.HEADER -> SummarizeShopHeaderViewHolder.from(parent)
            else -> SummarizeShopBodyViewHolder.from(parent)
        }
    }

    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves a position past the end of the list unbound instead of throwing.
        items.getOrNull(position)?.let { item ->
            when (holder) {
                is SummarizeShopHeaderViewHolder -> holder.bind(item)
                is SummarizeShopBodyViewHolder -> holder.bind(item)
            }
        }
    }

    fun setItem(items: MobileOrderDetailModel) {
        val result = mutableListOf<Summarize>()
        // groupBy keeps groups in the order their first shipment appears; shipments with a null
        // sellerId form one group of their own.
        items.shipments?.groupBy {
            it?.sellerId
        }?.forEach { group ->
            val shop = group.value.first()
            val totalAmount = group.value.sumOf { it?.payment?.totalAmount.toDefaultValue() }
            var productCount: Int
            val products = group.value.map { shipment ->
                shipment?.products?.map { product ->
                    Summarize.Item(imageUrl = product?.imageUrl)
                }.orEmpty()
            }.flatten().apply {
                // The count is captured before truncation, so the header reports every product,
                // not just the images shown.
                productCount = size
            }.let {
                // Show at most five images; the fifth one carries the count of the rest
                if (it.size > 5) {
                    // For example, 8 images keep the first 5, and the fifth is marked with more =
                    // 8 - 4 = 4. Exactly 5 images get no marker.
                    it.take(5)
                        .toMutableList()
                        .apply {
                            get(4).apply {
                                this.isMore = true
                                this.more = it.size - 4
                            }
                        }
                } else {
                    it
                }
            }
            result.add(
                Summarize(
                    type = Summarize.HEADER,
                    name = shop?.sellerName,
                    totalPrice = totalAmount,
                    currencySymbol = items.currencySymbol.toDefaultValue(
                        defaultValue = "฿"
                    ),
                    itemCount = productCount,
                )
            )
            result.add(Summarize(type = Summarize.BODY, item = products))
        }

        this.items = result
        // The whole list is replaced with no diff, so every row is redrawn.
        notifyDataSetChanged()
    }
}
