/*
 * Kind 0 tags a semantics node as TitleSection. Any other kind maps an OrderDetailUiState to
 * SkeletonLoading, whatever that state was.
 */
package app.ui.lambdas

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import com.zalvator.app.ui.order.detail.viewmodel.OrderDetailUiState

class OrderDetailSkeletonLambda(
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        return when (kind) {
            0 -> {
                (argument as SemanticsPropertyReceiver).testTag = "TitleSection"
            }
            else -> {
                // The incoming state is only type-checked; the result never depends on it.
                argument as OrderDetailUiState
                OrderDetailUiState.SkeletonLoading
            }
        }
    }
}
