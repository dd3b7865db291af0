/*
 * Calls the view holder's see-more handler when invoked, but only if constructed with visible
 * true; otherwise it does nothing.
 */
package app.callbacks4

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.ui.product.detail.viewholder.ReviewImagesViewHolder

class ReviewImagesVisibilityLambda(
    val visible: Boolean,
    val viewHolder: ReviewImagesViewHolder
) : (ConstraintLayout) -> Unit {

    override fun invoke(view: ConstraintLayout) {
        if (visible) {
            return viewHolder.onClickSeeMore(Unit)
        }
    }
}
