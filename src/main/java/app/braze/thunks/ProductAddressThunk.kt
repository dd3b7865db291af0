/*
 * Dispatches on an integer switch to one of several actions, casting the receiver to the type the
 * branch needs. A receiver of another type throws ClassCastException. Several branches hand the
 * receiver to Braze calls and return their result. Others run a callback or view model request and
 * return Unit. Any switch outside 0 to 7 builds the unified products adapter for a product detail
 * fragment.
 */
package app.braze.thunks

import android.content.Intent
import android.net.Uri
import clickactions.ProductClickLambda
import com.braze.BrazeFlushPushDeliveryReceiver
import com.braze.enums.DeviceKey
import com.braze.images.DefaultBrazeImageLoader
import com.braze.ui.actions.UriAction
import com.zalvator.app.ui.address.model.AddressAction
import com.zalvator.app.ui.media.image.ImagePickerBottomSheetDialogFragment
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.UnifiedProductsAdapter
import kotlin.jvm.internal.Ref

// Runs the action selected by [switch] against [receiver].
class ProductAddressThunk(@JvmField val receiver: Any?, @JvmField val switch: Int) : Function0<Any?> {
  override operator fun invoke(): Any? = when (switch) {
    0 -> BrazeFlushPushDeliveryReceiver.a(receiver as Intent)
    1 -> {
      val fragment = receiver as ImagePickerBottomSheetDialogFragment
      // Asks the view model input to load local images, passing null as the argument.
      fragment.viewModel.input.getLocalImages(null)
      Unit
    }
    2 -> DefaultBrazeImageLoader.g(receiver as Uri)
    3 -> com.braze.models.outgoing.g_2.a(receiver as DeviceKey)
    4 -> com.braze.storage.p_2.a(receiver as Ref.ObjectRef<*>)
    // The function's result is dropped; this branch returns Unit.
    5 -> {
      (receiver as Function0<*>).invoke()
      Unit
    }
    6 -> UriAction.c(receiver as UriAction)
    7 -> {
      (receiver as (AddressAction) -> Any?).invoke(AddressAction.AddAddressClick)
      Unit
    }
    else -> UnifiedProductsAdapter(ProductClickLambda(receiver as ProductDetailFragment, 10))
  }
}
