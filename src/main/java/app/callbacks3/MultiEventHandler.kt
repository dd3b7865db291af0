package app.callbacks3

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.K_2
import androidx.lifecycle.b_2
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.tasks.OnFailureListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvator.app.ui.cart.MyCartV2Fragment
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.model.constant.analytics.AnalyticsPropertiesValue
import com.yellowmessenger.ymchat.BotEventListener
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import com.yellowmessenger.ymchat.models.ConfigService
import com.yellowmessenger.ymchat.models.YMBotEventResponse
import app.actions.IndexedRunnable
import app.callbacks7.MultiActionRunnable
import app.callbacks7.DispatchRunnable
import app.fragments.FragmentActionRunnable
import app.ui.UiActionRunnable
import app.webview.BotCloseRunnable
import app.webview.HideViewRunnable
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * One handler object serves several listener interfaces; each method casts target to the type its
 * interface needs, so an instance is only usable for the interface matching what it was built
 * with.
 */
class MultiEventHandler(
    val target: Any?
) : OnFailureListener, ActivityResultCallback<ActivityResult>, EventListener.Factory,
    ListenerSet.Event<Player.Listener>, BotEventListener {
    /**
     * Every call gets the same EventListener instance rather than a new one per call.
     */
    override fun create(call: Call): EventListener = target as EventListener

    override fun invoke(p1: Player.Listener) = p1.onMetadata(target as Metadata)

    /**
     * On RESULT_OK any failure message is shown, then the entry point is set before the move to
     * wishlist, so the move is recorded with the My Cart entry point.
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
            fragment.viewModel.input.setEntryPointState(
                AnalyticsPropertiesValue.PageEntryPointData.MyCartPage.MOVE_TO_WISHLIST
            )
            fragment.viewModel.input.moveToWishlistProduct(null, null)
        }
    }

    override fun onFailure(p0: Exception) {
        (target as MainActivity).handleTaskFailure()
    }

    /**
     * Events with no code, or a code not listed below, are ignored.
     */
    override fun onSuccess(botEvent: YMBotEventResponse) {
        val fragment = target as YellowBotWebviewFragment
        if (botEvent.code != null) {
            val code = botEvent.code
            if (code != null) {
                // Exceptions thrown while posting UI work are swallowed.
                when (code) {
                    "agent-ticket-closed" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(FragmentActionRunnable(fragment, 3))
                    } catch (e: Exception) {
                    }
                    "reload-bot" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(MultiActionRunnable(fragment, 2))
                    } catch (e: Exception) {
                    }
                    "image-closed" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(DispatchRunnable(fragment, 1))
                    } catch (e: Exception) {
                    }
                    "image-opened" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(HideViewRunnable(fragment, 2))
                    } catch (e: Exception) {
                    }
                    "close-bot" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(BotCloseRunnable(fragment, 1))
                    } catch (e: Exception) {
                    }
                    "disable-multi-upload" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(UiActionRunnable(fragment, 2))
                    } catch (e: Exception) {
                    }
                    "multi-upload" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(b_2(fragment, 1))
                    } catch (e: Exception) {
                    }
                    "yellowai-uid" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(K_2(1, fragment, botEvent))
                    } catch (e: Exception) {
                    }
                    "upload-image" -> {
                        // data is parsed as a JSON object; a uid is used only when present and a
                        // String, otherwise the event does nothing.
                        val map: Map<*, *>? = Gson().fromJson(
                            botEvent.data,
                            object : TypeToken<Map<String, Any>>() {}.type
                        )
                        if (map != null && map.containsKey("uid") && map["uid"] is String) {
                            val uid = map["uid"] as String?
                            if (uid != null) {
                                try {
                                    val botId = ConfigService.getInstance().config.botId
                                    // Appends to fragment.a on every upload-image event, so
                                    // repeated events keep growing the string; for botId "x" and
                                    // uid "u" it adds "x&uid=u&secure=false".
                                    fragment.a = fragment.a + botId + "&uid=" + uid + "&secure=false"
                                    fragment.run()
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    "agent-ticket-connected" -> try {
                        val activity: Activity? = fragment.activity
                        activity?.runOnUiThread(IndexedRunnable(fragment, 2))
                    } catch (e: Exception) {
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
