/*
 * Fetches drawables for a product's leading summary tags and passes them, with the product, to the
 * product info adapter. Each URL is loaded by a small private fetcher that delegates to the
 * fragment's tag image loader. The adapter is updated only after every fetch has finished.
 */
package app.productdetail

import android.graphics.drawable.Drawable
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.model.model.product.ProductModel
import kotlinx.coroutines.withContext

class ProductTagImagesLoader(
    private val model: ProductModel,
    private val fragment: ProductDetailFragment,
) {
    // Loads the images of the first two summary tags on the IO dispatcher, then hands them to the adapter.
    suspend fun load() {
        // With fewer than two summary tags this yields fewer URLs, and with none it yields an
        // empty list.
        val topTags = model.tags.summary.take(2)
        val topTagImageUrls = topTags.map { it.imageUrl }

        val drawables = buildList {
            with(fragment) {
                for (url in topTagImageUrls) {
                    val fetcher = TagImageFetcher(fragment = this, label = url)
                    // Each fetch is awaited before the next starts, so the drawables keep the tag
                    // order: the first tag's image is at index 0.
                    val drawable = withContext(dispatcherProvider.io) {
                        fetcher.fetch()
                    }
                    add(drawable)
                }
            }
        }

        fragment.productInfoAdapter.value.setItem(model, drawables)
    }

    private class TagImageFetcher(
        val fragment: ProductDetailFragment,
        val label: String,
    ) {
        suspend fun fetch(): Drawable {
            return with(fragment) {
                loadProductTagImage(label)
            }
        }
    }
}
