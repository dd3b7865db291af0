/*
 * Turns a list of RedeemDetailModel items into a single view type of holders and passes the click
 * callback into each holder it creates. Rows are diffed by rewardId for identity and by full
 * equality for content.
 */
package com.zalvator.app.ui.loyalty.me.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.loyalty.me.viewholder.LoyaltyRedeemViewHolder
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel

class LoyaltyRedeemAdapter(private val onClick: (RedeemDetailModel) -> Unit) :
    ListAdapter<RedeemDetailModel, LoyaltyRedeemViewHolder>(comparator_LoyaltyRedeemableReward) {
    companion object {
        const val VIEW_TYPE = R.layout.item_loyalty_reward

        val comparator_LoyaltyRedeemableReward =
            object : DiffUtil.ItemCallback<RedeemDetailModel>() {
                // Items sharing a rewardId count as the same row, so a changed field is reported
                // as a change rather than a removal plus insertion.
                override fun areItemsTheSame(
                    oldItem: RedeemDetailModel,
                    newItem: RedeemDetailModel
                ): Boolean =
                    oldItem.rewardId == newItem.rewardId

                override fun areContentsTheSame(
                    oldItem: RedeemDetailModel,
                    newItem: RedeemDetailModel
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LoyaltyRedeemViewHolder {
        return LoyaltyRedeemViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: LoyaltyRedeemViewHolder, position: Int) {
        val item = getItem(position)
        // A null entry leaves the recycled holder showing whatever it was last bound to.
        if (item != null) holder.bind(item)
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }
}
