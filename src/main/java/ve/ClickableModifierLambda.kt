/*
 * Builds a modifier that makes the incoming one clickable, using a FeedEmptyStateAction built from
 * onClick as the click handler. That wrapper is kept in the composer's remembered slot, so
 * recompositions reuse it. Two nested replace groups enclose the work, and trace events bracket it
 * only while tracing is on.
 */
package ve

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.braze.thunks.FeedEmptyStateAction

class ClickableModifierLambda(
    val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-740825939)
        if (isTraceInProgress()) {
            traceEventStart(
                -740825939,
                changed,
                -1,
                "com.zalvator.designsystem.compose.selectioncard.BaseBlueprintSelectionCard.<anonymous>.<anonymous> (BlueprintSelectionCard.kt:116)",
            )
        }
        composer.startReplaceGroup(5004770)
        val localChanged = composer.changed(onClick)
        var wrapper = composer.rememberedValue()
        // Composer.Empty marks a slot with nothing remembered yet, so a new wrapper is built there
        // or whenever composer.changed reports a different onClick.
        if (localChanged || wrapper === Composer.Empty) {
            wrapper = FeedEmptyStateAction(onClick, 8)
            composer.updateRememberedValue(wrapper)
        }
        composer.endReplaceGroup()
        val composedModifier = modifier.clickable(onClick = wrapper as Function0<Unit>)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the outer group opened at the start; each startReplaceGroup must be matched,
        // inner first.
        composer.endReplaceGroup()
        return composedModifier
    }
}
