/*
 * Plays one of two roles chosen by kind, with source and target holding different objects in each.
 * It is either a redirect callback for an HTMLWebViewActivity and its WebView, or list content
 * that lays out mobile banking options from a UI state. Both branches cast their argument and
 * fields without checks, so a mismatched kind throws ClassCastException.
 */
package app.ui.lambdas5

import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.common.webview.html.HTMLWebViewActivity
import com.zalvator.app.ui.payment.compose.mobilebanking.ItemComposableLambda
import com.zalvator.app.ui.payment.compose.mobilebanking.ItemContentLambda
import com.zalvator.app.ui.payment.compose.mobilebanking.ItemTypeLambda
import com.zalvator.app.ui.payment.compose.mobilebanking.MobileBankingUiState
import com.zalvator.app.ui.payment.compose.mobilebanking.readMobileBankingState
import com.zalvator.app.util.extensions.isHttpScheme
import com.zalvator.app.util.extensions.isLineUrl
import com.zalvator.app.util.extensions.toSafeUri

// kind 0: (String) -> Unit redirect handler of an HTMLWebViewActivity and its WebView
// other kinds: LazyListScope.() -> Unit content listing the mobile banking options
class MobileBankingLambda(
    val kind: Int,
    val source: Any?,
    val target: Any?,
) : Function1<Any?, Any?> {
    public operator override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val redirectUrl = p1 as String
                val activity = source as HTMLWebViewActivity
                // While pendingFlag is false, a call only sets it; once true, each redirect steps
                // the WebView back one page and may open the URL in the in-app web view.
                if (activity.pendingFlag) {
                    (target as WebView).goBack()
                    // Open http and LINE links in the in-app web view
                    val uri = redirectUrl.toSafeUri()
                    // A null from toSafeUri fails both checks, so an unparsable URL opens nothing.
                    if (uri?.isHttpScheme() == true || uri?.isLineUrl() == true) {
                        activity.routable.toInAppWebView(activity, redirectUrl)
                    }
                }
                // Set on both paths, so after any call the flag is true.
                activity.pendingFlag = true
            }
            else -> {
                val scope = p1 as LazyListScope
                // The cast to Success requires loaded data; any other MobileBankingUiState subtype
                // throws here.
                val state = readMobileBankingState(source as State<MobileBankingUiState>)
                val mobileBankingList = (state as MobileBankingUiState.Success).mobileBankingList
                // Emits one item per list entry; the null key falls back to position-based keys,
                // ItemContentLambda fills the content-type slot, and the composable lambda renders
                // each entry with the target MutableState.
                scope.items(
                    mobileBankingList.size,
                    null,
                    ItemContentLambda(ItemTypeLambda, mobileBankingList),
                    composableLambdaInstance(
                        -632812321,
                        true,
                        ItemComposableLambda(mobileBankingList, target as MutableState<*>),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
        }
        // Both kinds return Unit.
        return Unit
    }
}
