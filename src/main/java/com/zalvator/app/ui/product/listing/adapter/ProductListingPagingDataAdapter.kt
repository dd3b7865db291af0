/*
 * Shows a paged list of product listings and turns user actions on each card into the
 * constructor's callbacks. Paging fills the adapter, and PRODUCT_LISTING_COMPARATOR decides which
 * rows rebind when a new page arrives. onBindViewHolder wires the click, long-click and heart
 * handlers for each card. The heart reads and updates the shared favoriteSkus set. The range
 * helpers read snapshot(), which does not trigger loading, so visible or tracked spans can be
 * reported by position. The other getters go through getItem, which Paging also treats as an
 * access hint.
 */
package com.zalvator.app.ui.product.listing.adapter

import android.view.ViewGroup
import androidx.compose.runtime.mutableStateSetOf
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.Gson
import com.zalvator.app.R
import com.zalvator.app.ui.product.listing.viewholder.ProductListingViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.beaconsTrack
import com.zalvator.model.model.product.analytics.AnalyticsModel
import com.zalvator.model.model.product.listing.BeaconModel
import com.zalvator.model.model.product.listing.ProductListing
import com.zalvator.model.model.product.listing.UserFeedBackItem
import product.listing.click.PagingItemClickListener
import product.listing.click.PagingItemLongClickListener

