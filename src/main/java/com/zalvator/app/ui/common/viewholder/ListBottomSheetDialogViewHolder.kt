/*
 * Shows one choice of a bottom sheet list as a button and passes the tapped item to onItemSelect.
 */
package com.zalvator.app.ui.common.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemListBottomSheetDialogBinding
import com.zalvator.model.model.common.CustomBottomSheetDialogModel

/**
 * One choice of a list sheet; tapping it selects the item.
 */
class ListBottomSheetDialogViewHolder(
    val binding: ItemListBottomSheetDialogBinding,
    private val onItemSelect: ((CustomBottomSheetDialogModel) -> Unit?)?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CustomBottomSheetDialogModel) {
        // Label precedence is the wordRes string resource, then word, then name. For example, with
        // wordRes and word both null the button shows name.
        binding.btnChoice.text = item.wordRes?.let { itemView.context.getString(it) } ?: item.word ?: item.name
        item.iconRes?.let { binding.btnChoice.setIconResource(it) }
        // Whatever the listener returns is ignored. A null onItemSelect leaves the button without
        // effect.
        binding.btnChoice.setOnClickListener { onItemSelect?.invoke(item) }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onItemSelect: ((CustomBottomSheetDialogModel) -> Unit?)?,
        ): ListBottomSheetDialogViewHolder = ListBottomSheetDialogViewHolder(
            ItemListBottomSheetDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemSelect
        )
    }
}
