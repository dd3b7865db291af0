/*
 * Shows FolderUri rows in FolderViewHolder cells. Each holder gets onFolderSelected when it is
 * created, and submitted lists are diffed with COMPARATOR.
 */
package com.zalvator.app.ui.media.image.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.ui.media.image.viewholder.FolderViewHolder
import com.zalvator.model.model.image.FolderUri

/**
 * The photo albums to pick from; a tap reports the album.
 */
class FolderAdapter(
    private val onFolderSelected: (FolderUri) -> Unit
) : ListAdapter<FolderUri, FolderViewHolder>(COMPARATOR) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = FolderViewHolder.from(parent, onFolderSelected)

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val COMPARATOR = object : DiffUtil.ItemCallback<FolderUri>() {
            // The same id keeps the same row, and any difference by == rebinds it, e.g. a folder
            // with a new count but the same id updates in place.
            override fun areItemsTheSame(oldItem: FolderUri, newItem: FolderUri) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: FolderUri, newItem: FolderUri) = oldItem == newItem
        }
    }
}
