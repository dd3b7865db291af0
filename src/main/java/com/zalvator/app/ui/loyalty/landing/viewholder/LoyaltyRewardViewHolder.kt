/*
 * Fills one loyalty reward card with a title, an optional description, the redeem point cost, a
 * banner and an optional logo. Tapping the card passes the whole LoyaltyRewardItemModel to
 * onClick. As with other view holders, from inflates the row and bind is called again for each
 * recycled item.
 */
package com.zalvator.app.ui.loyalty.landing.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemLoyaltyRewardBinding
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.model.model.loyalty.LoyaltyRewardItemModel
import com.zalvator.style.util.extension.loadImage

class LoyaltyRewardViewHolder(
    private val binding: ItemLoyaltyRewardBinding,
    internal val onClick: (LoyaltyRewardItemModel) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The factory inflates without attaching to the parent, and RecyclerView adds the view
         * itself.
         */
        fun from(
            parent: ViewGroup,
            onClick: (LoyaltyRewardItemModel) -> Unit,
        ): LoyaltyRewardViewHolder {

            val binding = ItemLoyaltyRewardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return LoyaltyRewardViewHolder(
                binding,
                onClick,
            )
        }
    }

    fun bind(
        item: LoyaltyRewardItemModel,
    ) {

        with(binding) {

            tvTitle.text =
                item.title
            tvDescription.text = item.description
            // A null or empty description hides the view, so the card has no empty gap.
            tvDescription.isVisible = !(item.description.isNullOrEmpty())

            // A null redeemPoint sets null text, which clears the cost shown for any earlier item.
            tvPoint.text =
                item.redeemPoint
                    ?.toCurrencyFormat()

            // Both images use the same default placeholder.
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

            // The logo is loaded even when logoUrl is null or empty, but the view is then hidden.
            ivLogo.isVisible =
                !item.logoUrl.isNullOrEmpty()

            // The click listener is replaced on each bind, so a tap always sends the item bound
            // last to this row.
            itemView.setOnDelayClickable {
                onClick(
                    item,
                )
            }
        }
    }
}
