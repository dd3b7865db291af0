/*
 * Feeds a list of image strings to a pager, one page per string, and gives every holder the same
 * click callback.
 */
package com.zalvator.app.ui.ugc.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.ugc.detail.action.PostAction
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostImageViewHolder
import com.zalvator.extension.toDefaultValue

class UGCPostImageAdapter(
    private val onClick: ((PostAction) -> Unit)
) : RecyclerView.Adapter<UGCPostImageViewHolder>() {

    /**
     * Setting this does not notify observers, so it has to be assigned before the adapter is
     * attached or refreshed.
     */
    var items: List<String>? = null

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: UGCPostImageViewHolder, position: Int) {
        // Binds only when the list is non-null and holds a non-null entry at this position.
        items?.get(position)?.let {
            holder.bindContent(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UGCPostImageViewHolder {
        return UGCPostImageViewHolder.from(parent, onClick)
    }
}
