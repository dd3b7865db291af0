/*
 * Renders one redeemed reward as a RecyclerView row and reports taps on it. The from factory
 * inflates the row binding and pairs it with the click callback. bind then fills the title,
 * subtitle, banner and logo from a RedeemDetailModel. bind also sets the tap handler so that it
 * passes that same model back to the callback.
 */
package com.zalvator.app.ui.loyalty.me.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemLoyaltyRewardBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.loyalty.redeem.RedeemDetailModel
import com.zalvator.style.util.extension.loadImage

class LoyaltyRedeemViewHolder(
    private val binding: ItemLoyaltyRewardBinding,
    internal val onClick: (data: RedeemDetailModel) -> Unit,
) : RecyclerView.ViewHolder(
    binding.root,
) {
    fun bind(item: RedeemDetailModel) {
        with(binding) {
            tvTitle.text = item.rewardTitle
            tvDescription.text = item.itemSubtitle

            // The point-detail section is hidden on every bind, so this row type never shows it.
            layoutPointDetail.visibility = View.GONE

            loadImage(
                item.bannerUrl,
                ivBanner,
                placeholder = R.drawable.placeholder_default,
            )

            loadImage(
                item.logoUrl,
                ivLogo,
                placeholder = R.drawable.placeholder_default,
            )
            // Whether the logo shows depends only on the URL: null or "" hides it, and any other
            // value shows it.
            ivLogo.visibility = if (item.logoUrl.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The click handler is set again on every bind, so the lambda holds the item this
            // holder shows now, not one from an earlier binding.
            itemView.setOnDelayClickable {
                onClick.invoke(item)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (data: RedeemDetailModel) -> Unit,
        ): LoyaltyRedeemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself. Passing
            // parent still gives the layout params from the parent.
            return LoyaltyRedeemViewHolder(ItemLoyaltyRewardBinding.inflate(layoutInflater, parent, false), onClick)
        }
    }
}
