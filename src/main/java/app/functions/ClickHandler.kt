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
                val domain = input as FocusState
                val instance = target as MutableState<QuantityInputState>
                // Rebuilds the state so only the focused flag changes.
                instance.value = instance.value.clone(domain.isFocused)
return Unit
            }
            1 -> {
                val binding = input as Uri
(target as MainActivity).pendingDeepLinkUri = binding
return Unit
            }
            2 -> {
                val descriptor = input as InstallerContactModel?
val assert = descriptor?.value
(target as ChatWindowActivity).phoneNumber = assert
return Unit
            }
            3 -> {
                val value = input as Boolean
                val node = target as ProductShippingDetailActivity
// The analytics event is sent only when the detail is expanded, but the adapter is told about both
// states.
if (value) node.productDetailViewModel.input.eventShippingCostDetailedViewed(node.product, node.address, node.shipping)
node.shippingOptionAdapter.showDetail(value)
return Unit
            }
            4 -> {
                val input = input as Boolean
                val rawLayoutInflater = (target as PostDetailSimilarProductActivity).binding
// Loading and the product list are shown one at a time, never both.
rawLayoutInflater.layoutLoading.visibility = if (input) View.VISIBLE else View.GONE
target.binding.rvProduct.visibility = if (!input) View.VISIBLE else View.GONE
return Unit
            }
            5 -> {
                val cursor = input as IdeaHashTagModel
val db = cursor.id
// Hashtags without an id are skipped, so neither the entry point nor navigation is set.
if (db != null) {
// Set before navigating so the opened screen reads this entry point.
AnalyticsEventHelper.eventEntryPoint = "Following Hashtag List"
val loginCredentialStorage = target as ProfileFollowingHashtagActivity
loginCredentialStorage.routable.toIdeaHashtagDetail(loginCredentialStorage, db)
}
return Unit
            }
            6 -> {
                val source = input as NavArgumentBuilder
// Declares a Long argument (LongType cannot be nullable); the default is set only when target is
// non-null, else the argument has no default.
source.type = NavType.LongType
source.nullable = false
val chart = target as Long?
if (chart != null) {
source.defaultValue = chart
}
return Unit
            }
            else -> {
                val channel = input as String
(target as ProductDetailFragment).copyCouponCode(channel)
return Unit
            }
        }
    }
}
