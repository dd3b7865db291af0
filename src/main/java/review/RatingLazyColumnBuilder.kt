/*
 * Adds the rating review form to a lazy list as a single item. RatingReviewItem is handed the
 * activity, the router, the view model, the read-only switch and six state holders. dialogState is
 * the only one typed as MutableState; the other five are read-only State with unchecked value
 * types.
 */
package review

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.product.review.rating.RatingReviewItem
import com.zalvator.app.ui.product.review.viewmodel.ProductReviewComposeViewModel
import com.zalvator.routable.AppRoutable

internal class RatingLazyColumnBuilder(
    private val activity: BaseComposeActivity,
    private val routable: AppRoutable,
    private val viewModel: ProductReviewComposeViewModel,
    private val readOnly: Boolean,
    private val ratingState: State<*>,
    private val photosState: State<*>,
    private val commentState: State<*>,
    private val tagsState: State<*>,
    private val gptSuggestionState: State<*>,
    private val dialogState: MutableState<*>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The State objects are passed rather than their values, so they are read inside the item
        // and changes reach it without a new builder.
        scope.item {
            RatingReviewItem(
                activity = activity,
                routable = routable,
                viewModel = viewModel,
                readOnly = readOnly,
                ratingState = ratingState,
                photosState = photosState,
                commentState = commentState,
                tagsState = tagsState,
                gptSuggestionState = gptSuggestionState,
                dialogState = dialogState,
            )
        }
    }
}
