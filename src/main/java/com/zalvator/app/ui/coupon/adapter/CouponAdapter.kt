/*
 * Feeds a RecyclerView of coupons and decides, per row, whether the coupon is active and whether
 * it is collected. It then passes those flags, plus the cart and PDP context, to
 * CouponViewHolder.bind. Assigning any of the four mutable properties redraws the whole list. The
 * two callbacks are handed unchanged to every holder.
 */
package com.zalvator.app.ui.coupon.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.ui.coupon.viewholder.CouponViewHolder
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.coupon.CouponModel

class CouponAdapter(
    private val onActionCode: ((CouponModel) -> Unit)? = null,
    private val onCouponClicked: ((CouponModel) -> Unit)? = null,
    private val isFromMyCart: Boolean = false,
) : RecyclerView.Adapter<CouponViewHolder>() {

    /**
     * Each of these setters calls notifyDataSetChanged, so setting several properties in a row
     * rebinds every visible row once per assignment.
     */
    @SuppressLint("NotifyDataSetChanged")
    var selectedCoupon: CouponModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    var collectedCoupons: List<CouponModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    var setIsFromPDP: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    var items: List<CouponModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items?.size.toDefaultValue()
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        // getOrNull skips binding when the position is past the current list.
        items?.getOrNull(position)?.let {
            // A row is active if its own selected flag is true or its couponCode equals the
            // selected coupon's; for example, a selected code "A" marks the row with code "A".
            val isActive = it.selected == true ||
                (selectedCoupon != null && selectedCoupon?.couponCode == it.couponCode)
            // Collection is matched by promotionId, not by coupon code; a null collectedCoupons
            // list makes every row uncollected.
            val isCollected = collectedCoupons?.map { item -> item.promotionId }
                ?.contains(it.promotionId) == true
            holder.bind(
                coupon = it,
                isCollected = isCollected,
                isActive = isActive,
                isFromMyCart = isFromMyCart,
                isFromPDP = setIsFromPDP
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        // viewType is ignored; every row gets the same holder with the same callbacks.
        return CouponViewHolder.from(parent, onActionCode, onCouponClicked)
    }

    companion object {
        /**
         * JvmField exposes the layout id as a plain static field to Java callers.
         */
        @JvmField
        val VIEW_TYPE = R.layout.item_coupon
    }
}
