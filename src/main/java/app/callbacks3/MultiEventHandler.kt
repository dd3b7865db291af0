/*
 * Serves three callback interfaces from one object, and each reads the single target field as a
 * different type. It returns target as the OkHttp EventListener for a call, passes it as ExoPlayer
 * Metadata to each player listener, or treats it as a MyCartV2Fragment for an activity result.
 * Only the interface in use needs target to have the matching runtime type.
 */
package app.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.ListenerSet
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import okhttp3.Call
import okhttp3.EventListener

class MultiEventHandler(
    val target: Any?
) : ActivityResultCallback<ActivityResult>, EventListener.Factory,
    ListenerSet.Event<Player.Listener> {
    /**
     * The same listener instance is returned for every call, so its state is shared across calls.
     */
    override fun create(call: Call): EventListener = target as EventListener

    override fun invoke(listener: Player.Listener) = listener.onMetadata(target as Metadata)

    /**
     * On RESULT_OK it shows any merge-failure message, then moves to the wishlist. Other result
     * codes do nothing.
     */
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val fragment = target as MyCartV2Fragment
            if (data != null) {
                val message = data.getStringExtra("MERGE_CART_FAILURE_MESSAGE")
                if (message != null) {
                    fragment.viewModel.input.showSnackbar(message)
                }
            }
            // The entry point is set before moveToWishlistProduct runs, so it is already in place
            // for that call.
            fragment.viewModel.input.setEntryPointState(
                AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.MOVE_TO_WISHLIST
            )
            fragment.viewModel.input.moveToWishlistProduct(null, null)
        }
    }
}
