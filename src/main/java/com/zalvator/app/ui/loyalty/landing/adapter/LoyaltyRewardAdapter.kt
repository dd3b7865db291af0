/*
 * Lists loyalty rewards through ListAdapter, which compares each submitted list with the current
 * one using the comparator below and rebinds only the rows that changed. Every row uses the same
 * layout and view holder, and a tap hands that row's model to onClick.
 */
package com.zalvator.app.ui.loyalty.landing.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zalvator.app.R
import com.zalvator.app.ui.loyalty.landing.viewholder.LoyaltyRewardViewHolder
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel

class LoyaltyRewardAdapter(
    private val onClick: (LoyaltyRewardItemModel) -> Unit
) : ListAdapter<LoyaltyRewardItemModel, LoyaltyRewardViewHolder>(Comparator_LoyaltyRedeemableReward) {
    companion object {
        const val VIEW_TYPE = R.layout.item_loyalty_reward

        /**
         * Rows with equal id count as the same reward, so they can move instead of being
         * recreated, and they are rebound only when == between the old and new model is false.
         */
        val Comparator_LoyaltyRedeemableReward = object : DiffUtil.ItemCallback<LoyaltyRewardItemModel>() {
            override fun areItemsTheSame(
                oldItem: LoyaltyRewardItemModel,
                newItem: LoyaltyRewardItemModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: LoyaltyRewardItemModel,
                newItem: LoyaltyRewardItemModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * The layout resource id doubles as the view type, so all rows share one type.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoyaltyRewardViewHolder {
        return LoyaltyRewardViewHolder.from(parent, onClick)
    }

    override fun onBindViewHolder(holder: LoyaltyRewardViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
