/*
 * Delivers one callback argument to one of several screens, chosen by the integer kind fixed at
 * construction, which decides both how target is cast and what type p must have. Each branch casts
 * target and p to the types it expects, so a mismatched pair throws ClassCastException only when
 * the callback is invoked. Kinds 0 through 8 have their own branches, and every other kind,
 * negatives included, falls through to the product tooltip branch. Apart from target and kind, the
 * object keeps no state, so one instance can be invoked any number of times.
 */
package app.dispatch

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalvator.app.ui.auth.AuthActivity
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.checkout.model.TaxInvoiceEventActions
import com.zalvator.app.ui.checkout.tax.TaxInvoiceBottomSheetDialogFragment
import com.zalvator.app.ui.filter.FilterSideSheetDialogFragment
import com.zalvator.app.ui.loyalty.reward.LoyaltyRewardDetailActivity
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.Accept
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.Cancel
import com.zalvator.app.ui.loyalty.reward.bottomsheet.click.RedeemConfirmationAction
import com.zalvator.app.ui.media.image.preview.PreviewImageCarouselActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.chat.channel.BaseChatChannelModel
import com.zalvator.style.util.extension.createToolTip

class MiscUiCallback(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p: Any?) {
    when (kind) {
      0 -> {
        val target = target as LoyaltyRewardDetailActivity
        val action = p as RedeemConfirmationAction
        // Both Accept and the CONFIRM value start the redeem through the view model input, while
        // Cancel leaves everything unchanged.
        when (action) {
          is Accept -> target.viewModel.input.redeem()
          is Cancel -> Unit
          RedeemConfirmationAction.CONFIRM -> target.viewModel.input.redeem()
        }
      }

      1 -> {
        val target = target as AuthActivity
        val p = p as Unit
        // Every link in this chain is optional, so the error message is null if the OTP result or
        // any nested part is missing; the null is still put into the extra.
        val errorMessage = target.authViewModel
          .verifyOtp
          .value
          ?.meta
          ?.mergeCart
          ?.errorMessage

        val returnIntent = Intent()
        returnIntent.putExtra("MERGE_CART_FAILURE_MESSAGE", errorMessage)
        // The result is set before finish so the calling screen gets RESULT_OK with the extra even
        // when there is no error message.
        target.setResult(Activity.RESULT_OK, returnIntent)
        target.finish()
      }

      2 -> {
        val p = p as ConstraintLayout
        (target as Function0<*>?)?.invoke()
      }

      3 -> {
        val target = target as PreviewImageCarouselActivity
        val p = p as Unit
        target.finish()
      }

      4 -> {
        val builder = p as NavArgumentBuilder
        val target = target as LongArray?
        builder.type = NavType.LongArrayType
        target?.let {
          builder.defaultValue = target
        }
      }

      5 -> {
        val target = target as ChatWindowActivity
        val channel = p as BaseChatChannelModel
        // Page 0 is requested only while no messages are loaded, so a repeated channel callback
        // does not reload an already filled chat.
        if (target.chatViewModel.messages.value.isNullOrEmpty()) {
          target.chatViewModel.input.fetchMessagesPagination(groupUrl = channel.url.toDefaultValue(), page = 0)
        }
      }

      6 -> {
        val target = target as TaxInvoiceBottomSheetDialogFragment
        val address = p as AddressModel
        target.taxInvoiceAction?.invoke(TaxInvoiceEventActions.RequestTaxInvoice(address))
      }

      7 -> {
        val isLoading = p as Boolean

        val target = target as ProfileFollowingHashtagActivity
        // Only a false flag dismisses the loading view; true leaves it as it is.
        if (!isLoading) target.dismissLoadingView()
      }

      8 -> {
        val target = target as FilterSideSheetDialogFragment
        // This safe cast turns a null or non-Int argument into a null count, which toDefaultValue
        // resolves before it is formatted into the button label.
        val count = p as? Int
        with(target) {
          binding?.btnShow?.text = resources.getString(R.string.filter_btn_show).format(count.toDefaultValue())
        }
      }

      else -> {
        val target = target as ProductDetailFragment
        val anchor = p as View
        target.let { target ->
          target.context?.let { context ->
            context
              .createToolTip(anchor, target.getString(R.string.product_area_recommended_info), 6, 4, 256)
              ?.showAlignTop(anchor)
          }
        }
      }
    }
  }
}
