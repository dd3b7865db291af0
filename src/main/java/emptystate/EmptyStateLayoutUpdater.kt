/*
 * Positions the empty-state view vertically once its height is known: it clears the bottom
 * constraint and sets a top margin of half the space the parent leaves over.
 */
package emptystate

import androidx.constraintlayout.widget.ConstraintLayout
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.extension.getDp

internal class EmptyStateLayoutUpdater(
    private val binding: ViewEmptyStateBinding,
    private val parentHeight: Int,
) : Function0<Unit> {
    override fun invoke() {
        val viewHeight = binding.viewHeight.height
        // Example: a parent height of 600 and a view height of 200 give 200, which is passed
        // through getDp.
        val diffHeight = (parentHeight - viewHeight) / 2
        val layoutParams = binding.viewHeight.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.apply {
            bottomToBottom = ConstraintLayout.LayoutParams.UNSET
            setMargins(leftMargin, getDp(diffHeight), rightMargin, bottomMargin)
        }
        // Reassigning layoutParams makes the view apply the changed margins.
        binding.viewHeight.layoutParams = layoutParams
    }
}
