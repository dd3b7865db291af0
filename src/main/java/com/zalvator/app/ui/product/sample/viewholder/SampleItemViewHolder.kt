/*
 * Renders one free-sample tile in a RecyclerView. from inflates the layout, and bind fills in the
 * name and image, resets the styling, applies the check state and attaches a click listener that
 * receives this holder, the sample and the change callback.
 */
package com.zalvator.app.ui.product.sample.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.databinding.ItemSampleBinding
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel
import com.zalvator.style.util.extension.getColorResource
import com.zalvator.style.util.extension.loadImage
import sample.SampleCheckClickListener

class SampleItemViewHolder(
    val binding: ItemSampleBinding,
    val onItemSelect: ((GetProductFreeSampleModel.Sample) -> Boolean)? = null
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(
            parent: ViewGroup,
            onItemSelect: ((GetProductFreeSampleModel.Sample) -> Boolean)? = null
        ): SampleItemViewHolder {
            val binding = ItemSampleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SampleItemViewHolder(binding, onItemSelect)
        }
    }

    fun bind(sample: GetProductFreeSampleModel.Sample, onDataSetChanged: (() -> Unit)? = null) {
        binding.apply {
            tvName.text = sample.name
            loadImage(
                sample.imageUrl,
                imgSample,
                R.drawable.ic_profile_placeholder,
                R.drawable.ic_profile_placeholder
            )
            // The colour filter, text colour and out-of-stock label are reset on every bind, so
            // styling left on a recycled view by an earlier item does not carry over.
            imgSample.colorFilter = null
            tvName.setTextColor(tvName.context.getColorResource(R.color.grayscale_dark_300))
            tvOutOfStock.visibility = View.GONE

            updateCheckState(sample)

            // A new listener is set on each bind so that it always refers to the sample now shown.
            // It gets this holder, which exposes onItemSelect and updateCheckState.
            itemView.setOnClickListener(
                SampleCheckClickListener(this@SampleItemViewHolder, sample, onDataSetChanged)
            )
        }
    }

    /**
     * Public so the check state can be redrawn without a full rebind. A checked sample shows the
     * check icon with a space__25 outline, and an unchecked one hides the icon and uses space_0.
     */
    fun updateCheckState(sample: GetProductFreeSampleModel.Sample) {
        binding.apply {
            imgCheck.visibility = if (sample.check) View.VISIBLE else View.GONE
            imgSample.strokeWidth = if (sample.check) {
                itemView.context.resources.getDimension(R.dimen.space__25)
            } else {
                itemView.context.resources.getDimension(R.dimen.space_0)
            }
        }
    }
}
