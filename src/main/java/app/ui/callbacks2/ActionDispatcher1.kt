/*
 * Implements one one-argument callback whose action is chosen by the integer kind, with target as
 * the receiver and arg as the event value. Each branch casts both values to the types its kind
 * expects, acts on screen, view-model or routing objects reached through target, and returns Unit.
 * The branches set a fragment's product and open a shop discount sheet. They also handle payment
 * failure and order-cancel outcomes, update a review title from paging load states, and navigate
 * from the wishlist with analytics. The rest show error snackbars or set up an empty-state view
 * whose button hands off to ScreenActionHandler kind 13.
 */
package app.ui.callbacks2

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import app.ui.callbacks3.ScreenActionHandler
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.cart.viewmodel.MyCartV2ViewModel
import com.zalvator.app.ui.checkout.CheckoutComposeActivity
import com.zalvator.app.ui.common.viewholder.ImageWithDimensionViewHolder
import com.zalvator.app.ui.idea.video.IdeaVideoDetailActivity
import com.zalvator.app.ui.order.cancel.CancelOrderActivity
import com.zalvator.app.ui.payment.fail.model.PaymentFailAction
import com.zalvator.app.ui.profile.ProfileFragment
import com.zalvator.app.ui.profile.review.MyReviewActivity
import com.zalvator.app.ui.profile.wishlist.WishlistFragment
import com.zalvator.app.ui.questionnaire.QuestionnaireActivity
import com.zalvator.app.ui.ugc.listing.UGCPostListingComposeActivity
import com.zalvator.app.ui.variant.SelectServiceVariantFragment
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.setOnDelayClickable
import com.zalvator.app.util.extensions.snackError
import com.zalvator.di.R
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.extension.toCurrencyFormat
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.cart.SellerModel
import com.zalvator.model.model.order.OrderNavigation
import com.zalvator.model.model.payment.refund.RefundInfoModel
import com.zalvator.model.model.product.ProductModel
import com.zalvator.style.util.extension.getDrawableResource

