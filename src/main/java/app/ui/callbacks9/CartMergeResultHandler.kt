/*
 * Serves as an event-store cleanup critical section, or as the cart screen's callback for a merge
 * result. Only a RESULT_OK result has any effect.
 */
package app.ui.callbacks9

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.zalvator.app.ui.cart.MyCartV2Activity

internal class CartMergeResultHandler(
  private val target: Any,
) : SynchronizationGuard.CriticalSection<Any?>, ActivityResultCallback<ActivityResult> {
  override fun execute(): Any = (target as EventStore).cleanUp()

  override fun onActivityResult(result: ActivityResult) {
    if (result.resultCode == RESULT_OK) {
      result.data?.let {
        it.getStringExtra("MERGE_CART_FAILURE_MESSAGE")?.let { message ->
          (target as MyCartV2Activity).viewModel.input.showSnackbar(message)
        }
      }
      // Runs after the optional failure snackbar and whether or not a message came back, so
      // skip-reload is marked before checkout starts.
      with((target as MyCartV2Activity).viewModel.input) {
        setSkipReloadMyCart()
        cartCheckout()
      }
    }
  }
}
