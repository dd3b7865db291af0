/*
 * Feeds a paged list of review rows into a RecyclerView. Each item is a Pair: isAllItemLoaded
 * reads the Int half, and the holder displays the ReviewModel half. onCreateViewHolder gives every
 * MyReviewViewHolder the three click callbacks. onBindViewHolder passes it only the model.
 */
package com.zalvator.app.ui.profile.review.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.zalvator.app.R
import com.zalvator.app.ui.profile.review.viewholder.MyReviewViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.review.ReviewModel

class MyReviewAdapter(
    private val onImageClick: (Pair<Int, ReviewModel>) -> Unit,
    private val onProductClick: (sku: String) -> Unit,
    private val onSellerClick: (sellerID: String) -> Unit,
) :
    PagingDataAdapter<Pair<Int, ReviewModel>, MyReviewViewHolder>(MY_REVIEW_COMPARATOR) {

    /**
     * Returns null only when the adapter is empty. Any other position goes straight to getItem,
     * which can also yield null for an unloaded slot.
     */
    fun getItemByPosition(position: Int): Pair<Int, ReviewModel>? {
        return if (this.itemCount > 0) getItem(position) else null
    }

    /** True when the count carried by the first item does not exceed the loaded item count */
    fun isAllItemLoaded(): Boolean {
        return if (this.itemCount > 0) {
            // Only the first item's Int is read, as the expected total. For example, first = 40
            // with 20 rows loaded gives false; once 40 rows are loaded it gives true.
            getItem(0)?.first.toDefaultValue() <= this.itemCount
        } else {
            // An empty adapter is reported as fully loaded.
            true
        }
    }

    override fun onBindViewHolder(holder: MyReviewViewHolder, position: Int) {
        val item = getItem(position)
        item?.let {
            // A null item leaves the holder as it is. The Int half of the pair never reaches the
            // row.
            holder.bind(it.second)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyReviewViewHolder {
        return MyReviewViewHolder.from(
            parent = parent,
            onClick = onImageClick,
            onProductClick = onProductClick,
            onSellerClick = onSellerClick
        )
    }

    companion object {
        val MY_REVIEW_COMPARATOR = object : DiffUtil.ItemCallback<Pair<Int, ReviewModel>>() {
            override fun areItemsTheSame(
                oldItem: Pair<Int, ReviewModel>,
                newItem: Pair<Int, ReviewModel>
            ): Boolean {
                // Rows are matched by the review's objectId alone, so the Int half plays no part
                // in identity.
                return oldItem.second.objectId == newItem.second.objectId
            }

            override fun areContentsTheSame(
                oldItem: Pair<Int, ReviewModel>,
                newItem: Pair<Int, ReviewModel>
            ): Boolean {
                // Rebinding depends on ReviewModel equality only; a change in just the Int half
                // does not redraw a row.
                return oldItem.second == newItem.second
            }
        }
        /**
         * The layout resource id doubles as the adapter's single view type.
         */
        const val VIEW_TYPE = R.layout.item_my_review
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE
}
