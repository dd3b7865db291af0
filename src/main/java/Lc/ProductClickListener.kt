/*
 * Forwards a view click to the holder's onClick with the position and product fixed at
 * construction, ignoring the clicked view.
 */
package Lc

import android.view.View
import com.zalvator.app.ui.search.detail.viewholder.SearchTextProductViewHolder
import com.zalvator.model.model.detail.SearchCategoryProductModel

class ProductClickListener(
    private val holder: SearchTextProductViewHolder,
    private val position: Int,
    private val product: SearchCategoryProductModel
) : (View) -> Unit {
    override fun invoke(view: View) {
        holder.onClick(position, product)
    }
}
