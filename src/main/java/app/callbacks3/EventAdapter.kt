package app.callbacks3

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import com.google.android.datatransport.Transformer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.zalvator.app.ui.cart.MyCartV2Fragment

class EventAdapter(
    val target: Any?
) : OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult>, ListenerSet.Event<Player.Listener>,
    DoubleFunction, Transformer<SessionEvent, ByteArray> {
    /**
     * Encodes the event to its string form, logs it, then returns the UTF-8 bytes of that same
     * string.
     */
    override fun apply(p1: SessionEvent): ByteArray {
        val s = SessionEvents.SESSION_EVENT_ENCODER.encode(p1)
        Log.d("EventGDTLogger", "Session Event: $s")
        return s.toByteArray(Charsets.UTF_8)
    }

    override fun invoke(p1: Player.Listener) {
        p1.onMediaMetadataChanged((target as com.google.android.exoplayer2.O.b_2).`this$0`.P)
    }

    /**
     * Only RESULT_OK continues to checkout; a failure message in the result is shown first but
     * never stops the checkout.
     */
    override fun onActivityResult(p0: ActivityResult) {
        if (p0.resultCode == Activity.RESULT_OK) {
            val data: Intent? = p0.data
            val fragment = target as MyCartV2Fragment
            if (data != null) {
                val message = data.getStringExtra("MERGE_CART_FAILURE_MESSAGE")
                if (message != null) {
                    fragment.viewModel.input.showSnackbar(message)
                }
            }
            fragment.viewModel.input.cartCheckout()
        }
    }

    override fun onSuccess(p0: Any?) {
        (target as TaskSuccessLambda).invoke(p0)
    }

    /**
     * The input is clamped to the range from e to f before n is applied, so values outside that
     * range map to the end values.
     */
    override fun invoke(p0: Double): Double {
        val rgb = target as Rgb
        return rgb.n.invoke(p0.coerceIn(rgb.e, rgb.f))
    }
}
