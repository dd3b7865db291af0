/*
 * Provides a function object whose id either tags the recently viewed title section for UI tests,
 * passes an ItemModel to mapItemToProductId, or, for any other id, accepts a nullable list and
 * returns Unit.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.idea.post.bottomsheet.SimilarProductBottomSheetDialogFragment
import com.zalvator.model.model.checkout.ItemModel
import com.zalvator.model.model.checkout.mapItemToProductId

/**
 * The id selects the branch: 0 tags semantics, 1 maps an item, any other value takes a nullable
 * list.
 */
class RecentlyViewedTitleLambda(@JvmField val id: Int) : Function1<Any?, Any?> {
  override fun invoke(content: Any?): Any? {
    when(id) {
      0 -> {
        val receiver = content as SemanticsPropertyReceiver
        receiver.testTag = "RecentlyCategoryViewedTitleSection"
        return Unit
      }
      1 -> return mapItemToProductId(content as ItemModel)
      else -> {
        // Null passes this cast and anything that is not a List throws ClassCastException; the
        // companion reference initialises the bottom sheet class without using the list.
        content as List<*>?
        SimilarProductBottomSheetDialogFragment.Companion
        return Unit
      }
    }
  }
}
