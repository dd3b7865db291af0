/*
 * Shows rooms as a single-select filter list. setItems replaces the rooms and the chosen id
 * together. Each bind hands the holder its room plus selectedId. A tap stores that room's id,
 * calls onItemSelected, then redraws all rows so both the old and new choice update.
 */
package com.zalvator.app.ui.idea.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.viewholder.FeedFilterViewHolder
import com.zalvator.model.model.category.RoomModel

class FeedFilterAdapter(
    val onItemSelected: (RoomModel) -> Unit
) : RecyclerView.Adapter<FeedFilterViewHolder>() {
    private val items: ArrayList<RoomModel> = arrayListOf()

    var selectedId: String? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items.size
    }

    fun setItems(items: List<RoomModel>, selectedId: String) {
        this.selectedId = selectedId
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedFilterViewHolder, position: Int) {
        val bindItem = items[position]
        holder.bind(bindItem, selectedId)
        holder.itemView.setOnClickListener {
            // Stored first, so the full refresh below binds every row against the new choice.
            selectedId = bindItem.id
            onItemSelected(bindItem)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedFilterViewHolder {
        return FeedFilterViewHolder.from(parent)
    }
}
