/*
 * Reacts to an order screen's result by reloading the order tabs of the hosting MyOrderActivity;
 * nothing happens unless the result is RESULT_OK.
 */
package app.order.result

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.zalvator.app.ui.order.MyOrderActivity
import com.zalvator.app.ui.order.fragment.OrderFragment
import com.zalvator.extension.toDefaultValue

/** (app.order.result) handles the order activity result and reloads the order tabs */
class OrderResultHandler(
    private val fragment: OrderFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val isConfirmShipmentReceive = data?.getBooleanExtra("IS_CONFIRM_SHIPMENT_RECEIVE", false)
            // A confirmed shipment receipt jumps to the success tab and returns early, skipping
            // the generic reload below; a missing intent gives null, which counts as false.
            if (isConfirmShipmentReceive == true) {
                (fragment.requireActivity() as MyOrderActivity).navigateToSuccessTabAndReload()
                return
            }

            val cancelOrder = result.data?.getBooleanExtra("IS_CANCEL_ORDER", false).toDefaultValue()
            (fragment.activity as? MyOrderActivity)?.reloadAllTab(cancelOrder)
        }
    }
}
