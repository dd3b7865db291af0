/*
 * Shows one coupon's details in a bottom sheet. newInstance packs a CouponDetail into the fragment
 * arguments, and onCreate reads it back into coupon. initView then fills the title, the
 * description, shop and condition rows, and the promotion range from it. initView reads coupon, so
 * the views are filled only if onCreate has already restored it. A null coupon leaves the layout
 * as inflated.
 */
package com.zalvator.app.ui.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalvator.app.databinding.FragmentBottomSheetCouponDetailBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.model.model.coupon.CouponDetail

class CouponDetailBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetCouponDetailBinding>() {

    /**
     * Set from the arguments in onCreate; while it is null, initView skips all binding.
     */
    var coupon: CouponDetail? = null

    override fun initView() {
        super.initView()
        with(binding) {
            coupon?.let {
                tvTitle.text = it.title
                // Each label and its value view share one isHas flag, so they appear or disappear
                // as a pair.
                tvDetail.visibility =
                    if (it.isHasDescription) View.VISIBLE else View.GONE
                tvDetailValue.visibility =
                    if (it.isHasDescription) View.VISIBLE else View.GONE
                // The text is assigned even when the row is hidden, so the value is ready if
                // visibility changes.
                tvDetailValue.text = it.description
                tvShop.visibility = if (it.isHasShop) View.VISIBLE else View.GONE
                tvShopValue.visibility =
                    if (it.isHasShop) View.VISIBLE else View.GONE
                tvShopValue.text = it.sellerName
                tvCondition.visibility =
                    if (it.isHasCondition) View.VISIBLE else View.GONE
                tvConditionValue.visibility =
                    if (it.isHasCondition) View.VISIBLE else View.GONE
                tvConditionValue.text = it.condition
                tvRangePromoValue.text = it.getPromotionRangeDisplay()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments rather than keeping only the field lets the coupon come back when
        // the framework re-creates the fragment, since the arguments bundle is retained.
        coupon = arguments?.getParcelable(COUPON)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentBottomSheetCouponDetailBinding {
        // attachToRoot is false because the fragment framework adds the returned root view itself.
        return FragmentBottomSheetCouponDetailBinding.inflate(
            inflater,
            container,
            false
        )
    }

    companion object {
        const val TYPE_PLATFORM = "TYPE_PLATFORM"
        const val TYPE_SHOP = "TYPE_SHOP"
        /**
         * The bundle key that newInstance writes and onCreate reads; both must use it for the
         * coupon to arrive.
         */
        const val COUPON = "COUPON"
        /**
         * Creating the sheet through this factory is what puts the coupon into the arguments for
         * onCreate to find.
         */
        fun newInstance(data: CouponDetail): CouponDetailBottomSheetDialogFragment {
            val fragment = CouponDetailBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putParcelable(COUPON, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
