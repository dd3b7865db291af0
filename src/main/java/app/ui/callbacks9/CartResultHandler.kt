package app.ui.callbacks9

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.material.search.SearchBar
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.setEntryPointStateModel

/**
 * Each interface method casts target to its own type, so an instance must be used only in the
 * matching role.
 */
internal class CartResultHandler(
  private val target: Any,
) : SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<Any?>, RequirementsWatcher.Listener,
  AccessibilityManagerCompat.TouchExplorationStateChangeListener {
  /**
   * Always returns null; the useful work is the scheduling side effect.
   */
  override fun execute(): Any? {
    with(target as WorkInitializer) {
      val iterator = b.loadActiveContexts().iterator()
      while (iterator.hasNext()) {
        // Every active context is scheduled with 1; an empty list schedules nothing.
        c.schedule(iterator.next(), 1)
      }
    }
    return null
  }

  override fun onActivityResult(result: Any?) {
    if((result as ActivityResult).resultCode == RESULT_OK) {
      result.data?.let {
        // Checkout opens only when the result carries an AddressModel under ADDRESS_BUNDLE.
        it.extras?.getParcelableCompat("ADDRESS_BUNDLE", AddressModel::class.java)?.let { addr ->
          with(target as MyCartV2Activity) {
            routable.toCheckoutCompose(
              this, viewModel.input.createQuotationRequest(addr),
              viewModel.input.selectedCouponCodes(),
              AnalyticsEventModel("Cart").setEntryPointStateModel(
                AnalyticsPropertiesValue.PageEntryPointData.CheckoutPage.MY_CART_BUY_NOW_CLICK),
              resultCheckoutLauncher)
          }
        }
      }
      // The three extras are checked independently, so one result can open checkout, show a
      // message and skip reload together.
      result.data?.let {
        it.getStringExtra("SNACKBAR_MESSAGE")?.let { msg ->
          (target as MyCartV2Activity).viewModel.input.showSnackbar(msg, true)
        }
      }
      result.data?.let {
        // A missing flag reads as false, so reload is skipped only when the flag is set.
        if (it.getBooleanExtra("SKIP_RELOAD_CART", false)) {
          (target as MyCartV2Activity).viewModel.input.setSkipReloadMyCart()
        }
      }
    }
  }

  override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, i: Int) {
    (target as DownloadManager).b(requirementsWatcher, i)
  }

  /**
   * Focusable in touch mode follows the touch exploration state on every change.
   */
  override fun onTouchExplorationStateChanged(enabled: Boolean) {
    (target as SearchBar).isFocusableInTouchMode = enabled
  }
}
