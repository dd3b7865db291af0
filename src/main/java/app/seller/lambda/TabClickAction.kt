/*
 * Tab tap action that scrolls a pager to a fixed page.
 */
package app.seller.lambda

import androidx.compose.foundation.pager.PagerState
import com.zalvator.app.ui.seller.compose.profile.ScrollToPageCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabClickAction(
    val scope: CoroutineScope,
    val pagerState: PagerState,
    val page: Int,
    ) : () -> Unit {
    override fun invoke() {
        val block = ScrollToPageCoroutine(pagerState, page, null)
        // Each invoke launches a new coroutine in the given scope that runs a
        // ScrollToPageCoroutine built for this pagerState and page.
        scope.launch(block = block)
    }
}
