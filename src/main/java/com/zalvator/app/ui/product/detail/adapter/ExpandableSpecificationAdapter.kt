/*
 * Shows a single specification row once setItem supplies a model, and nothing before that. The
 * title and click callback are handed to the holder when it is created, so they stay fixed for the
 * adapter's lifetime, while the model is rebound on each bind.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.ExpandableSpecificationViewHolder
import com.zalvator.model.model.product.specification.ProductSpecificationPagingModel

class ExpandableSpecificationAdapter(
    val title: String,
    private val onClickExpandable: () -> Unit,
) : RecyclerView.Adapter<ExpandableSpecificationViewHolder>() {

    companion object {
        /**
         * The layout resource ID doubles as the view type, so it does not clash with the view type
         * of another layout.
         */
        const val VIEW_TYPE = R.layout.view_product_expandable_specification
    }

    private var item: ProductSpecificationPagingModel? = null

    override fun getItemCount() = if (item != null) 1 else 0

    override fun getItemViewType(position: Int) = VIEW_TYPE

    fun setItem(item: ProductSpecificationPagingModel) {
        this.item = item
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExpandableSpecificationViewHolder, position: Int) {
        item?.also {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableSpecificationViewHolder {
        return ExpandableSpecificationViewHolder.from(parent, title, onClickExpandable)
    }
}
