/*
 * Shows a fixed list of product UI models that the caller replaces as a whole through items. Each
 * bind marks a product as exact when its id appears in exactProductIdMap, and passes that flag to
 * both the holder and the click callback. Hearts keep their filled state in wishlistIds, which
 * lives only in this adapter. When a cart callback is given, attaching to a RecyclerView installs
 * a swipe-to-start gesture that reports the product and then restores the card.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zalvator.app.R
import com.zalvator.app.ui.idea.post.bottomsheet.Wishlist
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductListingUiModel
import com.zalvator.model.model.product.ProductModel

class ProductListingPlainAdapter (
    val clickListener: (result: ProductListingUiModel, isSelected:Boolean, position:Int) -> Unit,
    val onSwipeToAddToCart: ((ProductModel) -> Unit)? = null,
    val onWishListClick: ((ProductModel, Wishlist) -> Unit)? = null
) : RecyclerView.Adapter<ProductListingViewHolder>(){

    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing
        const val VIEW_TYPE_AD = R.layout.view_product_listing_ad
    }

    /**
     * Assigning a new list rebinds everything. Changes made inside an existing list do not notify.
     */
    var items: List<ProductListingUiModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }



    /**
     * Only the keys matter here, since each id maps to itself. A non-null lookup means the id was
     * passed to setExactProductId.
     */
    private val exactProductIdMap = HashMap<String, String>()

    /** The ids of the products whose heart the user has filled on this list. */
    private val wishlistIds = HashSet<String>()

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun getItemViewType(position: Int): Int {
        val item = items?.getOrNull(position)
        return if(item?.isPromoted==true) VIEW_TYPE_AD else VIEW_TYPE
    }

    /**
     * Returns null for positions out of range and for models that are not ProductModel, such as
     * other ProductListingUiModel types.
     */
    fun getProductModel(position: Int): ProductModel? {
       return  items?.getOrNull(position)?.let {
            if(it is ProductModel) {
                it
            } else {
                null
            }
        }
    }


    /**
     * Replaces the whole id set on each call, so null or an empty list clears every mark. All rows
     * then rebind to show the change.
     */
    fun setExactProductId(products: List<String>? ) {
        exactProductIdMap.clear()
        products?.let {
            products.forEach {
                exactProductIdMap[it] = it
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductListingViewHolder, position: Int) {
        items?.let {
            it.getOrNull(position)?.let { model ->
                val  isExactProductId = exactProductIdMap[model.id] != null
                holder.bind(model, isExactProductId)
                // The click callback receives the exact flag computed in this bind.
                holder.binding.root.setOnClickListener { clickListener(model, isExactProductId, position) }
                // The heart shows only where the list takes its taps; a tap reports the state
                // it had (NONE adds, ADDED removes) and flips it.
                holder.bindHeart(onWishListClick != null && model is ProductModel, model.id.toDefaultValue(), wishlistIds,
                    (model as? ProductModel)?.let { product ->
                        { wasFilled: Boolean -> onWishListClick?.invoke(product, if (wasFilled) Wishlist.ADDED else Wishlist.NONE) }
                    })

            }
        }
    }

    /**
     * With a cart callback, a product card swiped to the start goes to the cart and springs back.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Without a cart callback, no swipe helper is attached.
        onSwipeToAddToCart ?: return
        // Passing 0 drag flags disables dragging. Swipes are allowed only toward the start edge.
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.START) {
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                // Only this adapter's product cards swipe, not the rows of a list it shares.
                if (viewHolder.bindingAdapter === this@ProductListingPlainAdapter) super.getSwipeDirs(recyclerView, viewHolder) else 0

            // Returning false means rows never reorder.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // bindingAdapterPosition is this adapter's own index, which stays correct when the
                // list also holds rows from other adapters.
                val position = viewHolder.bindingAdapterPosition
                getProductModel(position)?.let { onSwipeToAddToCart?.invoke(it) }
                // Rebinding the swiped row brings the card back into view instead of leaving it
                // dismissed.
                notifyItemChanged(position)
            }
        }).attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductListingViewHolder {
        return ProductListingViewHolder.from(parent)
    }
}
