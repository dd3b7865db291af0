/*
 * Restart lambda that stores a modifier, a color and the changed flags. On invoke it repeats the
 * CanvasRightTriangle call with the supplied Composer, so that composable can recompose
 * independently.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.component.TriangleKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CanvasRightTriangleContent implements Function2 {
    public final long color;
    public final int changed;
    public final Modifier modifier;

    public CanvasRightTriangleContent(Modifier modifier, long color, int changed) {
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The flags argument is unboxed but unused. Only the stored changed value reaches the
        // call, with its lowest bit set and passed through updateChangedFlags.
        TriangleKt.CanvasRightTriangle_RPmYEkk(this.modifier, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
