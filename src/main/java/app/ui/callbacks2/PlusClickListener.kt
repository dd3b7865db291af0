/*
 * Handles a click in one of two ways chosen by the selector: 0 raises the quantity in the variant
 * confirmation sheet, and any other value marks a recommended idea video as liked. The target and
 * payload are cast per branch, so they must match the selector.
 */
package app.ui.callbacks2

import android.view.View
import androidx.core.view.isVisible
import com.zalvator.app.databinding.FragmentBottomSheetConfirmVariantBinding
import com.zalvator.app.ui.home.foryou.viewholder.RecommendIdeaVideoViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel

class PlusClickListener(
    val selector: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val fragment = target as ConfirmVariantBottomSheetFragment
                val binding = payload as FragmentBottomSheetConfirmVariantBinding
                // The quantity is raised only while it is below maxQuantity, unless the stock
                // limit is ignored.
                if (fragment.quantity.toDefaultValue() < fragment.maxQuantity.toDefaultValue() || fragment.ignoreStockLimit) {
                    fragment.quantity = fragment.quantity!! + 1
                    // The field shows the new quantity. For example, with quantity 2 and
                    // maxQuantity 3, the first click shows 3 and a second click changes nothing
                    // unless ignoreStockLimit is set.
                    binding.etQuantity.setText(fragment.quantity.toString())
                    binding.etQuantity.clearFocus()
                }
                return
            }
            else -> {
                val holder = target as RecommendIdeaVideoViewHolder
                // The icons switch to the liked state before the like action is passed to the
                // holder.
                holder.binding.ivLike.isVisible = false
                holder.binding.ivUnlike.isVisible = true
                val action = IdeaPostAction.VideoLikeClick(
                    (payload as IdeaVideoModel),
                    true
                    )
                holder.onClick(action)
            }
        }
    }
}
