/*
 * The kind picks the behaviour. Kinds 0 and 2 only cast their argument and return Unit. Kind 1
 * returns the result of applying a leftward 500 ms tween to the given
 * AnimatedContentTransitionScope. Every other kind returns true only when the argument is the ':'
 * character.
 */
package app.lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.IntOffset
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState

internal class ComposableTransitionFunction(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            p1 as String
            Unit
        }
        1 -> {
            val scope = p1 as AnimatedContentTransitionScope<*>
            // Slide transition towards the left over 500 ms
            androidx.compose.animation.h_2.c(
                scope,
                AnimatedContentTransitionScope.SlideDirection.Left,
                tween<IntOffset>(500),
                null,
                4,
                null
            )
        }
        2 -> {
            p1 as OrderDetailUiState
            Unit
        }
        else -> (p1 as Char) == ':'
    }
}
