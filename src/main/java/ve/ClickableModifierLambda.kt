package ve

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import app.braze.thunks.FeedEmptyStateAction

/**
 * Modifier transform that adds click handling. The click wrapper is kept across recompositions.
 */
class ClickableModifierLambda(
    val onClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(p1: Modifier, p2: Composer, p3: Int): Modifier {
        p2.startReplaceGroup(-740825939)
        if (isTraceInProgress()) {
            traceEventStart(
                -740825939,
                p3,
                -1,
                "com.zalvator.designsystem.compose.selectioncard.BaseBlueprintSelectionCard.<anonymous>.<anonymous> (BlueprintSelectionCard.kt:116)",
            )
        }
        p2.startReplaceGroup(5004770)
        // The wrapper is rebuilt only when onClick changes or nothing is stored yet.
        // Recompositions with the same onClick reuse the same instance.
        val localChanged = p2.changed(onClick)
        var p3Updated = p2.rememberedValue()
        if (localChanged || p3Updated === Composer.Empty) {
            p3Updated = FeedEmptyStateAction(onClick, 8)
            p2.updateRememberedValue(p3Updated)
        }
        p2.endReplaceGroup()
        val composedModifier = p1.clickable(onClick = p3Updated as Function0<Unit>)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // This closes the group opened at the start and must stay paired with it.
        p2.endReplaceGroup()
        return composedModifier
    }
}
