/*
 * Column-scoped composable body of a payment selection card that lays out its fields with a
 * constraint layout. It builds a full-height modifier that conditional may make clickable with
 * onClick. It then remembers a measurer, a layout scope and a remeasure flag and gets a measure
 * policy from them. Finally it runs MultiMeasureLayout with a ConstraintLayoutContent that
 * receives the scope, the policy's second result and every card field. The style and the text
 * fields pass through unchanged, while clickable and onClick reach both the modifier and the
 * content.
 */
package ve

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy

import com.zalvator.designsystem.compose.selectioncard.ConstraintLayoutContent
import com.zalvator.designsystem.compose.selectioncard.ConstraintLayoutSemantics
import com.zalvator.designsystem.compose.selectioncard.model.PaymentSelectionStyle
import com.zalvator.designsystem.compose.util.conditional

import layouthelpers.ConstraintScopeHelper
import app.compose.skeleton.MeasurerHelper

import builders.BuilderAppender

class PaymentSelectionCardContent(
    val clickable: Boolean,
    val onClick: () -> Unit,
    val style: PaymentSelectionStyle,
    val title: String,
    val selected: Boolean,
    val content: ComposableLambda,
    val description: String,
    val footnote: String,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // The body runs unless p3 masked with 17 is exactly 16 and the composer may skip; p3 of 0
        // or 17 always recomposes.
        if ((p3 and 17 != 16) || !p2.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    873191127,
                    p3,
                    -1,
                    "com.zalvator.designsystem.compose.selectioncard.BaseBlueprintPaymentSelectionCard.<anonymous>.<anonymous> (BlueprintSelectionCard.kt:358)",
                )
            }
            // Hands the full-height base, the clickable flag and a PaymentClickableModifierLambda
            // built from onClick to conditional, which yields the modifier used below.
            val clickableModifier = conditional(
                Modifier.fillMaxHeight(),
                clickable,
                PaymentClickableModifierLambda(onClick),
                p2,
                6,
            )
            // The measurer, the layout scope and the remeasure flag are each remembered in their own group
            val rememberedMeasurer = BuilderAppender.startGroupsAndGetRemembered(-270267587, p2, -3687241)
            // Composer.Empty means this slot holds nothing yet, so a new measurer is made through
            // MeasurerHelper.rememberNew; otherwise the remembered one is reused.
            val measurerValue = if (rememberedMeasurer === Composer.Empty) MeasurerHelper.rememberNew(p2) else rememberedMeasurer
            // Only two startReplaceableGroup calls appear here against four ends, so the groups
            // opened by startGroupsAndGetRemembered pair with this end and the final one.
            p2.endReplaceableGroup()
            val measurer = measurerValue as Measurer
            p2.startReplaceableGroup(-3687241)
            val rememberedScope = p2.rememberedValue()
            val scopeValue = if (rememberedScope === Composer.Empty) ConstraintScopeHelper.rememberNew(p2) else rememberedScope
            p2.endReplaceableGroup()
            val extendedScope = scopeValue as ConstraintLayoutScope
            p2.startReplaceableGroup(-3687241)
            // The remeasure flag starts false and is stored back so the same MutableState survives
            // recompositions.
            var remeasureRequested = p2.rememberedValue()
            if (remeasureRequested === Composer.Empty) {
                remeasureRequested = mutableStateOf(false)
                p2.updateRememberedValue(remeasureRequested)
            }
            p2.endReplaceableGroup()
            // Returns the measure policy and a second value that is handed to
            // ConstraintLayoutContent, so both stay tied to the same scope and measurer.
            val (measurePolicy, layoutContentUpdated) = rememberConstraintLayoutMeasurePolicy(
                257,
                extendedScope,
                remeasureRequested as MutableState<Boolean>,
                measurer,
                p2,
                4544,
            )
            // Semantics built from the measurer are added on top of the possibly clickable
            // modifier.
            val layoutModifier = clickableModifier.semantics(properties = ConstraintLayoutSemantics(measurer))
            val layoutContent = ConstraintLayoutContent(extendedScope, 0, layoutContentUpdated, style, title, clickable, selected, onClick, content, description, footnote)
            // The content is wrapped with composableLambda under its own key before
            // MultiMeasureLayout measures it with the remembered policy.
            MultiMeasureLayout(
                layoutModifier,
                composableLambda(p2, -819894182, true, layoutContent) as Function2<Composer, Int, Unit>,
                measurePolicy,
                p2,
                48,
                0,
            )
            // Closes the outer group left open by startGroupsAndGetRemembered.
            p2.endReplaceableGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            p2.skipToGroupEnd()
        }
    }
}
