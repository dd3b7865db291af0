/*
 * Forwards a product feedback view, with its list index, to the listing fragment's view model
 * input and does nothing else.
 */
package app.product.callbacks

import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.model.model.product.ProductModel

class FeedbackViewedHandler(
  private val fragment: ProductListingFragment
) : (ProductModel, Int) -> Unit {
  override fun invoke(product: ProductModel, index: Int) {
    fragment.productViewModel.input.eventFeedbackViewed(product, index)
  }
}
