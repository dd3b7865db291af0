/*
 * Holds the trailing add-image cell. It inflates the cell's binding and sends ImageAction.AddClick
 * to the shared callback when the card is tapped.
 */
package com.zalvator.app.ui.ugc.create.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemCreateUgcPostAddImageBinding
import com.zalvator.app.ui.ugc.create.action.ImageAction

class CreateUGCPostAddImageViewHolder(
    val binding: ItemCreateUgcPostAddImageBinding,
    internal val action: (ImageAction) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // The cell carries no per-item data, so the listener is set once here and never needs
        // rebinding.
        binding.cvAdd.setOnClickListener { action.invoke(ImageAction.AddClick) }
    }

    companion object {
        fun from(parent: ViewGroup, action: (ImageAction) -> Unit): CreateUGCPostAddImageViewHolder {
            // attachToParent is false because RecyclerView attaches item views itself.
            val binding = ItemCreateUgcPostAddImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CreateUGCPostAddImageViewHolder(binding, action)
        }
    }
}
