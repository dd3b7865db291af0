/*
 * Reacts to an activity result returned to the cart screen, and mirrors touch-exploration state
 * onto a search bar. A RESULT_OK result is read for three independent extras, so one result can
 * trigger checkout, a snackbar and skip-reload together; any other result code is ignored.
 */
package app.ui.callbacks9

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityManagerCompat
import com.google.android.material.search.SearchBar
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.setEntryPointStateModel

internal class CartResultHandler(
  private val target: Any,
) : ActivityResultCallback<ActivityResult>, AccessibilityManagerCompat.TouchExplorationStateChangeListener {
  override fun onActivityResult(result: ActivityResult) {
    if(result.resultCode == RESULT_OK) {
      result.data?.let {
        // An address parcel starts checkout: a quotation request is built from it, the selected
        // coupons and a cart entry-point analytics event are attached, and the checkout launcher
        // receives the outcome.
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
      result.data?.let {
        it.getStringExtra("SNACKBAR_MESSAGE")?.let { msg ->
          (target as MyCartV2Activity).viewModel.input.showSnackbar(msg, true)
        }
      }
      result.data?.let {
        // The flag defaults to false, so skip-reload is set only when the extra is explicitly
        // true.
        if (it.getBooleanExtra("SKIP_RELOAD_CART", false)) {
          (target as MyCartV2Activity).viewModel.input.setSkipReloadMyCart()
        }
      }
    }
  }

  /**
   * Keeps the search bar focusable in touch mode exactly while touch exploration is enabled.
   */
  override fun onTouchExplorationStateChanged(enabled: Boolean) {
    (target as SearchBar).isFocusableInTouchMode = enabled
  }
}
