/*
 * Builds a ShareClick from the bound product when the share button is tapped and hands it to the
 * view holder's clickListener. A status label is added only when showReviewStatus is set, and with
 * no bound product nothing is sent.
 */
package order.callbacks

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.adapter.model.MyOrderAdapterModel
import com.zalvator.app.ui.order.viewholder.MyOrderProductViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.order.MyOrderProductModel

class MyOrderShareClickHandler(
    private val showReviewStatus: Boolean,
    private val adapterModel: MyOrderAdapterModel<*>,
    private val viewHolder: MyOrderProductViewHolder
) : (MaterialButton) -> Unit {
    override fun invoke(button: MaterialButton) {
        // true yields "Reviewed" if the product is marked reviewed, otherwise "Completed"; false
        // yields null, so the share carries no status.
        val status = when (showReviewStatus) {
            true -> if ((adapterModel.bindItem as MyOrderProductModel?)?.isUserReviewed.toDefaultValue()) "Reviewed" else "Completed"
            else -> null
        }
        (adapterModel.bindItem as MyOrderProductModel?)?.also { item ->
            viewHolder.clickListener?.invoke(
                MyOrderClick.ShareClick(
                    item.id.toDefaultValue(),
                    item.title.toDefaultValue(),
                    item.imageUrl.toDefaultValue(),
                    status
                )
            )
        }
    }
}
