/*
 * Shows one popular service as an image and a title. Taps on the item layout go to the
 * onSelectedService callback passed to from at creation.
 */
package com.zalvator.app.ui.service.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemPopularServiceBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.service.installer.PopularDetailModel
import com.zalvator.style.util.extension.loadImage

class PopularServiceViewHolder(
    private val binding: ItemPopularServiceBinding,
    private val onSelectedService: (PopularDetailModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PopularDetailModel) {

        // The same profile placeholder drawable is passed in both drawable slots.
        loadImage(item.imageUrl, binding.ivItem, R.drawable.ic_profile_placeholder, R.drawable.ic_profile_placeholder)

        binding.tvTitle.text = item.title

        // The listener is replaced on each bind, so a recycled holder reports the item it
        // currently shows and not an earlier one.
        binding.layoutItem.setOnDelayClickable {
            onSelectedService.invoke(item)
        }
    }
    companion object {
        fun from(
            parent: ViewGroup,
            onSelectedService: (PopularDetailModel) -> Unit
        ): PopularServiceViewHolder {
            val binding = ItemPopularServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return PopularServiceViewHolder(binding, onSelectedService)
        }
    }
}
