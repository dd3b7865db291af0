/*
 * Stores a dashed divider's modifier, dash and gap lengths, stroke width, color and two masks, and
 * draws DashedDivider_Pj8DPgk with them each time invoke runs.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.common.DashedDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Calls the composable again with the captured arguments
public final class DashedDividerWrapper implements Function2 {
    public final Modifier $modifier;
    public final float $dashLength;
    public final float $gapLength;
    public final float $strokeWidth;
    /**
     * Color held as a raw long and forwarded without being converted.
     */
    public final long $color;
    /**
     * Gets bit 0 or-ed in on each invoke, while $$default goes through unchanged.
     */
    public final int $$changed;
    public final int $$default;

    public DashedDividerWrapper(Modifier modifier, float dashLength, float gapLength, float strokeWidth, long color, int changed, int defaults) {
        this.$modifier = modifier;
        this.$dashLength = dashLength;
        this.$gapLength = gapLength;
        this.$strokeWidth = strokeWidth;
        this.$color = color;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // The unboxing just above reads the second argument and discards its value. A null or
        // non-Integer second argument therefore throws before the divider is drawn.
        DashedDividerKt.DashedDivider_Pj8DPgk(this.$modifier, this.$dashLength, this.$gapLength, this.$strokeWidth, this.$color, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
