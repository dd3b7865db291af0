/*
 * Column-scoped composable that only calls content with the composer and a changed value of 0,
 * wrapped in trace events. It skips only when changed masked with 17 equals exactly 16 and the
 * composer allows skipping. For example, 16 may skip, while 17 (masks to 17) or 0 (masks to 0)
 * always runs content.
 */
package ve

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.ComposableLambda

class PaymentBorderContent(
    val content: ComposableLambda,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 17 != 16) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    245652235,
                    changed,
                    -1,
                    "com.zalvator.designsystem.compose.selectioncard.PaymentBorder.<anonymous> (BlueprintSelectionCard.kt:97)",
                )
            }
            content.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reuses the previous output of this group instead of calling content.
            composer.skipToGroupEnd()
        }
    }
}
