/*
 * Adds exactly three placeholder items to a lazy list. Each one is drawn by SkeletonItemContent
 * using the given spacing.
 */
package app.compose.runtime

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvator.app.ui.maintenance.SkeletonItemContent

class AfterSalesServicesRowSpacer(val spacing: Double) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        with(scope) {
            items(
                count = 3,
                itemContent = SkeletonItemContent(spacing)
            )
        }
    }
}
