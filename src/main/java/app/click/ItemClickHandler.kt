/*
 * Routes one click, chosen by kind, to the object that handles it: a product in a recent-view
 * list, a UGC post, or the expansion of a filter list. target and data are untyped and cast inside
 * each branch, so they must match the branch for that kind or the casts throw.
 */
package app.click

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.zalvator.app.databinding.ItemFilterExpandableBinding
import com.zalvator.app.ui.filter.adapter.FilterVisualWithTextAdapter
import com.zalvator.app.ui.profile.viewholder.ProfileRecentViewViewHolder
import com.zalvator.app.ui.ugc.common.action.UGCPostAction
import com.zalvator.app.ui.ugc.common.viewholder.UGCPostViewHolder
import com.zalvator.model.model.product.ProductModel
import com.zalvator.model.model.ugc.UGCPostModel

// kind selects the action: 0 recent-view product click, 1 UGC post click, otherwise the filter "show all" toggle
class ItemClickHandler(val kind: Int, val target: Any?, val data: Any?) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                val layout = view as ConstraintLayout
                val item = target as ProductModel?
                if (item != null) {
                    val viewHolder = data as ProfileRecentViewViewHolder
                    viewHolder.onProductClicked(item)
                }
            }

            1 -> {
                val layout = view as ConstraintLayout
                val viewHolder = target as UGCPostViewHolder
                // The position is read at click time, so it reflects the holder's current binding
                // rather than the one at creation.
                val act = UGCPostAction.ItemClick(
                    ugcPostModel = data as UGCPostModel,
                    position = viewHolder.bindingAdapterPosition
                )
                viewHolder.action(act)
            }

            else -> {
                val button = view as MaterialButton
                val adapter = target as FilterVisualWithTextAdapter
                // Expansion is one-way here: the toggle is hidden right after, so nothing in this
                // branch can collapse the list again.
                adapter.isShowAll = true
                data as ItemFilterExpandableBinding
                data.btnToggle.visibility = View.GONE
            }
        }
    }
}
