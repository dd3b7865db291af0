/*
 * Dispatches one of three click handlers chosen by kind, each taking its collaborators from first
 * and second by cast. Kind 0 turns a list of reviews into one model per image and raises an image
 * click at the given index. Kind 1 forwards a category to a view holder's listener. Any other kind
 * reports a seller click built from an order shipment.
 */
package app.compose.reviews

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.ui.order.adapter.click.MyOrderClick
import com.zalvator.app.ui.order.detail.viewholder.OrderDetailViewHolder
import com.zalvator.app.ui.product.listing.viewholder.CategoryHorizontalViewHolder
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.model.model.category.CategoryModel
import com.zalvator.model.model.order.MobileOrderDetailShipmentModel
import com.zalvator.model.model.product.review.GetProductReviewModel
import com.zalvator.model.model.product.review.ReviewUiModel
import com.zalvator.model.model.product.review.mapToUiModel

/** Runs one of several click callbacks, chosen by [kind]. */
class ClickDispatchLambda(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : (Any?) -> Any? {
  override fun invoke(input: Any?): Any? = when (this.kind) {
      0 -> {
        // The input Int is passed on unchanged as the startingIndex of OnImageClick.
        val startingIndex = input as Int
        // One UI model per image, so each image can be opened on its own.
        val modelList = mutableListOf<ReviewUiModel>()
        val items = second as List<GetProductReviewModel>
        // Example: reviews with 2 and 3 assets give 5 models, each a full copy of its review
        // holding one asset; a review with no assets adds nothing.
        for (item in items) {
          val images = item.assets
          modelList.addAll(images.map { v ->
            item.mapToUiModel()
              .copy(assets = listOf(v))
          })
        }
        (first as (ProductReviewsClick.OnImageClick) -> Unit).invoke(ProductReviewsClick.OnImageClick(modelList, startingIndex))
      }
      1 -> {
        // The clicked view is not read; only the CategoryModel in second reaches the listener.
        val view = input as View
        (first as CategoryHorizontalViewHolder).listener.invoke(second as CategoryModel)
      }
      else -> {
        val layout = input as ConstraintLayout
        val clickSeller = (first as OrderDetailViewHolder).onClicked
        // When onClicked is null nothing is sent; a null shipment or sellerId becomes the string
        // "null" through toString.
        clickSeller?.invoke(MyOrderClick.SellerClick((second as MobileOrderDetailShipmentModel?)?.sellerId.toString()))
        Unit
      }
    }
}
