/*
 * Pages a list of order items into a RecyclerView with a single row layout. Each row holder shares
 * the click callback passed to the constructor. DiffUtil treats two rows as the same item only
 * when order, shipment and product ids all match. Their contents are compared with the model's
 * equals.
 */
package com.zalvator.app.ui.affiliate.landing.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvator.app.R
import com.zalvator.app.ui.affiliate.landing.click.MyOrderClick
import com.zalvator.app.ui.affiliate.landing.viewholder.MyOrderItemsViewHolder
import com.zalvator.model.model.order.OrderShopItemDisplayModel

class MyOrderItemsAdapter(
    private val onClick: (MyOrderClick) -> Unit,
) : PagingDataAdapter<OrderShopItemDisplayModel, MyOrderItemsViewHolder>(
    ORDER_SHOP_ITEM_DISPLAY_COMPARATOR
) {
    companion object {
        const val VIEW_TYPE = R.layout.item_my_order_items

        val ORDER_SHOP_ITEM_DISPLAY_COMPARATOR =
            object : DiffUtil.ItemCallback<OrderShopItemDisplayModel>() {
                override fun areItemsTheSame(
                    oldItem: OrderShopItemDisplayModel,
                    newItem: OrderShopItemDisplayModel
                ): Boolean {
                    // The same product appearing in two shipments therefore counts as two separate
                    // rows.
                    return oldItem.orderId == newItem.orderId
                            && oldItem.shipmentId == newItem.shipmentId
                            && oldItem.productId == newItem.productId
                }

                override fun areContentsTheSame(
                    oldItem: OrderShopItemDisplayModel,
                    newItem: OrderShopItemDisplayModel
                ): Boolean {
                    return oldItem == newItem
                }
            }
    }

    /**
     * Returns null when the adapter is empty. Otherwise it defers to getItem, which gives null for
     * unloaded placeholders and can trigger a page load.
     */
    fun getItemByPosition(position: Int): OrderShopItemDisplayModel? {
        return if (itemCount > 0) {
            getItem(position)
        } else {
            null
        }
    }

    override fun onBindViewHolder(holder: MyOrderItemsViewHolder, position: Int) {
        // Placeholder rows, where getItem is null, are left unbound.
        getItem(position)?.apply {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MyOrderItemsViewHolder {
        return MyOrderItemsViewHolder.from(parent, onClick)
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the only view type, so every row uses the same holder.
        return VIEW_TYPE
    }
}
