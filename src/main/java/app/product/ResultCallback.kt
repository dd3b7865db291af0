/*
 * Dispatches one shared (Any?) -> Any? lambda across several screens: the constructor fixes a
 * target and a case index, and each invoke casts the target and the argument to the types that
 * case expects before acting. A mismatched target or argument type for the chosen index throws
 * ClassCastException at the cast, so callers must pair them correctly.
 */
package app.product

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.repeatOnLifecycle
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.coupon.CouponActivity
import com.zalvator.app.ui.idea.post.adapter.sorting.SimilarProductSortingAdapter
import com.zalvator.app.ui.loyalty.landing.LoyaltyLandingActivity
import com.zalvator.app.ui.payment.compose.viewmodel.PaymentViewModel
import com.zalvator.app.ui.product.detail.adapter.VariantAdapter
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.chat.message.FileMessageModel
import com.zalvator.model.model.payment.v2.CheckoutPaymentMethod
import com.zalvator.model.model.product.detail.variant.VariantModel
import com.zalvator.model.model.product.filter.ProductSort
import com.zalvator.style.util.extension.downloadFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback whose behaviour is selected by [caseIndex]; [target] is the object the chosen callback acts on.
class ResultCallback(val target: Any, val caseIndex: Int) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = when (caseIndex) {
    0 -> {
      val target = target as VariantAdapter
      val item = p1 as VariantModel.Item
      // Returns true only when the item has a non-null id list that lacks the adapter's productId;
      // a null list gives null == false, which is false.
      item.productIds?.contains(target.productId) == false
    }

    1 -> {
      val fileMsg = p1 as FileMessageModel
      target as ChatWindowActivity
      // Only the exact MIME type application/pdf opens the in-app preview; any other type, null
      // included, shows a snackbar and then downloads.
      val mimeType = fileMsg.mimeType == "application/pdf"
      if (mimeType) {
        target.routable.toPreviewPDF(activity = target, url = fileMsg.url.toDefaultValue(), fileName = fileMsg.name)
      } else {
        target.snackbarPositive(target.getString(R.string.chat_save_file))
        downloadFile(target, fileMsg.url, fileMsg.name)
      }
    }

    2 -> {
      val target = target as SimilarProductSortingAdapter
      val sort = p1 as ProductSort
      target.selectedSort = sort
      // Every row is refreshed after selectedSort changes, and only then is the sort passed on to
      // the click listener.
      target.notifyDataSetChanged()
      target.onClick(sort)
    }

    3 -> {
      val block = p1 as suspend CoroutineScope.() -> Unit
      target as Lifecycle
      // repeatOnLifecycle suspends, so it must run inside a coroutine; block restarts each time
      // the lifecycle reaches RESUMED and is cancelled when it drops below.
      target.coroutineScope.launch {
        target.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
      }
      // Explicit Unit keeps the launched Job from becoming the return value.
      Unit
    }

    4 -> {
      val isLoading = p1 as Boolean
      target as CouponActivity
      when {
        isLoading -> target.showLoadingView()
        else -> target.dismissLoadingView()
      }
    }

    6 -> {
      target as PaymentViewModel
      val paymentMethod = p1 as CheckoutPaymentMethod
      target.input.setSelectedPaymentMethod(paymentMethod)
    }

    7 -> {
      val isLoading = p1 as Boolean
      target as LoyaltyLandingActivity
      when {
        isLoading -> target.showLoadingView()
        else -> target.dismissLoadingView()
      }
      // The pull-to-refresh spinner is stopped on every loading change, whether loading started or
      // finished.
      target.binding.layoutRefresh.isRefreshing = false
    }

    else -> {
      // Any index not listed above lands here and writes the string into the Compose state held as
      // target.
      val imageTransfer = p1 as String
      (target as MutableState<String>).value = imageTransfer
    }
  }
}
