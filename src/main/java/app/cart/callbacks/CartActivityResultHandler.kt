package app.cart.callbacks

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue

// The cart activity's result of the login opened for moving products to the wishlist
class CartActivityResultHandler(
    val owner: Any
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Only Activity.RESULT_OK is handled; cancelled or other results do nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val activity = owner as MyCartV2Activity
            if (data != null) {
                // A merge-failure message shows a snackbar, but the wishlist move below runs
                // either way.
                data.getStringExtra("MERGE_CART_FAILURE_MESSAGE")?.let {
                    activity.viewModel.input.showSnackbar(it)
                }
            }
            activity.viewModel.input.setEntryPointState(AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.MOVE_TO_WISHLIST)
            // Null arguments here are accepted by moveToWishlistProduct; the entry point is set
            // first for attribution.
            activity.viewModel.input.moveToWishlistProduct(null, null)
        }
    }
}
