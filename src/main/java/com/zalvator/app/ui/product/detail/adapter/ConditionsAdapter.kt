/*
 * Shows one row per ConditionModel and forwards each row's clicks to onItemClicked. setItem
 * replaces the whole list and rebinds every row.
 */
package com.zalvator.app.ui.product.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.product.detail.viewholder.ConditionsViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.detail.ConditionModel

class ConditionsAdapter(
    val onItemClicked: (ConditionModel) -> Unit,
) : RecyclerView.Adapter<ConditionsViewHolder>() {
    /**
     * Assigning this directly does not notify the adapter; setItem does.
     */
    var conditions: List<ConditionModel>? = null

    override fun getItemCount(): Int {
        return conditions?.size.toDefaultValue()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConditionsViewHolder {
        return ConditionsViewHolder.from(parent, onItemClicked)
    }

    fun setItem(conditions: List<ConditionModel>?) {
        this.conditions = conditions
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ConditionsViewHolder, position: Int) {
        // getOrNull skips binding when the position lies outside the current list.
        conditions?.getOrNull(position)?.let(holder::bind)
    }
}
