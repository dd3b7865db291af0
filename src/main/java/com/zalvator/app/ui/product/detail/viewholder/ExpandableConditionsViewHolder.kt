/*
 * Hosts a nested list of conditions inside one outer row and passes each inner row's click
 * straight to conditionClick. The inner ConditionsAdapter is created once per holder and attached
 * in init, so bind only swaps its items. A view-tree listener asks the outer item to lay out again
 * once the inner list has a real height.
 */
package com.zalvator.app.ui.product.detail.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewProductExpandableConditionsBinding
import com.zalvator.app.ui.product.detail.adapter.ConditionsAdapter
import com.zalvator.app.util.extensions.observeViewTree
import com.zalvator.model.model.product.detail.ConditionModel

class ExpandableConditionsViewHolder(
    val binding: ViewProductExpandableConditionsBinding,
    private val conditionClick : (ConditionModel)->Unit
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = ConditionsAdapter(onItemClicked = conditionClick)

    init {
        with(binding.rvContent) {
            this.adapter = this@ExpandableConditionsViewHolder.adapter
            observeViewTree {
                // case that the layout is not render on the screen (height == 0)
                if (height == 0) {
                    return@observeViewTree
                }
                // Re-measuring itemView lets the outer row grow to fit the inner list after its
                // rows have been laid out.
                itemView.requestLayout()
            }
        }
    }

    fun bind(conditions: List<ConditionModel>) {
        adapter.setItem(conditions)
    }

    companion object {
        fun from(
            parent: ViewGroup,
            conditionClick: (ConditionModel) -> Unit
        ) = ExpandableConditionsViewHolder(
            binding = ViewProductExpandableConditionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), conditionClick = conditionClick
        )
    }
}
