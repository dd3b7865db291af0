/*
 * Selects one of three callbacks by kind: it accepts a pointer change, fills an empty-state view
 * binding with a generic error title, description and magnifier icon, or makes a navigation
 * pop-up-to inclusive.
 */
package app.ui.lambda

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.navigation.PopUpToBuilder
import com.zalvator.app.databinding.ViewEmptyStateBinding
import com.zalvator.app.util.extensions.getString
import com.zalvator.di.R

class EmptyStateBindingLambda(private val kind: Int) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                arg as PointerInputChange
                Unit
            }
            1 -> {
                val binding = arg as ViewEmptyStateBinding
                // All three views are overwritten on each call, so running kind 1 again leaves the
                // same error state rather than stacking changes.
                binding.tvEmptyStateTitle.text = binding.getString(R.string.common_error_view)
                binding.tvEmptyStateDescription.text = binding.getString(R.string.common_simple_error)
                binding.ivEmptyState.setImageResource(R.drawable.ic_magnifying_glass)
            }
            else -> {
                // Any kind above 1 lands here and needs a PopUpToBuilder argument.
                val popUpToBuilder = arg as PopUpToBuilder
                popUpToBuilder.inclusive = true
            }
        }
    }
}
