/*
 * Lists wishlist products one per row, and every holder forwards open, add-to-cart and delete
 * actions to the three constructor callbacks. Assigning items replaces the whole list and redraws
 * all rows.
 */
package com.zalvator.app.ui.profile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.ui.profile.viewholder.WishlistViewHolder
import com.zalvator.model.model.product.wishlist.ProductWishlistModel
import kotlin.collections.emptyList

class WishlistAdapter(
    private val onProductClicked: (String) -> Unit,
    private val onAddToCart: (String, Int) -> Unit,
    private val onDeleteProduct: (String) -> Unit
) : RecyclerView.Adapter<WishlistViewHolder>() {

    var items: List<ProductWishlistModel> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: WishlistViewHolder, position: Int) {
        // The position is always below the getItemCount value, so it indexes within the items list
        // last assigned.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistViewHolder {
        return WishlistViewHolder.from(parent, onProductClicked, onAddToCart, onDeleteProduct)
    }

}
