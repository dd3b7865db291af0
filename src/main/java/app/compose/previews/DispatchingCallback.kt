/*
 * Acts as a one-argument callback for several screens. Each instance pairs a receiver with a kind,
 * and invoke casts both the receiver and the incoming value to the types that kind needs, then
 * applies one update. The updates include setting a filter flag, applying a coupon code, setting
 * nav options, handling an account-deletion result, toggling an empty state, setting text state or
 * forwarding focus. Apart from these two fields it keeps no state, so one instance can be invoked
 * any number of times.
 */
package app.compose.previews

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.ui.lambda.PointHistoryLambda
import com.zalvator.app.ui.cart.dialog.ShopCouponBottomSheetDialogFragment
import com.zalvator.app.ui.common.dialog.CustomAlertDialog
import com.zalvator.app.ui.idea.videolisting.IdeaVideoListingActivity
import com.zalvator.app.ui.order.shipment.tracking.TrackingFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.account.AccountDeleteConfirmListener
import com.zalvator.app.ui.profile.account.ManageAccountActivity
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductImageSearchModel
import com.zalvator.model.model.product.coupon.CouponModel
import com.zalvator.model.model.product.review.ProductReviewsFiltersUiModel
import com.zalvator.model.model.profile.account.ManageAccountModel

/**
 * Single-argument action selected by kind; the argument must match the type that kind casts to,
 * and every branch returns Unit.
 */
class DispatchingCallback(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // Writes the incoming Boolean straight into the image filter's selected flag; a null
            // value fails the cast.
            0 -> (target as ProductReviewsFiltersUiModel).image.selected = value as Boolean
            1 -> with(ShopCouponBottomSheetDialogFragment.Companion) {
                // The coupon is reduced to its code through toDefaultValue; with no listener set,
                // the safe call makes this branch do nothing.
                val couponCode = (value as CouponModel).couponCode.toDefaultValue()
                (target as ShopCouponBottomSheetDialogFragment).listener?.onApplyCoupon(couponCode)
            }
            // Pops up to the id of the current graph, with PointHistoryLambda(1) applied to the
            // pop-up options; the graph is read at invoke time.
            2 -> (value as NavOptionsBuilder).popUpTo((target as NavHostController).graph.id) { PointHistoryLambda(1).invoke(this) }
            3 -> with(ManageAccountActivity.Companion) {
                (target as ManageAccountActivity).run {
                    // The model may be null; then errorCode reads as null and status is not
                    // SUCCESS, so the flow ends in showDeleteAccountFailure(null).
                    val model = value as ManageAccountModel?
                    if (model?.errorCode == null) {
                        // Only an error-free result whose status equals SUCCESS exactly, case
                        // included, opens the confirmation dialog; any other status, null
                        // included, fails without a code.
                        if (model?.status == "SUCCESS") {
                            CustomAlertDialog.Companion.newInstance(
                                getString(R.string.account_delete_confirm_title),
                                getString(R.string.account_delete_confirm_description),
                                getString(R.string.account_delete_confirm_button_accept),
                                getString(R.string.account_delete_confirm_button_cancel),
                                R.color.blue_dark_100,
                                R.color.white,
                            ).also { dialog ->
                                dialog.setupListener(AccountDeleteConfirmListener(dialog, this))
                                dialog.show(supportFragmentManager, "AccountDeleteConfirmDialog")
                            }
                        } else {
                            showDeleteAccountFailure(null)
                        }
                    } else {
                        // A present error code takes precedence over status and is passed on even
                        // when status is SUCCESS.
                        showDeleteAccountFailure(model?.errorCode)
                    }
                }
            }
            4 -> with(TrackingFragment.Companion) {
                (target as TrackingFragment).openChatWindow()
            }
            5 -> with(IdeaVideoListingActivity.Companion) {
                (target as IdeaVideoListingActivity).binding.run {
                    // true shows the empty state and false removes it from layout; pull-to-refresh
                    // is disabled in both cases.
                    emptyStateView.setVisibility(if (value as Boolean) android.view.View.VISIBLE else android.view.View.GONE)
                    layoutRefresh.setEnabled(false)
                }
            }
            // Assigning the state's value makes Compose recompose whatever reads it.
            6 -> (target as MutableState<String>).value = value as String
            7 -> with(ProductDetailFragment.Companion) {
                (target as ProductDetailFragment).run {
                    // Items are always replaced, a missing list by an empty one, while the title is
                    // only shown for a non-empty list and is never hidden here.
                    viewTogetherAdapter.value.items =
                        (value as ProductImageSearchModel).searchImageItem.orEmpty()
                    if (value.searchImageItem?.isNotEmpty() == true) {
                        similarProductTitleAdapter.value.show = true
                    }
                }
            }
            else -> (target as (Boolean) -> Unit).invoke((value as FocusState).isFocused)
        }
        // The when is used as a statement, so Unit is returned after every branch, including the
        // else branch that any kind outside 0 to 7, negatives too, reaches.
        return Unit
    }
}
