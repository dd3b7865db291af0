/*
 * Renders bottom sheet content from a list of models, where each model's type field picks its
 * holder. Type 0 builds a question holder wired to onClick, and any other type builds a list
 * holder wired to onItemSelect. setItem replaces the list and rebinds all rows. Both callbacks are
 * nullable and are passed to the holders as they are.
 */
package com.zalvator.app.ui.common.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.common.viewholder.ListBottomSheetDialogViewHolder
import com.zalvator.app.ui.common.viewholder.QuestionBottomSheetDialogViewHolder
import com.zalvator.model.model.common.CustomBottomSheetDialogModel

class CustomBottomSheetDialogAdapter(
    private val onClick: (() -> Unit?)?,
    private val onItemSelect: ((CustomBottomSheetDialogModel) -> Unit?)?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<CustomBottomSheetDialogModel> = emptyList()

    override fun getItemCount() = items.size

    /**
     * The model's type doubles as the view type, so rows of different types get separate holder
     * pools.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                QuestionBottomSheetDialogViewHolder.from(parent, onClick)
            }

            else -> {
                ListBottomSheetDialogViewHolder.from(parent, onItemSelect)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getOrNull skips binding when the position is out of range instead of throwing.
        items.getOrNull(position)?.let {
            if (holder is QuestionBottomSheetDialogViewHolder) {
                holder.bind(it)
            } else if (holder is ListBottomSheetDialogViewHolder) {
                holder.bind(it)
            }
        }
    }

    fun setItem(items: List<CustomBottomSheetDialogModel>) {
        this.items = items
        notifyDataSetChanged()
    }
}
