package app.valvilia.listing

import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.ProductListing

// 0: key of a product listing, 1: consumes a Boolean, else: key of the product held as a pair's second value
class ListingKeyExtractor(
  private val kind: Int,
) : (
    @ParameterName("it") Any?,
) -> Any {
  /**
   * The kind picks the key rule; any value other than 0 or 1 expects a pair whose second
   * value is a product.
   */
  override fun invoke(
    it: Any?,
  ): Any = when (kind) {
    0 -> (it as ProductListing).item.id.toDefaultValue()
    1 -> {
      // The cast throws on a non-Boolean; the result is always Unit.
      it as Boolean
      Unit
    }
    else -> {
      val productId = ((it as Pair<*, *>).second as ProductModel).id.toDefaultValue()
      productId
    }
  }
}
