/*
 * Lists image sources as rows. setItem swaps the nullable string list and redraws every row, and
 * each bind passes the string at that position to loadImage for the row's image view.
 */
package com.zalvator.app.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ItemImageViewBinding
import com.zalvator.extension.toDefaultValue
import com.zalvator.style.util.extension.loadImage

@StabilityInferred(parameters = 0)
class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    @StabilityInferred(parameters = 0)
    class ViewHolder(val binding: ItemImageViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                return ViewHolder(ItemImageViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

        fun bind(sample: String) {
            sample.loadImage(binding.img)
        }
    }

    /**
     * Null until setItem is called; while null, the count comes from toDefaultValue applied to a
     * null size.
     */
    private var items: List<String>? = null
    override fun getItemCount(): Int = items?.size.toDefaultValue()

    fun setItem(items: List<String>?) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull leaves a row unbound when its position is past the end of the list.
        items?.getOrNull(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }
}
