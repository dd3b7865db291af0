/*
 * Forwards a wishlist item's click to its holder as an add-to-cart request with the product id,
 * defaulted by toDefaultValue, and the holder's current position.
 */
package app.click

import android.view.View
import com.zalvator.app.ui.profile.viewholder.WishlistViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.wishlist.ProductWishlistModel

class WishlistClickListener(val holder: WishlistViewHolder,
                            val model: ProductWishlistModel) : View.OnClickListener {
    override fun onClick(view: View) {
        this.holder.onAddToCart(this.model.productId.toDefaultValue(),
            this.holder.getBindingAdapterPosition())
    }
}
