package app.productdetail

import com.zalvator.app.ui.product.detail.ProductDetailFragment

class ImagePreviewOpener(
    private val fragment: ProductDetailFragment
) : (List<String>, Int) -> Unit {
    /**
     * Forwards the asset list and start index unchanged; range checking of startIndex is left to
     * the carousel.
     */
    override fun invoke(assets: List<String>, startIndex: Int) {
        with(fragment) {
            appRoutable.toPreviewImageCarousel(
                fragmentActivity,
                assets,
                startIndex
            )
        }
    }
}
