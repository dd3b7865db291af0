/*
 * Shows up to five review images, with a see-more marker on the last visible item when there are
 * more reviews than fit. Assigning items replaces the list and refreshes the whole adapter. Each
 * holder's click maps its position back to the items list.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import com.zalvator.app.R
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.product.detail.viewholder.ReviewImagesViewHolder
import com.zalvator.model.model.product.review.ReviewModel

class ReviewImagesAdapter(
    internal val onClick: (List<ReviewModel>, Int) -> Unit,
    private val onClickSeeMore: (Unit) -> Unit
) : BaseAdapter<ReviewImagesViewHolder>() {

    var items = emptyList<ReviewModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * For example, 8 items show 5 and 3 items show 3.
     */
    override fun getItemCount() = items.size.coerceAtMost(MAX_ITEM)


    override fun onBindViewHolder(holder: ReviewImagesViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        items.getOrNull(position)?.apply {
            // True only at position 4 when there are more than five items: with 6 items position 4
            // shows see more, and with exactly 5 it does not.
            val isShowSeeMore = position >= (MAX_ITEM - 1) && items.size > MAX_ITEM
            holder.bind(this, isShowSeeMore, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReviewImagesViewHolder.from(
            parent,
            { position -> onClick(items, position) },
            onClickSeeMore
        )

    companion object {
        const val VIEW_TYPE = R.layout.item_review_image_overview
        const val MAX_ITEM = 5
    }
}