class ProductListingPagingDataAdapter @JvmOverloads constructor(
    val onItemClicked: (item: ProductListing?, position: Int) -> Unit,
    val onFeedbackClicked: ((item: ProductModel?, position: Int, feedbackItem: UserFeedBackItem) -> Unit)? = null,
    val onFeedbackMenuShowed: ((item: ProductModel?, position: Int) -> Unit)? = null,
    val isFavoriteProductEnable: Boolean = false,
    val onProductAddToFavoriteClick: ((sku: String) -> Unit)? = null,
    val onProductRemoveFavoriteClick: ((sku: String) -> Unit)? = null,
) : PagingDataAdapter<ProductListing, ProductListingViewHolder>(PRODUCT_LISTING_COMPARATOR) {



    companion object {
        const val VIEW_TYPE = R.layout.view_product_listing
        const val VIEW_TYPE_AD = R.layout.view_product_listing_ad
        /**
         * Rows count as the same item when their objectIds match. Their contents count as equal
         * only when both serialize to the same Gson JSON, so a change in any serialized field,
         * nested ones included, rebinds the row.
         */
        val PRODUCT_LISTING_COMPARATOR: DiffUtil.ItemCallback<ProductListing> =
            object : DiffUtil.ItemCallback<ProductListing>() {

                override fun areContentsTheSame(
                    oldItem: ProductListing,
                    newItem: ProductListing
                ): Boolean {
                    val old: String = Gson().toJson(oldItem)
                    val new: String = Gson().toJson(newItem)
                    return old == new
                }

                override fun areItemsTheSame(
                    oldItem: ProductListing,
                    newItem: ProductListing
                ): Boolean {
                    return oldItem.item.objectId == newItem.item.objectId
                }
            }
    }


    /**
     * Only onBindViewHolder sets this, when it binds position 0. It holds the last holder bound
     * there, or null until then.
     */
    var guideProductListingViewHolder :ProductListingViewHolder? = null
        private set


    /**
     * Holds the holder whose feedback menu is open. hideFeedbackMenu closes that menu and then
     * stores whatever showFeedbackMenu(false) returns in its place.
     */
    var feedbackMenuViewHolder :ProductListingViewHolder? = null
    fun hideFeedbackMenu() {
        feedbackMenuViewHolder = feedbackMenuViewHolder?.showFeedbackMenu(false)
    }

    /**
     * Changing the flag rebinds every row, because each holder reads it only inside bind.
     */
    var showUnitSold: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    val clickSource = "LongClick"

    /**
     * The SKUs whose heart the user has filled on this list (For You's carousel hearts share it and
     * follow it, a snapshot set).
     */
    val favoriteSkus = mutableStateSetOf<String>()

    /**
     * Promoted items return the ad layout id as their view type. Any other item, and a null
     * placeholder, returns the regular layout id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if(item?.item?.isPromoted==true) VIEW_TYPE_AD else VIEW_TYPE
    }

    /**
     * Positions outside 0 until itemCount return null instead of reaching getItem.
     */
    fun getItemByPosition(position: Int): ProductListing? {
        return if(position >=0 &&  position < itemCount) getItem(position) else null
    }

    fun getItemAt(position: Int): ProductListing? {
        return if( itemCount > position) getItem(position) else null
    }

    /**
     * Returns the analytics of the first loaded item, or null while the list is empty.
     */
    val recommendationProductId :AnalyticsModel? get () = if(itemCount>0) {getItem(0)?.analytic} else null
    fun getProductByPosition(position: Int): ProductModel? {
        return if(position >=0 &&  position < itemCount) {
            getItem(position)?.item
        } else null
    }

    /**
     * Pairs each snapshot position with its item, which is null for a placeholder, and then slices
     * the clamped range. For example, with 5 items the range 3..9 gives positions 3 and 4.
     */
    fun getProductByRange(range: IntRange): List<Pair<Int, ProductListing?>> {
        val products = snapshot().mapIndexed { index, productListing ->
            Pair(index, productListing)
        }
        // Both ends are clamped into the snapshot, so a range past the end yields the last item.
        // An empty snapshot has no indices to clamp into, so it gives an empty list.
        if (products.isEmpty()) return emptyList()
        return products.slice(range.first.coerceIn(products.indices)..range.last.coerceIn(products.indices))
    }

    /**
     * Uses the same clamping as getProductByRange, but each pair carries the item's objectId after
     * toDefaultValue.
     */
    fun getProductIdByRange(range: IntRange): List<Pair<Int, String>> {
        val products = snapshot().mapIndexed { index, productListing -> Pair(index, productListing?.item?.objectId.toDefaultValue()) }
        if (products.isEmpty()) return emptyList()
        return products.slice(range.first.coerceIn(products.indices)..range.last.coerceIn(products.indices))
    }


    /**
     * To get beacon by index, in order list index and beacon index
     */
    fun getBeaconByRange(range: IntRange): List<Pair<Int, BeaconModel?>> {
        // Keeps, for each position, only the beacons whose type appears in beaconsTrack.
        val products = snapshot().mapIndexed { index, productListing ->

            val filter = productListing?.item?.beacons.orEmpty().filter { beaconsTrack.contains(it.type) }
            Pair(index, filter)
        }
        if (products.isEmpty()) return emptyList()

        val newSlice =
            products.slice(
                range.first.coerceIn(products.indices)..
                        range.last.coerceIn(products.indices),
            )
        // Flattens the slice into one pair per tracked beacon. A position with none still gets one
        // (index, null) pair. For example, over 0..1, if item 0 has beacons a and b and item 1 has
        // none, the result is (0,a), (0,b), (1,null).
        val result = arrayListOf<Pair<Int, BeaconModel?>>()
        newSlice.forEach {
            val (index, models) = it
            result.addAll(
                if (models.isEmpty()) listOf<Pair<Int, BeaconModel?>>(Pair(index, null)) else models.map {
                    Pair(
                        index,
                        it,
                    )
                },
            )
        }
        return result
    }



    override fun onBindViewHolder(
        holder: ProductListingViewHolder,
        position: Int
    ) {
        // A null placeholder leaves the holder untouched, so no listeners or heart are set for it.
        getItem(position)?.let { result ->

            holder.bind(items = result.item, position = position, showUnitSold = showUnitSold)


            // Each listener receives the item and position captured at this bind. A later move of
            // the row keeps the old position until the row rebinds.
            holder.binding.root.setOnClickListener(PagingItemClickListener(this, result, position))
            holder.binding.root.setOnLongClickListener(PagingItemLongClickListener(result, this, holder, position))
            // The heart shows only where the list enables it; a tap fills it and adds the
            // product to the wishlist, a second tap empties it and removes the product.
            val sku = result.item.id.toDefaultValue()
            // The callback is told whether the heart was filled before the tap. A filled heart
            // calls the remove callback, and an empty one calls the add callback.
            holder.bindHeart(isFavoriteProductEnable, sku, favoriteSkus) { wasFilled ->
                if (wasFilled) onProductRemoveFavoriteClick?.invoke(sku) else onProductAddToFavoriteClick?.invoke(sku)
            }
            if(position== 0) {
                guideProductListingViewHolder =holder
            }
        }
    }

    /**
     * This is true when the first item's count is at most the number of loaded rows. For example,
     * a count of 40 with 20 rows loaded gives false. A missing count is read as 0 and gives true,
     * and an empty list is true.
     */
    val isAllItemLoaded :Boolean
        get() = if(itemCount>0) {
            (getItem(0)?.count ?: 0) <= itemCount
        } else {
            true
        }

    /**
     * @return true already LoadData
     */
    fun isFirstPageLoaded ():Boolean {
        // Returns true only when a first item exists and its count, after toDefaultValue, is above
        // zero.
        var result = false
        if(itemCount>0) {
            val firstItem  = getItem(0)
            result = firstItem?.count.toDefaultValue() > 0
        }
        return result
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductListingViewHolder {
        // viewType is not read here. Every holder gets the same factory call with both feedback
        // callbacks.
        return ProductListingViewHolder.from(
            parent,
            onFeedbackClicked ,
            onFeedbackMenuShowed,
        )
    }


}
