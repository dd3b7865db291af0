/*
 * Shows one row per post content entry, each bound with the shared tag-visibility flag, while
 * clicks reach the caller as IdeaPostAction values. Only isShowTag notifies on change.
 */
package com.zalvator.app.ui.idea.post.adapter.gellery2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.idea.post.viewholder.gallery2.PostImageV2ViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaPostDetailModel

class PostImagesAdapter(
    private val onClick: (IdeaPostAction) -> Unit
) : RecyclerView.Adapter<PostImageV2ViewHolder>() {

    /**
     * This is a plain field with no notify, so a newly assigned list shows only after something
     * else triggers a rebind or count query.
     */
    var items: List<IdeaPostDetailModel.PostContentModel>? = null
    var isShowTag: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items?.size.toDefaultValue()

    override fun onBindViewHolder(holder: PostImageV2ViewHolder, position: Int) {
        // A null items list binds nothing; otherwise the row gets its content and the current
        // isShowTag.
        items?.get(position)?.let { content ->
            holder.bindContent(content, isShowTag)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PostImageV2ViewHolder.from(parent, onClick)
}
