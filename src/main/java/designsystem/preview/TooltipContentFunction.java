package designsystem.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.designsystem.compose.tooltip.BlueprintTooltipKt;
import com.zalvator.designsystem.compose.tooltip.model.ArrowAlignment;
import com.zalvator.designsystem.compose.tooltip.model.TooltipAlignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of a tooltip bubble call so it can be replayed later as a Compose
 * content lambda. Each invoke draws the bubble with the same modifier, color, alignments, four
 * dimensions and content. It passes the stored changed flags with the lowest bit set and the
 * defaults mask untouched.
 */
public final class TooltipContentFunction implements Function2 {
    public final Modifier modifier;
    /**
     * Kept as its packed long form and handed on without conversion.
     */
    public final long color;
    public final TooltipAlignment tooltipAlignment;
    public final ArrowAlignment arrowAlignment;
    /**
     * The four dimensions are forwarded by position, first to fourth, so their order must match
     * TooltipBubble's parameters.
     */
    public final float firstDimension;
    public final float secondDimension;
    public final float thirdDimension;
    public final float fourthDimension;
    public final Function2 content;
    public final int changed;
    /**
     * Mask of the TooltipBubble parameters that take their default values; forwarded exactly as
     * stored.
     */
    public final int defaults;

    public TooltipContentFunction(Modifier modifier, long color, TooltipAlignment tooltipAlignment, ArrowAlignment arrowAlignment, float firstDimension, float secondDimension, float thirdDimension, float fourthDimension, Function2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.tooltipAlignment = tooltipAlignment;
        this.arrowAlignment = arrowAlignment;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.thirdDimension = thirdDimension;
        this.fourthDimension = fourthDimension;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        // The caller's changed argument is unboxed and dropped; only the stored flags reach
        // TooltipBubble.
        Composer composer = (Composer) composerObj;
        ((Number) changedObj).intValue();
        BlueprintTooltipKt.TooltipBubble(this.modifier, this.color, this.tooltipAlignment, this.arrowAlignment, this.firstDimension, this.secondDimension, this.thirdDimension, this.fourthDimension, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
