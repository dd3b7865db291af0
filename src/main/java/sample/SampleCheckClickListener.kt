/*
 * On click, flips a free sample's check flag, refreshes the holder and calls the optional
 * onChecked callback. All of this happens only when the holder's onItemSelect handler exists and
 * returns true for that sample.
 */
package sample

import android.view.View
import com.zalvator.app.ui.product.sample.viewholder.SampleItemViewHolder
import com.zalvator.model.model.product.sample.GetProductFreeSampleModel

class SampleCheckClickListener(
    private val holder: SampleItemViewHolder,
    private val sample: GetProductFreeSampleModel.Sample,
    private val onChecked: (() -> Unit)?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val currentSelectHandler = holder.onItemSelect
        if (currentSelectHandler?.invoke(sample) == true) {
            sample.check = !sample.check
            holder.updateCheckState(sample)
            onChecked?.invoke()
        }
    }
}
