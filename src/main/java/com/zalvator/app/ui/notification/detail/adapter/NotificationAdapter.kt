/*
 * Shows notifications in a RecyclerView, choosing a row layout for each item and passing bound
 * items to the caller's lambdas. getItemViewType maps each item to a layout id, and
 * onCreateViewHolder turns that id into a promotion or order holder. onBindViewHolder then fills
 * the holder and fires onTrigger. onPromotionClick goes only to promotion rows and onOrderClick
 * only to order rows.
 */
package com.zalvator.app.ui.notification.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.notification.detail.viewholder.OrderNotificationViewHolder
import com.zalvator.app.ui.notification.detail.viewholder.PromotionNotificationViewHolder
import com.zalvator.model.model.notification.BrazeNotificationModel
import com.zalvator.model.model.notification.NotificationModel

class NotificationAdapter constructor(
    val onPromotionClick: (item: BrazeNotificationModel, containerSize: Int) -> Unit,
    val onOrderClick: (item: BrazeNotificationModel) -> Unit,
    val onTrigger: (item: BrazeNotificationModel) -> Unit,
) :
    ListAdapter<NotificationModel, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<NotificationModel>() {
            override fun areItemsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                // Rows are the same entry when their ids match, so a reordered list moves existing
                // rows instead of recreating them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                // Contents count as unchanged while createdAt matches, so a change to another
                // field alone, such as isClicked, does not rebind the row.
                return oldItem.createdAt == newItem.createdAt
            }
        }
    ) {

    // Only PROMOTION Braze items get the promotion layout; every other Braze type maps to the
    // order layout, and any non-Braze model maps to the community id.
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position)) {
            is BrazeNotificationModel ->  {
                when (item.type) {
                    BrazeNotificationModel.Type.PROMOTION -> VIEW_TYPE_PROMOTION
                    else -> VIEW_TYPE_ORDER
                }
            }
            else -> VIEW_TYPE_COMMUNITY
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            when (item) {
                is BrazeNotificationModel -> {
                    when {
                        holder is PromotionNotificationViewHolder -> {
                            holder.bind(item)
                            // onTrigger runs on every bind, so it can fire again for the same item
                            // when a recycled row scrolls back into view.
                            onTrigger.invoke(item)
                        }

                        holder is OrderNotificationViewHolder -> {
                            holder.bind(item)
                            onTrigger.invoke(item)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // The community id falls into the else branch along with the order id, so it also gets
            // an order holder.
            VIEW_TYPE_PROMOTION -> PromotionNotificationViewHolder.from(
                parent,
                onPromotionClick
            )

            else -> OrderNotificationViewHolder.from(parent, onOrderClick)

        }

    companion object {
        /**
         * View types are layout resource ids, which keeps them distinct without a separate
         * numbering.
         */
        const val VIEW_TYPE_PROMOTION = R.layout.item_notification_promotion
        const val VIEW_TYPE_ORDER = R.layout.item_notification_order
        const val VIEW_TYPE_COMMUNITY = R.layout.item_notification_community
    }
}
