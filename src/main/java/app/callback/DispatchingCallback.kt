/*
 * Forwards one argument to a handler chosen by the integer selector fixed at construction, casting
 * the stored target to the type that branch expects. A selector paired with the wrong target or
 * argument type fails with a ClassCastException when invoked. Each numbered branch updates UI,
 * adapter or state on its target. Selector 6 returns the argument itself, and any selector outside
 * 0 to 8 falls through to the filter fragment branch.
 */
package app.callback

import androidx.compose.runtime.MutableState
import androidx.core.view.isVisible

import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.filter.FilterFragment
import com.zalvator.app.ui.idea.board.UnSaveIdeaBoardBottomSheetDialogFragment
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.order.detail.viewholder.ShipmentConfirmReceiveViewHolder
import com.zalvator.app.ui.profile.privacy.ManagePrivacyActivity
import com.zalvator.app.ui.search.result.detail.SearchResultHashtagFragment
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.common.consent.TermAndConsentModel
import com.zalvator.model.model.idea.board.IdeaBoardModel
import com.zalvator.model.model.loyalty.LoyaltyProfileModel
import com.zalvator.model.model.product.coupon.CouponTypeModel
import com.zalvator.model.model.product.coupon.isFromPDP
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.di.R

/**
 * Shared single-argument callback; [selector] picks the behaviour and [target] is the object it acts on.
 */
class DispatchingCallback(
    @JvmField val target: Any,
    @JvmField val selector: Int,
) : (Any?) -> Any? {

    /**
     * Most branches end with an assignment, an if without else, or an explicit Unit, so their
     * result is Unit.
     */
    override fun invoke(args: Any?): Any? {
        return when (selector) {
            0 -> (target as UnSaveIdeaBoardBottomSheetDialogFragment).run {
                val ideaBoardModel = args as IdeaBoardModel

                // The snackbar and the listener call only run when there are no errors, but
                // dismiss always runs.
                if (ideaBoardModel.errors.isNullOrEmpty()) {
                    activity?.snackbarPositive(activity?.getString(R.string.idea_board_unsaved).toDefaultValue())
                    unSavedIdeaListener?.invoke(false)
                }

                dismiss()
                Unit
            }

            1 -> (target as SearchResultHashtagFragment).run {
                @Suppress("UNCHECKED_CAST")
                val items = args as List<Nothing>?
                adapter.submitList(items ?: emptyList())
                // The empty-result layout shows for both a null list and an empty list, and the
                // adapter gets an empty list in the null case.
                binding.layoutEmptyResult.isVisible = items.isNullOrEmpty()
                Unit
            }

            2 -> (target as IdeaPostDetailActivity).run {
                @Suppress("UNCHECKED_CAST")
                val data = args as List<Nothing>?

                if (!firstLayoutPending) {
                    countDownTimer.reset()
                    countDownTimer.start()
                }
                similarProducts = data
                firstLayoutPending = false
                Unit
            }

            3 -> (target as ShipmentConfirmReceiveViewHolder).run {
                @Suppress("UNUSED_VARIABLE")
                val view = args as MaterialButton
                onClick()
                Unit
            }

            // Replaces the whole state value rather than mutating it, so Compose observers see the
            // change.
            4 -> (target as MutableState<ProductSearchFilterModel>).run {
                val modifiedOptions = args as ProductSearchFilterModel.Options
                val currentState = value
                // Only the option with a matching id is replaced, by the argument with its
                // isActive flag flipped. For example, an argument with isActive true stores false.
                // If options is null, the new options stay null.
                val newOptions = currentState.options?.map { option ->
                    if (option.id == modifiedOptions.id) {
                        modifiedOptions.copy(isActive = !modifiedOptions.isActive)
                    } else {
                        option
                    }
                }
                value = currentState.copy(options = newOptions)
            }

            5 -> (target as ManagePrivacyActivity).headerAdapter.run {
                val data = args as TermAndConsentModel

                // A null optional list becomes the default value instead of null, via
                // toDefaultValue.
                collection = data.optional?.map {
                    Triple(it.id, it.title, it.isAccepted)
                }.toDefaultValue()
            }

            // Passes a non-null element through unchanged. The target sequence is used only to
            // build the error message for a null element.
            6 -> args
                ?: throw IllegalArgumentException("null element found in ${target as Sequence<*>}.")

            7 -> (target as CouponActivity).run {
                val model = args as CouponTypeModel
                binding.layoutCoupon.isVisible = true

                // Seller coupons come only from the first seller item, while global coupons merge
                // every item's non-null coupon list into one list.
                val sellerCoupons = model.seller?.items?.firstOrNull()?.coupons

                val globalCoupons = model.global?.items?.mapNotNull {
                    it.coupons
                }?.flatten()

                if (sellerCoupons != null) {
                    sellerCouponAdapter.run {
                        items = sellerCoupons
                        setIsFromPDP = viewModel.couponArgs?.sourceScreen.isFromPDP()
                    }
                } else {
                    // The seller layout is hidden when there are no seller coupons, but this
                    // branch never shows it again.
                    binding.layoutSellerCoupon.isVisible = false
                }

                if (globalCoupons != null) {
                    globalCouponAdapter.run {
                        items = globalCoupons
                        setIsFromPDP = viewModel.couponArgs?.sourceScreen.isFromPDP()
                    }

                    // A non-null but empty global list still shows this layout, though the
                    // empty-state check below then hides the parent coupon layout.
                    binding.layoutGlobalCoupon.isVisible = true
                } else {
                    binding.layoutGlobalCoupon.isVisible = false
                }

                // True when each list is null or empty. This swaps the coupon layout for the empty
                // state and the use-code container.
                val isEmptyCoupon = sellerCoupons.isNullOrEmpty() && globalCoupons.isNullOrEmpty()

                if (isEmptyCoupon) {
                    binding.layoutCoupon.isVisible = false
                    binding.layoutError.isVisible = false
                    binding.containerUseCode.isVisible = true
                    binding.layoutEmpty.isVisible = true
                }
            }

            8 -> (target as LoyaltyLandingActivity).run {
                val data = args as LoyaltyProfileModel
                headerAdapter.items = data

                if (fromRegisterResult) {
                    snackbarPositive(getString(R.string.loyalty_landing_welcome_title))
                    // The flag is cleared so the welcome snackbar appears once, not on later
                    // profile updates.
                    fromRegisterResult = false
                }
            }

            else -> (target as FilterFragment<*>).run {
                // The argument must be a String, and the filter event is reported before the
                // quick-filter action runs.
                viewModel.input.eventFilterPanelOpened(
                    "Shortcut Filter",
                    args as String
                )
                onQuickFilterClicked()
            }
        }
    }
}
