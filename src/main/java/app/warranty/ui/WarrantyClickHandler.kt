/*
 * A click callback whose behaviour is chosen by caseIndex, with target and extra cast to whatever
 * that case needs. Case 0 toggles a warranty-by-brand row between expanded and collapsed. Case 1
 * opens a URL through handleRedirect. Any other index resets a bottom-sheet flag once the sheet is
 * hidden. The casts throw if the arguments do not match the case, so each index must be paired
 * with the right argument types.
 */
package app.warranty.ui

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.transition.TransitionManager
import com.zalvator.app.databinding.ItemWarrantyByBrandBinding
import com.zalvator.app.ui.base.BaseComposeActivity
import com.zalvator.app.ui.product.review.rating.handleRedirect
import com.zalvator.app.ui.warranty.detail.viewholder.WarrantyByBrandViewHolder
import com.zalvator.app.util.extensions.getString
import com.zalvator.app.util.extensions.gone
import com.zalvator.app.util.extensions.visible
import com.zalvator.di.R
import com.zalvator.routable.AppRoutable

class WarrantyClickHandler(
    private val caseIndex: Int,
    private val target: Any?,
    private val extra: Any?
) : (Any?) -> Unit {

    override fun invoke(v: Any?) {
        when (caseIndex) {
            0 -> {
                val view = v as LinearLayoutCompat
                val holder = target as WarrantyByBrandViewHolder
                // The flipped flag is stored back on the holder, so the next click toggles from
                // the new state: a collapsed row becomes expanded, then collapsed again.
                val newState = !holder.expanded
                holder.expanded = newState
                val binding = extra as ItemWarrantyByBrandBinding
                if (newState) {
                    binding.tvExpand.text = binding.getString(R.string.warranty_hide_terms)
                    binding.tvDescription.visible()
                    // The arrow is rotated 0 degrees when the row is expanded and 180 degrees when
                    // it is collapsed.
                    binding.ivExpand.rotation = 0f
                } else {
                    binding.tvExpand.text = binding.getString(R.string.warranty_view_terms)
                    binding.tvDescription.gone()
                    binding.ivExpand.rotation = 180f
                }
                // Asks TransitionManager to animate the layout change of the row's root.
                TransitionManager.beginDelayedTransition(binding.root)
                // This repeats the visibility already set above, keeping it in line with
                // holder.expanded.
                binding.tvDescription.visibility = if (holder.expanded) View.VISIBLE else View.GONE
            }
            1 -> {
                val url = v as String
                handleRedirect(url, target as BaseComposeActivity, extra as AppRoutable)
            }
            else -> {
                val sheetState = target as SheetState
                // The show flag is cleared only after the sheet is no longer visible; a visible
                // sheet leaves the flag as it is.
                if (!sheetState.isVisible) {
                    val showBottomSheet = extra as MutableState<Boolean>
                    showBottomSheet.value = false
                }
            }
        }
    }
}
