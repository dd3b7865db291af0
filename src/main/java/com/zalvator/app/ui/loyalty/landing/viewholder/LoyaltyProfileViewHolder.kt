/*
 * Fills one loyalty landing list row with the member's name, tier, points balance, yearly spending
 * progress toward the next tier, expiring and pending points. The parent adapter calls the from
 * factory to create the holder, then calls bind for each item. bind writes every view on each
 * call, so a recycled row keeps nothing from its earlier item. Taps on the pending points, tier
 * and points areas all go to the single onClick callback, each as a different LoyaltyProfileClick
 * value.
 */
package com.zalvator.app.ui.loyalty.landing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemLoyaltyLandingProfileBinding
import com.zalvator.app.ui.loyalty.landing.adapter.click.LoyaltyProfileClick
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.extension.applyFormat
import com.zalvator.extension.display
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDate
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.style.util.extension.loadImage

import kotlin.math.abs

class LoyaltyProfileViewHolder(
    private val binding: ItemLoyaltyLandingProfileBinding,
    internal val onClick: (LoyaltyProfileClick) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The factory inflates with attachToParent false because RecyclerView attaches the returned
     * item view itself.
     */
    companion object {
        fun from(
            parent: ViewGroup,
            onClick: (LoyaltyProfileClick) -> Unit,
        ): LoyaltyProfileViewHolder {

            val binding = ItemLoyaltyLandingProfileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )

            return LoyaltyProfileViewHolder(
                binding,
                onClick,
            )
        }
    }

    /**
     * All listeners are set again on each call. None of them captures the item, so each tap sends
     * only a fixed LoyaltyProfileClick value.
     */
    fun bind(item: LoyaltyProfileModel) {
        with(binding) {

            tvUserName.text = item.displayName

            loadImage(
                item.currentTierDetail?.imageUrl,
                imgTier,
            )

            tvPoint.text =
                item.pointBalance.toDefaultValue().toCurrencyFormat()

            tvPointToBath.text =
                item.pointToBath

            tvTier.text =
                item.currentTierDetail?.name

            // Despite its name, this holds this year's order value. It is compared against the
            // next tier's minimum order value.
            val currentTier = item.currentYearOrderValue.toDefaultValue()
            val nextTierTarget =
                item.nextTierDetail?.minimumOrderValue.toDefaultValue()

            // Progress is the percentage of the target reached, cut to an Int. For example, 30,000
            // of 50,000 gives 60. A zero target sets 0 so the code never divides by zero.
            viewIndicator.progress =
                if (nextTierTarget == 0.0) {
                    0
                } else {
                    ((currentTier / nextTierTarget) * 100)
                        .toInt()
                }

            // Both amounts go through formatCompactAmount before they are put into their string
            // resources, so large sums fit the row.
            tvPointEarned.text =
                formatCompactAmount(
                    amount = item.currentYearOrderValue
                        .toDefaultValue(),
                ).applyFormat(
                    getString(
                        R.string.loyalty_landing_cumulative_point
                    )
                )

            tvPointCap.text =
                formatCompactAmount(
                    amount = item.nextTierDetail
                        ?.minimumOrderValue
                        .toDefaultValue(),
                ).applyFormat(
                    getString(
                        R.string.variant_unit_price
                    )
                )

            // isReachCurrentTier chooses between a total-spent message and a shop-to-maintain
            // message. The same flag controls tvNextTierTitle below.
            tvTierMessage.text =
                if (item.isReachCurrentTier)
                    getString(
                        R.string.loyalty_landing_cumulative_total_spent_this_year,
                    )
                else
                    getString(
                        R.string.loyalty_landing_cumulative_shop_to_maintain_your_level,
                    )


            // A next tier with no name leaves the text null. This also clears any name left from a
            // recycled item.
            tvNextTier.text =
                item.nextTierDetail
                    ?.name
                    ?.let {
                        it.applyFormat(
                            getString(
                                R.string.loyalty_landing_next_tier_name,
                            )
                        )
                    }

            tvNextTierTitle.isVisible =
                item.isReachCurrentTier

            // Hidden when there are no expiring points
            item.pointsToBeExpired
                ?.let {

                    // Shown only for a positive balance. A zero balance hides the layout.
                    layoutExpiringPoint.isVisible = it.point.toDefaultValue() > 0

                    tvExpiringPoint.text =
                        it.point
                            .toDefaultValue()
                            .toCurrencyFormat()
                            .applyFormat(
                                getString(
                                    R.string.loyalty_landing_expiring_point
                                )
                            )

                    // The date text is set only when expiryDate parses; otherwise it is cleared,
                    // so a recycled row shows no earlier item's date.
                    it.expiryDate
                        ?.toDate()
                        ?.display(
                            pattern = "dd MMM yyyy"
                        )?.let { pointToBeExpired ->
                            tvExpiringPointDate.apply {
                                text =
                                    pointToBeExpired.applyFormat(
                                        binding.getString(
                                            R.string.loyalty_landing_expiring_point_date
                                        )
                                    )
                            }
                        } ?: run { tvExpiringPointDate.text = null }
                } ?: run {

                // A missing pointsToBeExpired hides the layout.
                layoutExpiringPoint.isVisible = false
            }

            // Shown only for a positive pending balance. The text is still set when the view is
            // hidden.
            tvPendingPoint.isVisible =
                item.pendingPoint
                    .toDefaultValue() > 0.0

            tvPendingPoint.text =
                item.pendingPoint
                    .toDefaultValue()
                    .toCurrencyFormat()
                    .applyFormat(
                        getString(
                            R.string.loyalty_landing_pending_point
                        )
                    )

            // This click handler is attached even while tvPendingPoint is hidden.
            tvPendingPoint.setOnDelayClickable {
                onClick(
                    LoyaltyProfileClick.PendingPointClicked
                )
            }

            // This step must come after both child visibilities are set, because it reads them.
            // The container shows when either expiring or pending points are visible.
            layoutPendingPoint.isVisible =
                layoutExpiringPoint.isVisible ||
                        tvPendingPoint.isVisible

            // Both views are hidden on every bind, whatever the item holds.
            announceViewInfo.isVisible = false

            tvStatusPendingMessage.isVisible = false

            layoutTierDetail.setOnDelayClickable {
                onClick(
                    LoyaltyProfileClick.TierDetailClicked,
                )
            }

            layoutPointDetail.setOnDelayClickable {
                onClick(
                    LoyaltyProfileClick.PointHistoryClick,
                )
            }
        }
    }

    // Shortens to millions ("M") from 1,000,000 and to thousands ("K") from 100,000
    private fun formatCompactAmount(amount: Double): String {
        // Example: 2,500,000 gives million 2.5, which is formatted and gets the suffix "M".
        val million = amount / 1_000_000
        if (abs(million) >= 1) {
            return "${million.toCurrencyFormat()}M"
        }

        val thousand = amount / 1_000
        // The test uses amount / 100,000 but the value shown is amount / 1,000. For example,
        // 250,000 gives "250" before formatting, with the suffix "K", while 99,999 falls through.
        if (abs(amount / 100_000) >= 1) {
            return "${thousand.toCurrencyFormat()}K"
        }

        // Amounts below 100,000 in magnitude are formatted with no decimal digits and no suffix.
        return amount.toCurrencyFormat(decimalDigit = 0)
    }
}
