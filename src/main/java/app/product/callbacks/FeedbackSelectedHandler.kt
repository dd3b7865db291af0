/*
 * Handles a shopper's feedback choice on a listed product: the choice, position and product go to
 * the listing fragment's view model input, then a positive snackbar aligned to the start confirms
 * it.
 */
package app.product.callbacks

import android.view.Gravity
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.designsystem.utils.extensions.snackbarPositive
import com.zalvator.di.R
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.product.listing.UserFeedBackItem

class FeedbackSelectedHandler(
  private val fragment: ProductListingFragment
) : ((ProductModel, Int, UserFeedBackItem) -> Unit) {
  override fun invoke(product: ProductModel, position: Int, choice: UserFeedBackItem) {
    fragment.productViewModel.input.eventFeedbackSelected(product, position, choice)
    // requireActivity throws when the fragment is not attached, but by this point the view model
    // event has already been sent.
    fragment.requireActivity().snackbarPositive(
      fragment.getString(R.string.feedback_selected_choice),
      gravity = Gravity.START
    )
  }
}
