/*
 * Binds one CouponModel into a coupon row. It sets the condition line, title, active and collected
 * markers, the card border, an action button and a bulleted description. The button and the terms
 * link pass the coupon to the callbacks given at construction. Every visual property is set on
 * each bind, so a recycled holder keeps nothing from its previous coupon. The action button is
 * hidden once the coupon is active or collected.
 */
package com.zalvator.app.ui.coupon.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalvator.app.R
import com.zalvator.app.databinding.ItemCouponBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.model.model.product.coupon.CouponModel

class CouponViewHolder(
    private val binding: ItemCouponBinding,
    internal val onActionCode: ((CouponModel) -> Unit)? = null,
    internal val onCouponClicked: ((CouponModel) -> Unit)? = null
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        coupon: CouponModel,
        isActive: Boolean = false,
        isCollected: Boolean = false,
        isFromMyCart: Boolean?,
        isFromPDP: Boolean?
    ) {
        // The status block shows only when isFromPDP is exactly false; both true and null hide it.
        binding.layoutStatusActive.visibility =
            if (isFromPDP == false) View.VISIBLE else View.GONE
        with(binding) {
            // In the cart, the condition line shows a formatted "provided by" string with the
            // seller name instead of the coupon's condition.
            tvCondition.text = if (isFromMyCart == true)
                tvCondition.context.getString(
                    R.string.coupon_dialog_provide_by, coupon.sellerName
                )
            else
                coupon.condition

            tvTitle.text = coupon.title
            imgCheck.visibility = if (isActive) View.VISIBLE else View.GONE
            imgCollected.visibility = if (isCollected) View.VISIBLE else View.GONE
            // Active rows get a border whose width comes from the space__25 dimension; all other
            // rows get zero, which clears any border left by recycling.
            cvContainer.strokeWidth = if (isActive) cvContainer.context.resources.getDimension(R.dimen.space__25)
                .toInt() else 0

            btnApply.run {
                // The label reads "select" when the coupon has a code and "collect" otherwise.
                text = if (coupon.couponCode.isNullOrEmpty().not()) getString(
                    R.string.coupon_select
                ) else getString(R.string.coupon_collect)
                visibility = if (isActive || isCollected) View.GONE else View.VISIBLE
                // The listener is reattached on every bind, so it always captures the coupon
                // currently shown.
                setOnDelayClickable {
                    onActionCode?.invoke(coupon)
                }
            }

            tvTerm.setOnDelayClickable {
                onCouponClicked?.invoke(coupon)
            }

            // Builds up to two bullet lines. A description "Min 100" with a start date gives "•
            // Min 100", a newline, then "•  " and the range. Without either date, the description
            // line keeps its trailing newline.
            textDescription.text = buildString {
                coupon.description.takeIf {
                    it.isNullOrEmpty().not()
                }?.let { append("\u2022  $it".plus("\n")) }
                if (coupon.startedAt != null || coupon.endedAt != null) {
                    append("\u2022  ${coupon.getPromotionRangeDisplay()}")
                }
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            onActionCode: ((CouponModel) -> Unit)?,
            onCouponClicked: ((CouponModel) -> Unit)?
        ): CouponViewHolder {
            // attachToRoot is false because RecyclerView attaches item views itself.
            val binding = ItemCouponBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return CouponViewHolder(
                binding = binding,
                onActionCode = onActionCode,
                onCouponClicked = onCouponClicked
            )
        }
    }
}
