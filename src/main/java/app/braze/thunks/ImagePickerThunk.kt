/*
 * Collects picker, search, idea, profile and address actions behind one Function0 keyed by an
 * integer switch fixed at construction. invoke casts the receiver to the type its branch needs, so
 * a mismatched receiver throws ClassCastException. Several branches build adapters, or an image
 * picker delegate whose callbacks are bound to the same receiver. Others run a side effect and
 * return Unit, and the Braze branches return whatever their call gives. Any switch outside 0 to 10
 * treats the receiver as an address-action callback and sends it EditClick.
 */
package app.braze.thunks

import android.content.Intent
import androidx.compose.runtime.MutableState
import com.braze.BrazeBootReceiver
import com.braze.managers.BrazeGeofenceManager
import com.braze.managers.h_2
import com.zalvator.app.databinding.ActivityImagePickerBinding
import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.common.adapter.LoginRequireAdapter
import com.zalvator.app.ui.idea.post.IdeaPostDetailActivity
import com.zalvator.app.ui.idea.post.adapter.related.PostRelatedAdapter
import com.zalvator.app.ui.media.image.ImagePickerActivity
import com.zalvator.app.ui.media.image.ImagePickerDelegate
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.ui.search.SearchFragment
import com.zalvator.app.ui.search.adapter.TrendingSearchAdapter
import galleryactions.PermissionLambda
import ideaactions.RelatedPostClickLambda
import ideaactions.RelatedSaveClickLambda
import java.io.File
import loginactions.LoginClickLambda
import pickeractions.AlbumChangeLambda
import pickeractions.CameraClickLambda
import pickeractions.ImageDeselectLambda
import pickeractions.ImageSelectLambda
import relatedactions.RelatedProductLambda
import searchactions.TrendingClickLambda
import uiactions.ImageDismissLambda
import uiactions.ImageLimitLambda

// Runs the action selected by [switch] against [receiver].
class ImagePickerThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  override operator fun invoke(): Any? = when (switch) {
    0 -> BrazeBootReceiver.c(receiver as Intent)
    1 -> TrendingSearchAdapter(TrendingClickLambda(receiver as SearchFragment, 2))
    2 -> {
      // includeGallery comes from the activity's binding, which must be an
      // ActivityImagePickerBinding or the cast throws. Every callback passed to the delegate holds
      // the same activity, so picker events flow back into it.
      val activity = receiver as ImagePickerActivity
      val includeGallery = (activity.binding as ActivityImagePickerBinding).includeGallery
      ImagePickerDelegate(
        activity,
        includeGallery,
        launcher = activity.pickerLauncher,
        onImageSelect = ImageSelectLambda(activity, 0),
        onImageDeselect = ImageDeselectLambda(activity),
        onCameraClick = CameraClickLambda(activity, 0),
        onAlbumChange = AlbumChangeLambda(activity, 0),
        onPermission = PermissionLambda(activity, 1),
        onImageLimit = ImageLimitLambda(activity, 5),
        onDismiss = ImageDismissLambda(activity, 2)
      )
    }
    3 -> com.braze.dispatch.g_2.a(receiver as com.braze.storage.z_2)
    4 -> BrazeGeofenceManager.b(receiver as BrazeGeofenceManager)
    5 -> h_2.a(receiver as com.braze.managers.d)
    // Runs the receiver as a plain function and drops its result, so this branch returns Unit
    // whatever the function returns.
    6 -> {
      (receiver as Function0<*>).invoke()
      Unit
    }
    7 -> {
      // The related-posts adapter is titled with the similar-idea string. Post, save and product
      // clicks are routed back to the activity through lambdas that hold it, next to its existing
      // relatedPostListener.
      val activity = receiver as IdeaPostDetailActivity
      val title = activity.getString(com.zalvator.di.R.string.feed_detail_similar_idea)
      PostRelatedAdapter(
        title,
        activity.relatedPostListener,
        RelatedPostClickLambda(activity),
        RelatedSaveClickLambda(activity),
        RelatedProductLambda(activity, 2)
      )
    }
    8 -> com.braze.triggers.managers.a_2.c(receiver as File)
    9 -> {
      // Builds the login-required card shown on the saved-card screen: card icon, profile title,
      // card subtitle and a login click lambda bound to the activity.
      val context = receiver as ProfileSavedCardActivity
      val title = context.getString(com.zalvator.di.R.string.authen_require_profile_title)
      val subtitle = context.getString(com.zalvator.di.R.string.authen_require_profile_card_sub_title)
      LoginRequireAdapter(com.zalvator.di.R.drawable.ic_require_login_card, title, subtitle, LoginClickLambda(context, 8))
    }
    10 -> {
      (receiver as MutableState<String>).value = ""
      Unit
    }
    else -> {
      (receiver as (AddressAction) -> Any?).invoke(AddressAction.EditClick)
      Unit
    }
  }
}
