/*
 * Opens the image carousel preview for a list of media assets at the given start index through the
 * fragment's router, and serves as a ready-made (List<MediaAssetModel>, Int) -> Unit callback.
 */
package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.model.model.image.MediaAssetModel

class ImagePreviewOpener(
    private val fragment: ProductDetailFragment
) : (List<MediaAssetModel>, Int) -> Unit {
    override fun invoke(assets: List<MediaAssetModel>, startIndex: Int) {
        with(fragment) {
            appRoutable.toPreviewImageCarousel(
                fragmentActivity,
                assets,
                startIndex
            )
        }
    }
}
