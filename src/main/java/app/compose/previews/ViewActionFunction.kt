/*
 * Dispatches a one-argument callback on caseIndex. Case 0 hands a review-screen click and a
 * NavHostController to the reviews activity. Case 1 turns the target string into an error action
 * on the checkout view model through toCreateOrderCase. Any other index fills an empty-state view
 * with failure text and an image for the creator post listing.
 */
package app.compose.previews

import androidx.navigation.NavHostController
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.ui.checkout.viewmodel.CheckOutActionState
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.checkout.viewmodel.CheckoutViewModelImpl
import com.zalvator.app.ui.review.ProductReviewsActivity
import com.zalvator.app.ui.review.ProductReviewsClick
import com.zalvator.app.ui.ugc.creator.UGCCreatorPostListingComposeActivity
import com.zalvator.app.util.extensions.getString
import com.zalvator.model.model.checkout.toCreateOrderCase
import com.zalvator.style.util.extension.getDrawableResource
import com.zalvator.di.R
import kotlin.Function1

// Single-argument callback whose behaviour is chosen by caseIndex.
class ViewActionFunction(
    val caseIndex: Int,
    val target: Any?,
    val payload: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val click = value as ProductReviewsClick
                (target as ProductReviewsActivity).handleClick(
                    payload as NavHostController,
                    click
                )
                return Unit
            }
            1 -> {
                val checkOutUiState = value as CheckOutUiState

                val companion = CheckoutViewModelImpl.Companion
                // A null result from toCreateOrderCase leaves the action state unchanged.
                val createOrderCase = "ERROR".toCreateOrderCase(target as String)
                if (createOrderCase != null) {
                    val actionState = (payload as CheckoutViewModelImpl)._actionState
                    // The retry loop ends once no other writer changes the value between the read
                    // and compareAndSet. The new value ignores currentState, so it simply replaces
                    // whatever was there.
                    while (true) {
                        val currentState = actionState.value
                        if (actionState.compareAndSet(currentState, CheckOutActionState.HandleErrorCase(createOrderCase))) {
                            break
                        }
                    }
                }
                return Unit
            }
            else -> {
                val viewEmptyStateBinding = value as ViewEmptyStateBinding

                val companion = UGCCreatorPostListingComposeActivity.Companion
                // The payload string fills the title's format argument; a null payload throws at
                // the cast.
                viewEmptyStateBinding.tvEmptyStateTitle.text =
                    (target as UGCCreatorPostListingComposeActivity).getString(
                        R.string.ugc_my_post_failure_title,
                        payload as String
                    )
                viewEmptyStateBinding.tvEmptyStateDescription.text =
                    viewEmptyStateBinding.getString(R.string.ugc_my_post_failure_description)

                // target is already cast to the activity above, and that activity supplies the
                // drawable.
                viewEmptyStateBinding.ivEmptyState.setImageDrawable(
                    target.getDrawableResource(
                        R.drawable.ic_idea_not_found
                    )
                )
                return Unit
            }
        }
    }
}
