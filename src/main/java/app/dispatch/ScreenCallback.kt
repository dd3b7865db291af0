/*
 * Routes callbacks from screens into navigation, dialogs and view updates, with the branch chosen
 * by the kind fixed at construction and a target that is never null. Kind 0 opens a redeem
 * confirmation sheet whose own callback is MiscUiCallback with kind 0, so the user's answer
 * returns to the redeem branch there. Kinds 0, 1, 3, 4 and 5 have their own branches, and every
 * other kind, 2 included, is handled as an update to the filter side sheet, with target cast to
 * match. As in MiscUiCallback, a wrong target or argument type fails with ClassCastException when
 * invoked.
 */
package app.dispatch

import androidx.core.view.isGone
import com.google.android.material.button.MaterialButton
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.cart.model.MyCartAction
import com.zalvator.app.ui.cart.model.MyCartAction.CheckoutClick
import com.zalvator.app.ui.cart.model.MyCartAction.DiscountAndOfferClick
import com.zalvator.app.ui.cart.model.MyCartAction.ProductClick
import com.zalvator.app.ui.cart.model.MyCartAction.RequireLoginCheckout
import com.zalvator.app.ui.cart.model.MyCartAction.RequireLoginWishlist
import com.zalvator.app.ui.cart.model.MyCartAction.ShopClick
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.common.dialog.CustomBottomSheetDialog
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.RedeemConfirmationBottomSheetFragment
import com.zalvator.designsystem.utils.extensions.snackbarNegative
import com.zalvator.domain.repository.ChatRepositoryImpl
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue.PageEntryPointData
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.setEntryPointStateModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel

/**
 * Is a Traffic Controller handling communication between different Fragment/Activity
 */
class ScreenCallback(val target: Any, val kind: Int) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?) {
    when (kind) {
      0 -> {
        val target = target as LoyaltyRewardDetailActivity
        val p = p as MaterialButton
        val rewardDetail = target.viewModel.rewardDetail.value
        // The title and redeem points must both be loaded; if either is null the branch returns
        // before the click event is logged and before any sheet opens.
        val rewardName = rewardDetail?.rewardTitle ?: return
        val requirementScore = target.viewModel.rewardDetail.value?.redeemPoint ?: return
        target.viewModel.input.eventRewardRedeemClicked()
        val dialog = RedeemConfirmationBottomSheetFragment.newInstance(
          usedPoint = requirementScore,
          rewardTitle = rewardName,
          callback = MiscUiCallback(target, 0)
        )
        // The class name serves as the fragment tag for the sheet shown in the activity's fragment
        // manager.
        dialog.show(target.supportFragmentManager, RedeemConfirmationBottomSheetFragment::class.java.name)
      }

      1 -> {
        // Argument is cast before target so a wrong action type fails first; the when over
        // MyCartAction routes every listed action; any other action does nothing here.
        val action = p as MyCartAction
        val target = target as MyCartV2Fragment
        when (action) {
          is CheckoutClick -> target.routable.toCheckoutCompose(
            activity = target.requireActivity(),
            quotation = action.quotation,
            coupons = target.viewModel.input.selectedCouponCodes(),
            analyticEventModel = AnalyticsEventModel("Cart").setEntryPointStateModel(
              PageEntryPointData.CheckoutPage.MY_CART_BUY_NOW_CLICK
            ),
            launcher = target.resultCheckoutLauncher
          )

          is ProductClick -> target.routable.toProductDetail(
            context = target.requireActivity(),
            productId = action.productId,
            analyticEvent = AnalyticsEventModel(
              entryPointStateModel = PageEntryPointData.MyCartPage.MY_CART_PRODUCT_CLICK
            )
          )

          is ShopClick -> target.routable.toSeller(target.requireActivity(), action.sellerId)
          is DiscountAndOfferClick -> target.routable.toUserCoupon(
            activity = target.requireActivity(),
            selectedCoupon = target.viewModel.input.selectedCouponCodes().firstOrNull(),
            couponArgs = action.couponArgs,
            launcher = target.resultCouponLauncher
          )

          is RequireLoginCheckout -> target.routable.toAuth(target.requireActivity(), false, target.resultCheckoutLoginLauncher)
          is RequireLoginWishlist -> target.routable.toAuth(target.requireActivity(), false, target.resultWishlistLoginLauncher)
          else -> {}
        }
      }

      3 -> {
        val target = target as ChatWindowActivity
        // p must be the raw user id string, which is converted according to isInstaller and stored
        // on the adapter before the channel fetch, so messages loaded later can be compared
        // against the current user.
        val sendbirdUserId = ChatRepositoryImpl.Companion.getSendBirdUserId(p as String, target.isInstaller)
        target.adapter.currentUserId = sendbirdUserId
        // The seller id path is used only for a non-installer with a service provider id;
        // otherwise the channel URL is used, and with neither, nothing is fetched. For example, an
        // installer with both values set takes the channel URL path.
        if (target.serviceProviderId != null && !target.isInstaller) {
          target.chatViewModel.input.fetchGroupChannelWithSellerId(target.serviceProviderId!!)
        } else if (target.channelUrl != null) {
          target.chatViewModel.input.fetchGroupChannelWithChannelUrl(target.channelUrl!!, target.isInstaller)
        }
      }

      4 -> {
        val target = target as TaxInvoiceBottomSheetDialogFragment
        val messageRes = p as Int
        // p is a string resource id, and requireActivity throws if the fragment is no longer
        // attached when the snackbar is shown.
        val message = target.getString(messageRes)
        target.requireActivity().snackbarNegative(message)
      }

      5 -> {
        val target = target as CustomBottomSheetDialog
        // This branch ignores p and only closes the dialog.
        target.dismiss()
      }

      else -> {
        val target = target as FilterSideSheetDialogFragment
        // Filters marked canNotClear are dropped, so three selected filters with one locked leave
        // two rows.
        val clearableFilters = (p as List<SelectedProductFilterModel>).filter { !it.canNotClear }
        // The list is hidden when nothing clearable remains, yet an empty list is still submitted
        // so the adapter drops the old rows.
        target.binding?.rvSelectedFilter?.isGone = clearableFilters.isEmpty()
        target.selectedFilterAdapter.value.submitList(clearableFilters)
      }
    }
  }
}
