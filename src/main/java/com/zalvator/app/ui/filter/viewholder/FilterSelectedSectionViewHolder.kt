/*
 * Shows one chosen product filter as a chip with a cancel icon. from() inflates the chip layout.
 * bind() sets the chip text from the filter title. Tapping the icon hands the bound item back
 * through onCanceled.
 */
package com.zalvator.app.ui.filter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.databinding.ViewChipCancelableBinding
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

class FilterSelectedSectionViewHolder(
    val binding: ViewChipCancelableBinding,
    val onCanceled: (SelectedProductFilterModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup, onCanceled: (SelectedProductFilterModel) -> Unit): FilterSelectedSectionViewHolder {
            val binding = ViewChipCancelableBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return FilterSelectedSectionViewHolder(binding, onCanceled)
        }
    }

    fun bind(item: SelectedProductFilterModel) {
        // Range titles starting at "0-" or ending with "-*" are rewritten as lower/upper bound text
        if (item.filterQuery?.type == "range" || item.filterQuery?.type == "step") {
            // replaceBefore drops everything before the first ": ", so "Price: 0-500" becomes ":
            // 0-500" and matches. A title with no ": " is kept whole and matches only if it starts
            // with ": 0-".
            if (item.filterTitle?.replaceBefore(": ","")?.startsWith(": 0-") == true){
                // replace swaps every "0-" in the title, not just the one after the colon.
                binding.tvText.text = item.filterTitle?.replace("0-","\u0e15\u0e48\u0e33\u0e01\u0e27\u0e48\u0e32 ")
            }else if (item.filterTitle?.endsWith("-*")==true){
                binding.tvText.text = item.filterTitle?.replace("-*"," \u0e02\u0e36\u0e49\u0e19\u0e44\u0e1b")
            }else{
                binding.tvText.text = item.filterTitle
            }
        }else{
            binding.tvText.text = item.filterTitle
        }

        // The listener is set again on each bind, so a recycled holder reports the item it shows
        // now.
        binding.imgCancel.setOnClickListener {
            onCanceled.invoke(item)
        }
    }
}
