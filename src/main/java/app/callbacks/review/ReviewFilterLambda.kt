/*
 * Packs five one-argument actions into one function type, with kind choosing the branch and target
 * and argument cast to what that branch needs. Kinds 1 and 3 keep their state in a Ref.BooleanRef
 * target, so their special case fires once per ref. Kind 2 turns a clicked filter option into a
 * selection, and other kinds open the review's seller.
 */
package app.callbacks.review

import androidx.lifecycle.MediatorLiveData
import com.zalvator.app.ui.media.image.viewmodel.ImageSelectionGalleryViewModelImpl
import com.zalvator.app.ui.profile.review.viewholder.MyReviewViewHolder
import com.zalvator.data.data.remote.product.filter.GetProductFilterRequest
import com.zalvator.model.model.image.ImageUri
import com.zalvator.model.model.product.filter.ProductSearchFilterModel
import com.zalvator.model.model.product.filter.SelectedProductFilterModel
import com.zalvator.model.model.product.review.ReviewModel
import kotlin.jvm.internal.Ref

// Shared one-argument callback; [kind] selects which action runs.
class ReviewFilterLambda(
    val kind: Int,
    val target: Any?,
    val argument: Any?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            (target as MediatorLiveData<List<ImageUri>>).value = (argument as ImageSelectionGalleryViewModelImpl).buildGalleryMappedOrder()
            Unit
        }
        1 -> {
            val ref = target as Ref.BooleanRef
            // The action runs only on the first call for this ref, and later calls return Unit
            // without it.
            if (!ref.element) {
                (argument as () -> Unit)()
                ref.element = true
            }
            Unit
        }
        2 -> {
            val clickedItem = value as ProductSearchFilterModel.Options
            val model = argument as ProductSearchFilterModel
            // The query pairs the option's value with the parent model's id and the option's
            // analytics, while the selection takes the model's analytics.
            val filter = GetProductFilterRequest.Filter(
                clickedItem.value,
                model.id,
                analytics = clickedItem.analytics,
            )
            (target as (ProductSearchFilterModel.Options, SelectedProductFilterModel) -> Unit)(
                clickedItem,
                SelectedProductFilterModel(
                    model.id,
                    clickedItem.title,
                    analytics = model.analytics,
                    filterQuery = filter,
                )
            )
            Unit
        }
        // Kind 3 returns a Boolean, not Unit: with argument x, the values x, y, x give false,
        // true, true.
        3 -> {
            val ref = target as Ref.BooleanRef
            // Only the first value equal to [argument] yields false.
            if (!ref.element && value == argument) {
                ref.element = true
                false
            } else {
                true
            }
        }
        else -> {
            val shopId = (target as ReviewModel).shopId
            if (shopId != null) {
                (argument as MyReviewViewHolder).onSellerClick(shopId)
            }
            Unit
        }
    }
}