// Shared one-argument callback; kind selects which action runs on target.
class ActionDispatcher1(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * A failed cast of target or arg throws ClassCastException, and kinds outside 0 to 8 run the
     * last branch.
     */
    override operator fun invoke(arg: Any?): Any? {
        when (kind) {
            // Kind 0 stores arg on the fragment and accepts null as well as a product.
            0 -> {
                (target as SelectServiceVariantFragment).product = arg as ProductModel?
                return Unit
            }
            1 -> {
                // An arg that is not a shop promotion fails this cast before the view model is
                // touched.
                val shopPromotion = arg as SellerModel.PromotionModel.ShopPromotionModel
                (target as MyCartV2ViewModel).input.openToShowShopDiscountBottomSheet(shopPromotion)
                return Unit
            }
            2 -> {
                val action = arg as PaymentFailAction
                val isBackToMyOrder = action is PaymentFailAction.BackToMyOrder
                val activity = target as CheckoutComposeActivity
                // Back-to-order first finishes checkout with a false result, then routes to the
                // order screen using the PAY navigation.
                if (isBackToMyOrder) {
                    activity.finishWithResult(false)
                    activity.routable.toOrder(activity, OrderNavigation.PAY)
                } else if (action is PaymentFailAction.ContactSupport) {
                    activity.routable.openLinkExternal(activity, activity.getString(com.zalvator.app.R.string.line_zalvator))
                } else {
                    // Any PaymentFailAction that is neither of the two checked subtypes ends here
                    // with NoWhenBranchMatchedException.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            3 -> {
                val isSuccess = arg as Boolean
                // A false result does nothing, so the cancel screen stays open.
                if (isSuccess) {
                    val activity = target as CancelOrderActivity
                    // The cancel-completed event is sent before any navigation. It carries the
                    // order id (through toDefaultValue when null), the order's analytics state and
                    // the reason typed into the edit field.
                    activity.cancelViewModel.input.eventCancelOrderRequestCompleted(
                        activity.orderId.toDefaultValue(),
                        activity.orderModel?.stateAnalytic,
                        activity.binding.editReason.text.toString(),
                    )
                    // A refundable order goes to a refund message screen without this activity
                    // being finished here. Any other order returns RESULT_OK to the caller with
                    // the order number and a cancel flag, then finishes.
                    if (activity.orderModel?.isCanRefund.toDefaultValue()) {
                        activity.routable.toRefundMessage(
                            activity,
                            RefundInfoModel(title = activity.getString(R.string.refund_order_canceled_title), orderNumber = activity.orderModel?.orderNo, paidBy = activity.orderModel?.payment?.paymentType),
                        )
                    } else {
                        val resultIntent = Intent().apply {
                            putExtra("order_id", activity.orderModel?.orderNo)
                            putExtra("IS_CANCEL_ORDER", true)
                        }
                        activity.setResult(Activity.RESULT_OK, resultIntent)
                        activity.finish()
                    }
                }
                return Unit
            }
            // Kind 4 ignores arg and runs the activity's back handling.
            4 -> {
                (target as IdeaVideoDetailActivity).onBackPressed()
                return Unit
            }
            // Kind 5 ignores arg and fires the view holder's own click callback.
            5 -> {
                (target as ImageWithDimensionViewHolder).onClick.invoke()
                return Unit
            }
            6 -> {
                // Loading is hidden only in the empty, not-loading case, and when an item exists
                // the loading adapter is left as it is.
                val loadStates = arg as CombinedLoadStates
                val activity = target as MyReviewActivity
                // The title count comes from the first component of the item at position 0,
                // formatted with toCurrencyFormat. When there is no such item and refresh is not
                // loading, loading is hidden and the title shows 0.
                val firstProduct = activity.reviewAdapter.getItemByPosition(0)
                if (firstProduct != null) {
                    activity.titleAdapter.setTitle(
                        String.format(
                            activity.getString(R.string.product_listing_total_item),
                            firstProduct.first.toCurrencyFormat(),
                        ),
                    )
                } else if (loadStates.refresh !is LoadState.Loading) {
                    activity.loadingAdapter.setLoadingState(false)
                    activity.titleAdapter.setTitle(
                        String.format(activity.getString(R.string.product_listing_total_item), 0),
                    )
                }
                return Unit
            }
            7 -> {
                val productId = arg as String
                // The entry point is set on the shared helper before routing, and the same label
                // is also passed in the event model.
                AnalyticsEventHelper.eventEntryPoint = "Wishlist"
                val fragment = target as WishlistFragment
                val parentFrag = fragment.parentFragment
                // The profile app bar is shown only when the wishlist sits inside ProfileFragment,
                // and this step is skipped for any other parent.
                if (parentFrag is ProfileFragment) {
                    parentFrag.showAppBar()
                }
                fragment.appRoutable.toProductDetail(
                    fragment.requireActivity(),
                    productId,
                    analyticEvent = AnalyticsEventModel(
                        entryPoint = "Wishlist",
                        entryPointStateModel = AnalyticsPropertiesValue.PageEntryPointData.ProfilePage.WISHLISTS_PRODUCT_CLICK,
                    ),
                )
                return Unit
            }
            8 -> {
                // The snackbar text is the throwable's localized message, which is typed as
                // nullable.
                val error = arg as Throwable
                (target as QuestionnaireActivity).snackError(error.localizedMessage)
                return Unit
            }
            else -> {
                // The fallback fills an empty-state layout with a title, a description, an image
                // and a visible back button.
                val emptyStateBinding = arg as ViewEmptyStateBinding
                emptyStateBinding.tvEmptyStateTitle.text = emptyStateBinding.getString(R.string.ugc_back_to_home_trends)
                emptyStateBinding.tvEmptyStateDescription.text = emptyStateBinding.getString(R.string.common_system_error_please_try_again)
                emptyStateBinding.ivEmptyState.setImageDrawable(
                    (target as UGCPostListingComposeActivity).getDrawableResource(R.drawable.ic_idea_not_found),
                )
                emptyStateBinding.btnStartEmptyStateAction.apply {
                    text = emptyStateBinding.getString(R.string.ugc_back_to_home_trends)
                    setVisibility(View.VISIBLE)
                    icon = target.getDrawableResource(R.drawable.ic_chevron_back_white)
                    // The chevron icon is placed at the start of the button text.
                    setIconGravity(MaterialButton.ICON_GRAVITY_TEXT_START)
                    // Button clicks go through the delayed-click helper to ScreenActionHandler
                    // kind 13, with the same activity as its target.
                    setOnDelayClickable { ScreenActionHandler(target, 13).invoke(it) }
                }
                return Unit
            }
        }
    }
}
