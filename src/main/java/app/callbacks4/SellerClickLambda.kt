/*
 * Opens the seller view for the captured profile on any view click, passing the profile's objectId
 * through toDefaultValue; the clicked view is unused.
 */
package app.callbacks4

import android.view.View
import com.zalvator.app.ui.product.detail.viewholder.SellerSectionViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.seller.SellerProfileModel

class SellerClickLambda(
    val viewHolder: SellerSectionViewHolder,
    val profile: SellerProfileModel
) : (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.openViewSeller(profile.objectId.toDefaultValue())
    }
}
