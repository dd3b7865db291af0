/*
 * Bundles several unrelated zero-argument actions behind one Function0. The constructor stores a
 * receiver and an integer switch, and invoke picks a branch by that switch, casts the receiver to
 * the type the branch expects and runs it. A receiver of the wrong type makes the cast throw
 * ClassCastException. Some branches return a value, others return Unit. Any switch outside 0 to 7
 * builds a product info adapter for a product detail fragment.
 */
package app.braze.thunks

import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.communication.dust.h_2
import com.braze.images.DefaultBrazeImageLoader
import com.braze.managers.BrazeGeofenceManager
import com.zalvator.app.ui.chat.entrypoint.ChatEntryPointActivity
import com.zalvator.app.ui.media.photo.PhotoPickerDelegate
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ProductInfoAdapter
import com.zalvator.app.ui.profile.edit.ProfileEditActivity
import com.zalvator.domain.util.AnalyticsEventHelper
import org.json.JSONObject
import productactions.ProductInfoLambda

// Runs the action selected by [switch] against [receiver].
class ChatProfileThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  override operator fun invoke(): Any? = when (switch) {
    0 -> BrazeActivityLifecycleCallbackListener.h(receiver as BrazeActivityLifecycleCallbackListener)
    1 -> h_2.d(receiver as h_2)
    2 -> {
      // Records a login-initiated event tagged "Chat" before routing to the auth screen, handing
      // toAuth the activity's own loginLauncher.
      val activity = receiver as ChatEntryPointActivity
      activity.mainPageViewModel.input.eventLoginInitiate("Chat")
      activity.routable.toAuth(activity, launcher = activity.loginLauncher)
      Unit
    }
    3 -> DefaultBrazeImageLoader.f(receiver as String)
    4 -> BrazeGeofenceManager.s(receiver as BrazeGeofenceManager)
    5 -> com.braze.models.outgoing.event.a_2.b(receiver as com.braze.models.o_2)
    6 -> com.braze.storage.p_2.d(receiver as JSONObject)
    7 -> {
      // Asks the lazily created photo picker delegate to show its camera-or-photos sheet, with two
      // thunks as its callbacks. Only after that does it set "Profile" as the profile update entry
      // point.
      val activity = receiver as ProfileEditActivity
      (activity.photoPickerDelegateLazy.value as PhotoPickerDelegate)
        .launchCameraOrPhotosModalActionSheet(StatelessThunk(10), ReceiverThunk(activity, 4))
      AnalyticsEventHelper.setProfileUpdatedEntryPoint("Profile")
      Unit
    }
    else -> ProductInfoAdapter(ProductInfoLambda(receiver as ProductDetailFragment, 7))
  }
}
