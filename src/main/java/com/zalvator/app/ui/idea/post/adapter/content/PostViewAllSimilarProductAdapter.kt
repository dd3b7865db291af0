/*
 * Shows a single view-all row for similar products. Its only behaviour is the onClicked callback
 * handed to its holder; no bind method is overridden, so the row carries no data.
 */
package com.zalvator.app.ui.idea.post.adapter.content

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.idea.post.viewholder.content.PostViewAllSimilarProductViewHolder

class PostViewAllSimilarProductAdapter(
    private val onClicked: () -> Unit
) : BaseAdapter<PostViewAllSimilarProductViewHolder>() {
    companion object {
        @LayoutRes
        const val VIEW_TYPE = R.layout.view_all_similar_product
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PostViewAllSimilarProductViewHolder {
        return PostViewAllSimilarProductViewHolder.from(parent, onClicked)
    }

    override fun getItemCount(): Int {
        return 1
    }

    /**
     * The layout resource id doubles as the view type.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
