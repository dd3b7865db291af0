package app.ui.callbacks2

import android.view.View
import androidx.core.view.isVisible
import com.zalvator.app.databinding.FragmentBottomSheetConfirmVariantBinding
import com.zalvator.app.ui.home.foryou.viewholder.RecommendIdeaVideoViewHolder
import com.zalvator.app.ui.idea.action.IdeaPostAction
import com.zalvator.app.ui.variant.ConfirmVariantBottomSheetFragment
import com.zalvator.extension.toDefaultValue
import com.zalvator.model.model.idea.content.IdeaVideoModel

/**
 * One listener class serves two click targets. The selector decides which casts apply, so a
 * selector paired with the wrong target or payload throws ClassCastException.
 */
class PlusClickListener(
    val selector: Int,
    val target: Any,
    val payload: Any,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (selector) {
            0 -> {
                val t = target as ConfirmVariantBottomSheetFragment
                val p = payload as FragmentBottomSheetConfirmVariantBinding
                // The quantity is raised only while it is below maxQuantity, so this button never
                // pushes it past the maximum.
                if (t.quantity.toDefaultValue() < t.maxQuantity.toDefaultValue()) {
                    t.quantity = t.quantity!! + 1
                    p.etQuantity.setText(t.quantity.toString())
                    p.etQuantity.clearFocus()
                }
                return
            }
            else -> {
                val t = target as RecommendIdeaVideoViewHolder
                // The icons are swapped before the action is dispatched, so the liked state shows
                // at once. The true flag marks this click as a like.
                t.binding.ivLike.isVisible = false
                t.binding.ivUnlike.isVisible = true
                val action = IdeaPostAction.VideoLikeClick(
                    (payload as IdeaVideoModel),
                    true
                    )
                t.onClick(action)
            }
        }
    }
}
