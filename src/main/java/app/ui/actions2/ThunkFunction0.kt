/*
 * Builds or runs one thing per kind, with target as its only input. Kinds 0, 2, 4 and 7 perform a
 * side effect and return Unit, kinds 1, 3 and 5 return what their call yields, and kinds 6, 8 and
 * any unlisted kind construct and return an adapter wired to target.
 */
package app.ui.actions2

import app.ui.callbacks4.UiCallbackDispatcher
import app.ui.callbacks4.ViewStateHandler
import app.ui.handlers2.UiEventFunction
import app.ui.callbacks2.ThunkFunction0Adapter
import com.braze.communication.dust.h_2
import com.braze.models.push.BrazeNotificationPayload
import com.braze.push.BrazeNotificationStyleFactory
import com.braze.storage.p_2
import com.zalvator.app.ui.order.detail.OrderDetailNavigationActions
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.app.ui.product.detail.adapter.ViewTogetherAdapter
import com.zalvator.app.ui.profile.payment.ProfileSavedCardActivity
import com.zalvator.app.ui.profile.payment.adapter.ProfileSavedCardAdapter
import com.zalvator.app.ui.ugc.common.adapter.UGCRecommendedHashtagAdapter
import com.zalvator.app.ui.ugc.detail.viewholder.UGCPostContentViewHolder
import com.zalvator.model.model.payment.CreditCardArgs
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.ProducerScope
import org.json.JSONObject

// Zero-argument action whose behaviour is picked by kind.
class ThunkFunction0(private val target: Any?, private val kind: Int) :() -> Any?{
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (target as (() -> Unit)?)?.invoke()
                Unit
            }
            1 -> h_2.b(target as h_2)
            2 -> {
                (target as ProducerScope<*>).run { this.channel.close() }
                Unit
            }
            3 -> (target as BrazeNotificationPayload.ConversationMessage).run {
                BrazeNotificationStyleFactory.r(this) }
            4 -> (target as OrderDetailNavigationActions).run {
                // Navigates to the add-card screen with editCardModel set to true.
                val createCreditCardParcel = CreditCardArgs(editCardModel = true)
                this.navigateToAddCreditCard(createCreditCardParcel)
                Unit }
            5 -> (target as JSONObject).run { p_2.e(this) }
            // The adapter gets a new ThunkFunction0Adapter of kind 4 and a ViewStateHandler of
            // kind 8 bound to the activity.
            6 -> ProfileSavedCardAdapter(
                ThunkFunction0Adapter(4),ViewStateHandler(target as ProfileSavedCardActivity,8))
            // Flips the Boolean state, so each call toggles it.
            7 -> (target as MutableState<Boolean>).run { this.value = !(this.value) }
            8 -> UGCRecommendedHashtagAdapter(
                    UiCallbackDispatcher(target as UGCPostContentViewHolder,7))
            else -> ViewTogetherAdapter(UiEventFunction(target as ProductDetailFragment,5))
        }
    }
}
