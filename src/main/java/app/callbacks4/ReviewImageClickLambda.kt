/*
 * Forwards a view click to the review images view holder with the position fixed at construction;
 * the clicked view is ignored.
 */
package app.callbacks4

import android.view.View
import com.zalvator.app.ui.product.detail.viewholder.ReviewImagesViewHolder

class ReviewImageClickLambda(
    val viewHolder: ReviewImagesViewHolder,
    val position: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        viewHolder.onClick(position)
    }
}
