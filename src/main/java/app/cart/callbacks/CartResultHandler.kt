/*
 * Routes two unrelated callbacks through one target: the result of an activity launched from the
 * cart fragment, and the continuation of a Crashlytics report upload task. The activity path reads
 * the returned extras and can open checkout, show a snackbar and reload the cart, in that order.
 * The task path logs the outcome and removes the local report file.
 */
package app.cart.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.util.extensions.getParcelableCompat
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.zalvator.model.model.address.AddressModel
import com.zalvator.model.model.analytics.AnalyticsEventModel
import com.zalvator.model.model.analytics.setEntryPointStateModel

/**
 * One class serves two unrelated callback roles, and each role casts target to the type it
 * needs, so a target of the wrong type fails with ClassCastException only when that role is
 * invoked.
 */
class CartResultHandler(
    val target: Any,
) : ActivityResultCallback<ActivityResult>,
    Continuation<CrashlyticsReportWithSessionId, Boolean> {

    override fun onActivityResult(activityResult: ActivityResult) {
        // Any other result code is ignored, so the fragment cast below happens only for RESULT_OK.
        if (activityResult.resultCode == Activity.RESULT_OK) {
            val fragment = target as MyCartV2Fragment
            // Checkout opens only when the extras carry an AddressModel under ADDRESS_BUNDLE; the
            // quotation request is built from that address and the coupon codes currently selected
            // in the view model.
            activityResult.data?.extras?.getParcelableCompat(
                "ADDRESS_BUNDLE",
                AddressModel::class.java,
            )?.let { addressModel ->
                fragment.routable.toCheckoutCompose(
                    fragment.requireActivity(),
                    fragment.viewModel.input.createQuotationRequest(addressModel),
                    fragment.viewModel.input.selectedCouponCodes(),
                    AnalyticsEventModel("Cart").setEntryPointStateModel(
                        AnalyticsPropertiesValue.PageEntryPointData.CheckoutPage.MY_CART_BUY_NOW_CLICK,
                    ),
                    fragment.resultCheckoutLauncher,
                )
            }
            activityResult.data?.getStringExtra("SNACKBAR_MESSAGE")?.let {
                fragment.viewModel.input.showSnackbar(it, true)
            }
            val data = activityResult.data
            // The cart reloads unless SKIP_RELOAD_CART is true, and never reloads when there is no
            // result intent. For example, an intent with ADDRESS_BUNDLE and SKIP_RELOAD_CART set
            // to true opens checkout without reloading.
            if (data != null && !data.getBooleanExtra("SKIP_RELOAD_CART", false)) {
                fragment.viewModel.input.reloadMyCart()
            }
        }
    }

    override fun then(task: Task<CrashlyticsReportWithSessionId>): Boolean {
        return if (task.isSuccessful) {
            // Throws if a successful task carries a null result.
            val value = task.result!!
            Logger.getLogger()
                .d("Crashlytics report successfully enqueued to DataTransport: " + value.sessionId)
            val reportFileToDelete = value.reportFile
            if (reportFileToDelete.delete()) {
                Logger.getLogger().d("Deleted report file: " + reportFileToDelete.path)
            } else {
                Logger.getLogger()
                    .w("Crashlytics could not delete report file: " + reportFileToDelete.path)
            }
            // Returns true once the report is enqueued, even when the file could not be deleted.
            true
        } else {
            Logger.getLogger()
                .w("Crashlytics report could not be enqueued to DataTransport", task.exception)
            false
        }
    }
}
