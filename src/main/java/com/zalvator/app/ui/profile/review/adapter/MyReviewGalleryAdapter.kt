/*
 * Lists image strings in a nested RecyclerView and binds each cell to its string and position. A
 * tap is reported to onClick as that position. Assigning a new list redraws every cell at once.
 */
package com.zalvator.app.ui.profile.review.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.profile.review.viewholder.MyReviewGalleryViewHolder

class MyReviewGalleryAdapter(private val onClick: (position: Int) -> Unit) :
    RecyclerView.Adapter<MyReviewGalleryViewHolder>() {

    var items: List<String> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The whole list is redrawn only when a new list is assigned; changing a mutable list
            // in place sends no notification.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MyReviewGalleryViewHolder, position: Int) {
        // getOrNull skips binding for a position past the end of items.
        items.getOrNull(position)?.let {
            holder.bind(item = it, index = position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReviewGalleryViewHolder {
        return MyReviewGalleryViewHolder.from(parent = parent, onClick = onClick)
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_my_review_gallery
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE
    
}
