/*
 * Restart lambda for the animated circular progress indicator. It captures every argument of one
 * call. When invoked with a Composer, it repeats that same call, so the indicator can be
 * recomposed on its own.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.component.AnimatedCircularProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimatedProgressIndicatorContent implements Function2 {
    public final int progress;
    public final int strokeWidth;
    public final long color;
    public final long trackColor;
    public final long backgroundColor;
    public final Modifier modifier;
    /**
     * Changed-flags bitmask from the original call. Before reuse, invoke sets its lowest bit and
     * passes it through updateChangedFlags.
     */
    public final int changed;
    public final int defaultFlags;

    public AnimatedProgressIndicatorContent(int progress, int strokeWidth, long color, long trackColor, long backgroundColor, Modifier modifier, int changed, int defaultFlags) {
        this.progress = progress;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.trackColor = trackColor;
        this.backgroundColor = backgroundColor;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The second argument is cast to Integer and its value thrown away, so passing anything
        // other than an Integer still fails with an exception.
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        float defaultSize = AnimatedCircularProgressIndicatorKt.defaultSize;
        // The defaults bitmask is forwarded unchanged. Only the changed flags are adjusted before
        // the call.
        AnimatedCircularProgressIndicatorKt.AnimatedCircularProgressIndicator_HeMV0OM(this.progress, this.strokeWidth, this.color, this.trackColor, this.backgroundColor, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
