/*
 * Opens a post's detail screen from the product page with the given post id and position, after
 * setting the shared analytics entry point to PDP, and passes along the fragment's view result
 * launcher.
 */
package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.domain.util.AnalyticsEventHelper

class PostDetailOpener(
    val fragment: ProductDetailFragment,
) : (String, Int) -> Unit {
    override fun invoke(postId: String, position: Int) {
        AnalyticsEventHelper.eventEntryPoint = "PDP"
        fragment.appRoutable.toPostDetail(
            fragment.fragmentActivity,
            postId,
            position,
            fragment.viewResultLauncher,
        )
    }
}
