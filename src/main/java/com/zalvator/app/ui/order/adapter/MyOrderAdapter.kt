/*
 * Adapters for the order screens: this one pages order rows through a PagingDataAdapter. Four
 * flags live on the adapter; each setter rebinds every row. Two flags are copied into every bound
 * row model. The other two are given to view holders only when they are created. The view type
 * encodes those two so that changing them makes RecyclerView build new holders.
 */
package com.zalvator.app.ui.order.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvator.app.R
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderViewHolder
import com.zalvator.model.model.order.MobileMyOrderModel
import com.zalvator.model.model.order.TabMyOrderState

class MyOrderAdapter(
    orderState: TabMyOrderState,
    private val onClicked: ((MyOrderClick) -> Unit)? = null
) : PagingDataAdapter<MobileMyOrderModel, MyOrderViewHolder>(Comparator_MyOrderPaging) {

    /**
     * Copied into each row's model on bind, so a full rebind is enough for it to take effect.
     */
    var isAffiliateEnabled: Boolean = false
        set(value) { field = value
            notifyDataSetChanged() }

    var isShowWarrantyTag: Boolean = false
        set(value) { field = value
            notifyDataSetChanged() }

    var isServiceBookingEnabled: Boolean = false
        set(value) { field = value
            // Passed to view holders only at creation; the view type follows it so rows are
            // recreated after a change.
            notifyDataSetChanged() }

    /**
     * Defaults to on; it feeds both the view type and holder creation.
     */
    var isFeatureFlagDeliveryBooking: Boolean = true
        set(value) { field = value
            notifyDataSetChanged() }

    /**
     * Returns null only when the list is empty; otherwise it delegates to getItem, which can also
     * return null for a placeholder.
     */
    fun getItemByPosition(position: Int): MobileMyOrderModel? = if (itemCount > 0) {
        getItem(position)
    } else {
        null
    }

    override fun onBindViewHolder(holder: MyOrderViewHolder, position: Int) {
        // A null item leaves the holder as it was.
        getItem(position)?.also { item ->
            holder.bind(
                MyOrderAdapterModel(
                    isAffiliateEnabled = isAffiliateEnabled,
                    isShowWarrantyTag = isShowWarrantyTag,
                    bindItem = item
                )
            )
            // The first row gets false and every later row gets true.
            holder.lastItemHarderSpec(position != 0)
        }
    }

    /**
     * Packs both creation-time flags into 0 to 3, e.g. service booking on and delivery booking off
     * gives 1, both on gives 3, so holders built under other flags are not reused.
     */
    override fun getItemViewType(position: Int): Int =
        (if (isServiceBookingEnabled) 1 else 0) + (if (isFeatureFlagDeliveryBooking) 2 else 0)

    /**
     * viewType is not read; the current flags are passed straight to the new holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrderViewHolder = MyOrderViewHolder
        .from(
            parent,
            isServiceBookingEnabled = isServiceBookingEnabled,
            isFeatureFlagDeliveryBooking = isFeatureFlagDeliveryBooking,
            onClicked = onClicked
        )

    companion object {

        // Both checks use equals, so an order whose fields change counts as a different item and
        // is removed and inserted rather than updated in place.
        val Comparator_MyOrderPaging = object : DiffUtil.ItemCallback<MobileMyOrderModel>() {
            override fun areItemsTheSame(oldItem: MobileMyOrderModel, newItem: MobileMyOrderModel): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MobileMyOrderModel,
                newItem: MobileMyOrderModel
            ): Boolean {
                return oldItem == newItem
            }
        }

        const val VIEW_TYPE = R.layout.view_my_order
    }
}
