/*
 * Fills a lazy list with four carousel skeleton placeholders, each drawn with the given spacing.
 */
package lorvara

import com.zalvator.app.compose.util.lazyItemContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.zalvator.app.ui.seller.compose.product.CarouselSkeletonItem

// Compose callback adapter.
class SellerBannerRowBuilder(
    private val spacing: Float
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The count is fixed at 4 and does not depend on any loaded data.
        scope.items(
            count = 4,
            itemContent = lazyItemContent(composableLambdaInstance(632728764, true, CarouselSkeletonItem(spacing)))
        )
    }
}
