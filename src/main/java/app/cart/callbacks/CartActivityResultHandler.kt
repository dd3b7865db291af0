package app.cart.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.os.CancellationSignal
import androidx.fragment.app.SpecialEffectsController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalvator.app.ui.cart.MyCartV2Activity
import com.zalvator.app.ui.order.shipment.ShipmentTimeLineFragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue

// One holder serving three callback interfaces; owner's type depends on which one is used
class CartActivityResultHandler(
    val owner: Any
) : ActivityResultCallback<ActivityResult>, CancellationSignal.OnCancelListener,
    TabLayoutMediator.TabConfigurationStrategy {
    override fun onActivityResult(result: ActivityResult) {
        // Only Activity.RESULT_OK (-1) is handled; cancelled or other results do nothing.
        if (result.resultCode == -1) {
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

    override fun onCancel() {
        (owner as SpecialEffectsController.Operation).cancel()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // position indexes tabTitles directly, so the list must have an entry for every tab the
        // mediator creates.
        tab.setText((owner as ShipmentTimeLineFragment).tabTitles.get(position))
    }
}
