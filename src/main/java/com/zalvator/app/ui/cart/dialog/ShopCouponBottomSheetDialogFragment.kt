/*
 * Shows a bottom sheet that lists one shop's promotions as selectable coupons and reports the
 * chosen promotion id back through ShopCouponListener. newInstance packs the shop, the promotion
 * list and the current selection into the arguments. onCreate unpacks them into fields, and
 * initView turns each promotion into a CouponModel for the adapter. Tapping a coupon calls
 * onApplyCoupon and then dismiss, and every dismissal ends in onDialogClosed, so a pick produces
 * both callbacks in that order.
 */
package com.zalvator.app.ui.cart.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import com.zalvator.app.R
import com.zalvator.app.databinding.FragmentBottomSheetShopCouponBinding
import com.zalvator.app.ui.base.BaseBottomSheetDialogFragment
import com.zalvator.app.ui.coupon.adapter.CouponAdapter
import com.zalvator.app.util.view.SpaceItemDecoration
import com.zalvator.extension.toArrayList
import com.zalvator.model.model.cart.MyCartModel
import com.zalvator.model.model.product.coupon.CouponModel

class ShopCouponBottomSheetDialogFragment :
    BaseBottomSheetDialogFragment<FragmentBottomSheetShopCouponBinding>() {

    companion object {
        const val SELLER = "SELLER"
        const val PROMOTIONS = "PROMOTIONS"
        const val SELECTED_PROMOTION = "SELECTED_PROMOTION"

        /**
         * A null promotions list is stored as a null entry, so onCreate keeps the empty default
         * and the sheet opens with no coupons.
         */
        fun newInstance(
            seller: MyCartModel.Shop,
            promotions: List<MyCartModel.Promotion>?,
            selectedPromotion: MyCartModel.Promotion?
        ) = ShopCouponBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SELLER, seller)
                putParcelableArrayList(PROMOTIONS, promotions?.toArrayList())
                putParcelable(SELECTED_PROMOTION, selectedPromotion)
            }
        }
    }

    interface ShopCouponListener {
        fun onApplyCoupon(promotionId: String)

        fun onDialogClosed()
    }

    /**
     * Must be set from the SELLER argument before initView, because toCouponModel reads
     * seller.title for every coupon.
     */
    private lateinit var seller: MyCartModel.Shop
    private var promotions: List<MyCartModel.Promotion> = listOf()
    private var selectedPromotion: MyCartModel.Promotion? = null
    internal var listener: ShopCouponListener? = null

    /**
     * Built on first use in initView. A coupon without a promotionId still dismisses the sheet but
     * sends no apply callback.
     */
    internal val couponAdapter: CouponAdapter by lazy {
        CouponAdapter(
            onCouponClicked = { item ->
                item.promotionId?.let {
                    listener?.onApplyCoupon(it)
                }

                dismiss()
            }
        )
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentBottomSheetShopCouponBinding.inflate(inflater, container, false)

    /**
     * Each argument is read only when present, so a missing entry leaves its field at the default
     * declared above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<MyCartModel.Shop>(SELLER)?.let {
            seller = it
        }
        arguments?.getParcelableArrayList<MyCartModel.Promotion>(PROMOTIONS)?.let {
            promotions = it.toList()
        }
        arguments?.getParcelable<MyCartModel.Promotion>(SELECTED_PROMOTION)?.let {
            selectedPromotion = it
        }
    }

    override fun initView() {
        with(binding) {
            rvCoupon.adapter = couponAdapter
            rvCoupon.addItemDecoration(
                SpaceItemDecoration(
                    resources.getDimension(R.dimen.space_1).toInt()
                )
            )
            couponAdapter.items = promotions.map { it.toCouponModel() }

            // Highlights the earlier pick by converting it the same way as the list items, so both
            // use the same model; nothing is highlighted when it is null.
            selectedPromotion?.let {
                couponAdapter.selectedCoupon = it.toCouponModel()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDialogClosed()
    }

    fun setShopCouponListener(listener: ShopCouponListener) {
        this.listener = listener
    }

    /**
     * Every coupon gets this dialog's shop title as its sellerName, whatever the promotion.
     */
    private fun MyCartModel.Promotion.toCouponModel() = CouponModel(
        promotionId = promotionId,
        title = promotionName,
        imageUrl = imageUrl,
        sellerName = seller.title,
        description = promotionMessage,
        startedAt = startDate,
        endedAt = endDate
    )
}
