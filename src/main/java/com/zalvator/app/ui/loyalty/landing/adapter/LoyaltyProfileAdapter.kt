/*
 * Shows at most one loyalty profile card, with one row bound to items when it is set and no rows
 * when it is null. Every view holder gets the same onClick, so taps reach the caller as
 * LoyaltyProfileClick values.
 */
package com.zalvator.app.ui.loyalty.landing.adapter

import android.view.ViewGroup
import com.zalvator.app.ui.base.BaseAdapter
import com.zalvator.app.ui.loyalty.landing.adapter.click.LoyaltyProfileClick
import com.zalvator.app.ui.loyalty.landing.viewholder.LoyaltyProfileViewHolder
import com.zalvator.model.model.loyalty.LoyaltyProfileModel

class LoyaltyProfileAdapter(
    private val onClick: (LoyaltyProfileClick) -> Unit,
) : BaseAdapter<LoyaltyProfileViewHolder>() {

    /**
     * Any assignment, null included, redraws the whole list, and null empties it.
     */
    var items: LoyaltyProfileModel? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return if (items == null) {
            0
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: LoyaltyProfileViewHolder, position: Int) {
        items?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyProfileViewHolder {
        return LoyaltyProfileViewHolder.from(parent, onClick)
    }
}
