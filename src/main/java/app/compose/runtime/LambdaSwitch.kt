package app.compose.runtime

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.input.pointer.PointerInputChange
import com.zalvator.app.ui.checkout.viewmodel.CheckOutUiState
import com.zalvator.app.ui.maintenance.InstructionsSkeletonItemsLambda
import kotlin.text.MatchResult

/**
 * Function1 whose body is chosen by [kind]: 0 adds four items drawn by
 * [InstructionsSkeletonItemsLambda] to a LazyColumn, 1 keeps a match that is a single space and
 * turns any other match into an empty string, 2 ignores a pointer change, any other kind maps a
 * checkout state to [CheckOutUiState.Error].
 */
class LambdaSwitch(val kind: Int) : Function1<Any?, Any> {
    /**
     * The cast in each branch fixes the argument type for that kind, so a mismatched argument
     * throws ClassCastException instead of being skipped.
     */
    override fun invoke(p1: Any?): Any =
        when (kind) {
            0 ->
                (p1 as LazyListScope).items(
                    count = 4,
                    itemContent = InstructionsSkeletonItemsLambda
                )
            // Any match other than a single space becomes empty, so a replace call with this
            // lambda keeps single spaces and drops every other match.
            1 ->
                if ((p1 as MatchResult).value != " ") "" else " "
            // The change is only cast, which checks its type; it is neither consumed nor otherwise
            // used.
            2 -> {
                p1 as PointerInputChange; Unit
            }
            else -> CheckOutUiState.Error
        }
}
