/*
 * Shows a list of room filter types as chips inside a single row. setData stores the list and
 * redraws, and each bind hands the whole list to that one holder, which reports chip changes
 * through onSeeMoreClicked.
 */
package com.zalvator.app.ui.style.landing.adapter

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.style.landing.filter.StyleRoomFilterType
import com.zalvator.app.ui.style.landing.viewholder.SelectedRoomTypeViewHolder

@StabilityInferred(parameters = 0)
class SelectedRoomTypeAdapter(
    private val onSeeMoreClicked: (StyleRoomFilterType) -> Unit
) : BaseAdapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE = R.layout.item_selected_room_type
    }

    /**
     * Setting this directly does not trigger the redraw that setData does.
     */
    var items: List<StyleRoomFilterType>? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is SelectedRoomTypeViewHolder) {
            holder.bind(items)
        }
    }

    fun setData(items: List<StyleRoomFilterType>? = null) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedRoomTypeViewHolder =
        SelectedRoomTypeViewHolder.from(parent, onSeeMoreClicked)

    /**
     * There is always one row, even for a null or empty list, because the holder draws every item
     * inside it.
     */
    override fun getItemCount() = 1

    override fun getItemViewType(position: Int) = VIEW_TYPE
}
