/*
 * Flips a specification section between expanded and collapsed on each call, keeping the button
 * label and the adapter's display state matched to the holder's flag.
 */
package app.callbacks4

import com.zalvator.app.databinding.ViewProductExpandableSpecificationBinding
import com.zalvator.app.ui.product.detail.viewholder.ExpandableSpecificationViewHolder
import com.zalvator.app.ui.product.detail.viewholder.ProductSpecificationItemAdapter
import com.zalvator.di.R

class SpecificationToggleLambda(
    private val holder: ExpandableSpecificationViewHolder,
    private val binding: ViewProductExpandableSpecificationBinding,
    private val adapter: ProductSpecificationItemAdapter,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Flipped first, so the label and the adapter below both read the new state; the argument
        // is ignored.
        holder.expanded = !holder.expanded
        if (holder.expanded) {
            binding.btnToggle.text = holder.itemView.context.getString(R.string.product_detail_spec_hide)
        } else {
            binding.btnToggle.text = holder.itemView.context.getString(R.string.product_detail_spec_show)
        }
        // Runs after the label update, with the same flag value.
        adapter.setDisplayState(holder.expanded)
    }
}
