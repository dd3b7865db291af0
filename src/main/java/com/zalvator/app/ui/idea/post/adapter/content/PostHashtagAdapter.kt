/*
 * Lists a post's hashtags, one row each, passing the click callback to every holder it creates.
 */
package com.zalvator.app.ui.idea.post.adapter.content

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.post.viewholder.content.PostHashtagViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class PostHashtagAdapter(
    private val onHashtagClicked: (model: IdeaHashTagModel) -> Unit
) : RecyclerView.Adapter<PostHashtagViewHolder>() {
    private var items: List<IdeaHashTagModel>? = null

    override fun getItemCount(): Int {
        // A null list still yields a count through toDefaultValue, so the adapter can exist before
        // setItem is called.
        return items?.size.toDefaultValue()
    }

    fun setItem(item: List<IdeaHashTagModel>?) {
        items = item
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PostHashtagViewHolder, position: Int) {
        // If the position falls outside the current list, getOrNull leaves the holder unbound
        // instead of throwing.
        items?.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHashtagViewHolder {
        return PostHashtagViewHolder.from(parent, onHashtagClicked)
    }
}
