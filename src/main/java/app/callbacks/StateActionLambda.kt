/*
 * Runs one of several state updates on a target, chosen by an integer selector. These include
 * resetting or incrementing Compose state, building adapters and forwarding library events.
 */
package app.callbacks

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.braze.Braze
import com.braze.events.InAppMessageEvent
import com.zalvator.app.ui.common.adapter.EmptySpaceAdapter
import com.zalvator.app.ui.home.foryou.ForYouFragment
import com.zalvator.app.ui.product.listing.fragment.ProductListingFragment
import com.zalvator.di.R

/** Runs one of several state updates on [target], chosen by [selector]. */
class StateActionLambda(
    val target: Any?,
    val selector: Int
) : () -> Any {
    override fun invoke() = when (selector) {
        0 -> {
            (target as MutableState<Boolean>).value = false
        }
        // Returns whatever createAdapter builds on the fragment.
        1 -> (target as ForYouFragment).createAdapter()
        2 -> (target as InAppMessageEvent).run {
            Braze.t1(this)
        }

        3 -> {
            (target as ProductListingFragment).run {
                val context = requireContext()
                val emptySpaceSize = resources.getDimension(R.dimen.space_2).toInt()
                // This spacer takes a gray background color and is hidden before it is returned.
                EmptySpaceAdapter(context, emptySpaceSize, R.color.gray_200).also {
                    it.show(false)
                }
            }
        }

        4 -> com.braze.managers.m_2.c(target as com.braze.models.i_2)
        5 -> (target as () -> Unit).invoke()
        else -> {
            // Every selector other than 0 to 5 lands here, including negative values.
            val state = target as MutableIntState
            // This is a read-then-write increment, so 3 becomes 4, and readers of intValue
            // recompose.
            state.intValue = state.intValue + 1
        }
    }
}
