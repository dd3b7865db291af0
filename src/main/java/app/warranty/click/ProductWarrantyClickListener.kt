/*
 * Click handler that ignores the clicked view and passes a product warranty click, carrying the
 * captured model's id, to the view holder's onClick.
 */
package app.warranty.click

import android.view.View
import com.zalvator.app.ui.warranty.click.WarrantyClick
import com.zalvator.app.ui.warranty.viewholder.ProductWarrantyViewHolder
import com.zalvator.model.model.maintenance.warranty.ProductWarrantyModel

class ProductWarrantyClickListener(
    val viewHolder: ProductWarrantyViewHolder,
    val warrantyModel: ProductWarrantyModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        viewHolder.onClick(
            WarrantyClick.ProductWarrantyClick(warrantyModel.id)
        )
    }
}
