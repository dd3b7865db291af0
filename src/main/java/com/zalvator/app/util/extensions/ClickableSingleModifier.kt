/*
 * Builds a clickable Modifier by driving the Composer directly, so that each click goes through
 * the given MultipleEventsCutterManager's processEvent before onClick runs. It reads the current
 * LocalIndication and remembers a MutableInteractionSource and the click lambda in composition
 * slots. It passes them, with enabled, label and role, to Modifier.clickable. The replace groups
 * must open and close in the same order on every call, or remembered values would be read from the
 * wrong slots.
 */
package com.zalvator.app.util.extensions

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.zalvator.app.compose.common.MultipleEventsCutterManager

class ClickableSingleModifier(
    private val enabled: Boolean,
    private val label: String,
    private val role: Role?,
    private val onClick: () -> Unit
) : (MultipleEventsCutterManager, Composer, Int) -> Modifier {
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        manager: MultipleEventsCutterManager,
        composer: Composer,
        i: Int
    ): Modifier {
        composer.startReplaceGroup(-781422780)
        if (isTraceInProgress()) {
            traceEventStart(
                -781422780,
                i,
                -1,
                "com.zalvator.app.util.extensions.clickableSingle.<anonymous>.<anonymous> (ModifierExt.kt:98)"
            )
        }
        val indication = composer.consume(LocalIndication)
        composer.startReplaceGroup(1849434622)
        // On the first composition the slot holds Composer.Empty, so a new interaction source is
        // stored; later calls get the same instance back, which keeps press state across
        // recompositions.
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Empty) {
            interactionSource = MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-1633490746)
        // Recreate the click action when the manager or the callback changes
        val managerChanged =
            (((i and 14) xor 6) > 4 && composer.changedInstance(manager)) || (i and 6) == 4
        val invalid = managerChanged or composer.changed(onClick)
        var clickAction = composer.rememberedValue()
        // The lambda is rebuilt only when the manager or onClick has changed, so otherwise
        // clickable receives the same instance.
        if (invalid || clickAction === Composer.Empty) {
            clickAction = {
                manager.processEvent {
                    onClick()
                }
            }
            composer.updateRememberedValue(clickAction)
        }
        composer.endReplaceGroup()
        val modifier =
            Modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = label,
                role = role,
                onClick = clickAction as () -> Unit
            )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return modifier
    }
}
