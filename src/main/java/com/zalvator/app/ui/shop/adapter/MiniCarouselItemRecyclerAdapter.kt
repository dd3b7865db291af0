/*
 * Plain RecyclerView adapter for the cards inside a mini carousel, one MiniCarouselItemViewHolder
 * per item. Replacing items redraws the whole list. Each bind fills the card, reports it through
 * onTrigger and attaches a delayed click listener that passes the item and its position to
 * onClick.
 */
package com.zalvator.app.ui.shop.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.shop.viewholder.MiniCarouselItemViewHolder
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.notification.BrazeNotificationModel

class MiniCarouselItemRecyclerAdapter(
    private val onClick: (item: BrazeNotificationModel, position: Int) -> Unit,
    private val onTrigger: (item: BrazeNotificationModel) -> Unit,
) : RecyclerView.Adapter<MiniCarouselItemViewHolder>() {

    var items: List<BrazeNotificationModel> = emptyList()
        set(value) {
            field = value
            // The whole list is rebound because no per-item diff is computed.
            notifyDataSetChanged()
        }

    // Shows at most five items
    override fun getItemCount(): Int {
        // Example: seven items give 5 rows, three items give 3, so position stays inside items.
        if (items.size > 4) {
            return 5
        } else {
            return items.size
        }
    }

    override fun onBindViewHolder(holder: MiniCarouselItemViewHolder, position: Int) {
        holder.bind(items[position])
        // Runs on each bind, so scrolling a card back into view reports it again.
        onTrigger(items[position])
        // The listener reads items at click time using the position captured in this bind.
        holder.itemView.setOnDelayClickable {
            onClick(items[position], position)
        }
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MiniCarouselItemViewHolder = MiniCarouselItemViewHolder.from(parent)

    companion object {
        const val VIEW_TYPE = R.layout.item_mini_carousel
    }
}
