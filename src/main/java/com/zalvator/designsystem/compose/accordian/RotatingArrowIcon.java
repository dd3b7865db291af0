/*
 * Compose content lambda that draws the filled Material keyboard-arrow-down icon. It turns the
 * icon by a float angle that it gets each time it runs, by passing a shared State object to a
 * BlueprintAccordionKt accessor and feeding the result into a rotate modifier.
 */
package com.zalvator.designsystem.compose.accordian;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.KeyboardArrowDownKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.RotateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Draws the drop-down arrow rotated by the animated angle.
public final class RotatingArrowIcon implements Function2 {
    /**
     * Holds the State object itself rather than its value, so each invocation reads the angle the
     * state holds at that moment.
     */
    public final State<Float> $rotation;

    public RotatingArrowIcon(State<Float> state) {
        this.$rotation = state;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int i = ((Number) o1).intValue();
        // When the low two bits of the flags equal 2 and the composer allows skipping, the icon is
        // not redrawn and the earlier output stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-920599075, i, -1, "com.zalvator.designsystem.compose.accordian.BlueprintAccordion.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BlueprintAccordion.kt:110)");
        }
        // The rotate modifier starts from the empty Modifier.Companion, so nothing else is chained
        // onto the icon; the string is its content description.
        IconKt.Icon_ww6aTOc(KeyboardArrowDownKt.getKeyboardArrowDown(Icons.Filled.INSTANCE), "Drop-Down Arrow", RotateKt.rotate(Modifier.Companion, BlueprintAccordionKt._access$BlueprintAccordion__pzL6y0$lambda$3(this.$rotation)), 0L, composer, 48, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
