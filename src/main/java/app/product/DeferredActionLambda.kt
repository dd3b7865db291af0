/*
 * Packs a deferred action as a no-argument function. The constructor stores a branch number and
 * two untyped operands, and invoke casts them to the types that branch expects, so a wrong pairing
 * throws ClassCastException only when the function is finally called. The branches toggle a web
 * view's expansion, pass two strings to Braze, build a recently-viewed paging object, confirm a
 * saved board, or forward a notification's redirect URL to a callback.
 */
package app.product

import com.braze.Braze
import com.zalvator.app.ui.idea.delegate.IdeaDelegateImpl
import com.zalvator.app.ui.product.detail.adapter.ExpandableWebViewAdapter
import com.zalvator.app.ui.product.detail.viewholder.ExpandableWebViewHolder
import com.zalvator.data.data.remote.product.recently.GetRecentlyProductViewedRequest
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.domain.repository.ProductRepositoryImpl
import com.zalvator.domain.repository.RecentlyProductPagingDataLambda
import com.zalvator.model.model.notification.BrazeNotificationModel

/**
 * Deferred callback whose body is selected by [branch] and applied to [receiver] and [boundTo].
 */
class DeferredActionLambda(val branch: Int, val receiver: Any?, val boundTo: Any?) : Function0<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                val adapter = receiver as ExpandableWebViewAdapter
                // The flag is flipped first and the new value is passed to resizeWebView, so the
                // holder always follows the adapter; false becomes true and the view is resized as
                // expanded.
                adapter.isExpanded = !adapter.isExpanded
                (boundTo as ExpandableWebViewHolder).resizeWebView(adapter.isExpanded)
                Unit
            }
            1 -> Braze.s(receiver as String, boundTo as String)
            // Returns the constructed object without invoking anything on it.
            2 -> RecentlyProductPagingDataLambda(receiver as ProductRepositoryImpl, boundTo as GetRecentlyProductViewedRequest)
            3 -> {
                val delegate = receiver as IdeaDelegateImpl
                val activity = delegate.activity
                val message = delegate.activity.getString(R.string.idea_board_saved)
                activity.snackbarPositive(message)
                // The snackbar is shown before the id in boundTo is marked as saved.
                delegate.updateSavedState(boundTo as String, true)
                Unit
            }
            else -> {
                val redirectUrl = (receiver as BrazeNotificationModel).redirectUrl
                // A null redirectUrl skips the callback.
                if (redirectUrl != null) {
                    (boundTo as Function1<String, Any?>).invoke(redirectUrl)
                }
                Unit
            }
        }
    }
}
