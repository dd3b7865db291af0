/*
 * Provides a function object whose id either tags the recently viewed row for UI tests, passes a
 * ShipmentModel to getShipmentProductIds, passes a pair to getProductStatusLabel, or accepts a
 * nullable list and returns Unit.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.product.detail.ProductDetailFragment
import com.zalvator.model.model.checkout.ShipmentModel
import com.zalvator.model.model.checkout.getShipmentProductIds
import com.zalvator.model.model.product.getProductStatusLabel

/**
 * The id selects the branch: 0 tags semantics, 1 and 2 map values, any other id takes a nullable
 * list.
 */
class RecentlyViewedRowLambda(@JvmField val id: Int) : Function1<Any?, Any?> {
  override fun invoke(content: Any?): Any? {
    when(id) {
      0 -> {
        val receiver = content as SemanticsPropertyReceiver
        receiver.testTag = "RecentlyCategoryViewedLazyRow"
        return Unit
      }
      1 -> return getShipmentProductIds(content as ShipmentModel)
      // Erasure means the cast checks only for Pair; wrong component types fail later, inside
      // getProductStatusLabel.
      2 -> return getProductStatusLabel(content as Pair<String, Boolean>)
      else -> {
        // Null passes this cast and a non-list throws; the list is never used, and the companion
        // reference only initialises the fragment class.
        content as List<*>?
        ProductDetailFragment.Companion
        return Unit
      }
    }
  }
}
