/*
 * Shows all conditions inside a single expandable row rather than one row per condition. There is
 * one row when the list has entries and none when it is null or empty. The whole list goes to that
 * holder's bind, and setItem replaces the list and rebinds.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.product.detail.viewholder.ExpandableConditionsViewHolder
import com.zalvator.model.model.product.detail.ConditionModel

class ExpandableConditionsAdapter(
    private val conditionClick: (ConditionModel) -> Unit,
) : RecyclerView.Adapter<ExpandableConditionsViewHolder>() {
    /**
     * Assigning this directly does not notify the adapter; setItem does.
     */
    var conditions: List<ConditionModel>? = null

    companion object {
        const val VIEW_TYPE = R.layout.view_product_expandable_conditions
    }

    override fun getItemCount(): Int {
        return if (conditions.isNullOrEmpty()) 0 else 1
    }

    override fun getItemViewType(position: Int) = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandableConditionsViewHolder {
        return ExpandableConditionsViewHolder.from(parent, conditionClick)
    }

    fun setItem(conditions: List<ConditionModel>?) {
        this.conditions = conditions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ExpandableConditionsViewHolder, position: Int) {
        // Passes the full list, not the item at position, to the single holder.
        conditions?.let {
            holder.bind(it)
        }
    }
}
