/*
 * Applies one input to the target given at construction, with the branch chosen by kind. Each
 * branch casts the target and the input to the types it needs. It then updates Compose state,
 * activity fields, view visibility, navigation or analytics, and returns Unit. An instance keeps
 * one target and one kind, so a target that doesn't match its kind makes the cast throw on the
 * first call.
 */
package app.functions

import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalvator.app.ui.chat.window.ChatWindowActivity
import com.zalvator.app.ui.idea.post.similarproduct.PostDetailSimilarProductActivity
import com.zalvator.app.ui.main.MainActivity
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.viewmodel.ProductDetailViewModel
import com.zalvator.app.ui.product.shipping.ProductShippingDetailActivity
import com.zalvator.app.ui.profile.hashtag.ProfileFollowingHashtagActivity
import com.zalvator.designsystem.compose.textfield.quantity.QuantityInputState
import com.zalvator.domain.util.AnalyticsEventHelper
import com.zalvator.model.model.chat.service.InstallerContactModel
import com.zalvator.model.model.idea.content.IdeaHashTagModel

class ClickHandler(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val focusState = input as FocusState
                val quantityState = target as MutableState<QuantityInputState>
                // A new value is assigned to the MutableState rather than changed in place, which
                // is what lets Compose observe the change. The new value is built with the current
                // focus flag.
                quantityState.value = quantityState.value.clone(focusState.isFocused)
return Unit
            }
            1 -> {
                val uri = input as Uri
(target as MainActivity).pendingDeepLinkUri = uri
return Unit
            }
            2 -> {
                // This cast is nullable, so a null contact gives a null phone number instead of
                // throwing.
                val contact = input as InstallerContactModel?
val phoneNumber = contact?.value
(target as ChatWindowActivity).phoneNumber = phoneNumber
return Unit
            }
            3 -> {
                val isExpanded = input as Boolean
                val activity = target as ProductShippingDetailActivity
// The analytics event is sent only on expanding. Collapsing still calls showDetail(false).
if (isExpanded) activity.productDetailViewModel.input.eventShippingCostDetailedViewed(activity.product, activity.address, activity.shipping)
activity.shippingOptionAdapter.showDetail(isExpanded)
return Unit
            }
            4 -> {
                val isLoading = input as Boolean
                val binding = (target as PostDetailSimilarProductActivity).binding
// The loading layout and the product list never show together. True shows layoutLoading and hides
// rvProduct, and false does the reverse.
binding.layoutLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
target.binding.rvProduct.visibility = if (!isLoading) View.VISIBLE else View.GONE
return Unit
            }
            5 -> {
                val hashtag = input as IdeaHashTagModel
val hashtagId = hashtag.id
// A hashtag with a null id does nothing: the analytics entry point is not set and there is no
// navigation.
if (hashtagId != null) {
// This static entry point is overwritten only when a valid id leads to navigation.
AnalyticsEventHelper.eventEntryPoint = "Following Hashtag List"
val activity = target as ProfileFollowingHashtagActivity
activity.routable.toIdeaHashtagDetail(activity, hashtagId)
}
return Unit
            }
            6 -> {
                val navArgument = input as NavArgumentBuilder
// Declares a Long argument (LongType cannot be nullable); the default is set only when target is
// non-null, else the argument has no default.
navArgument.type = NavType.LongType
navArgument.nullable = false
val defaultLong = target as Long?
if (defaultLong != null) {
navArgument.defaultValue = defaultLong
}
return Unit
            }
            else -> {
                // Any kind outside 0 to 6 expects a ProductDetailFragment target and passes the
                // coupon code string to it.
                val couponCode = input as String
(target as ProductDetailFragment).copyCouponCode(couponCode)
return Unit
            }
        }
    }
}
