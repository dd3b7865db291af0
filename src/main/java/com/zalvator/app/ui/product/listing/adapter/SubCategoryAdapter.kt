/*
 * Lists sub-categories, collapsed to four rows until isShowAll is turned on. Changing isShowAll
 * first calls the onSwitchShowAll listener with the new value and then redraws. Taps on a view
 * holder are forwarded to onClick.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.SelectedSubCategoryViewHolder
import com.zalvator.model.model.category.SubCategoryModel

class SubCategoryAdapter(
    internal val onClick: (SubCategoryModel) -> Unit
) : RecyclerView.Adapter<SelectedSubCategoryViewHolder>() {

    var isShowAll: Boolean = false
        set(value) {
            field = value
            // The listener fires before the redraw. It fires on every assignment, even when the
            // value is unchanged.
            onSwitchShowAll?.invoke(value)
            notifyDataSetChanged()
        }
    var onSwitchShowAll: ((Boolean) -> Unit)? = null

    var items: List<SubCategoryModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    // Shows at most four items until all are requested
    override fun getItemCount(): Int {
        // For example, 6 items give 4 rows when collapsed and 6 when expanded, and 3 items give 3
        // rows either way. Exactly 4 items takes the else branch, which also gives 4.
        return if (isShowAll || items.size < 4) {
            items.size
        } else {
            4
        }
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onBindViewHolder(holder: SelectedSubCategoryViewHolder, position: Int) {
        // Positions never exceed the capped count, so getOrNull only guards against a list
        // replaced without a rebind.
        items.getOrNull(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectedSubCategoryViewHolder = SelectedSubCategoryViewHolder.from(parent) { item ->
        onClick(item)
    }

    companion object {
        const val VIEW_TYPE = R.layout.item_selected_sub_category
    }
}
