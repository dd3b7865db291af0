/*
 * Handles an activity result for a MyCartV2Fragment. On RESULT_OK it shows any merge-failure
 * message from the result intent, then starts checkout. Any other result code is ignored.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.cart.MyCartV2Fragment

class EventAdapter(
    val target: Any?
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // target is cast only after the OK check, so a cancelled result never touches it.
            val fragment = target as MyCartV2Fragment
            if (data != null) {
                val message = data.getStringExtra("MERGE_CART_FAILURE_MESSAGE")
                if (message != null) {
                    fragment.viewModel.input.showSnackbar(message)
                }
            }
            // Checkout runs even when the intent or its message is null.
            fragment.viewModel.input.cartCheckout()
        }
    }
}
