/*
 * Restart lambda for ProgressStatus: it keeps the progress value and the changed flags, and
 * re-invokes ProgressStatus with them when given a Composer.
 */
package app.compose.lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.compose.component.AnimatedCircularProgressIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {
    public final int progress;
    public final int changed;

    public ProgressIndicatorContent(int progress, int changed) {
        this.progress = progress;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        float defaultSize = AnimatedCircularProgressIndicatorKt.defaultSize;
        // Only the stored changed flags are used, with the lowest bit set and normalised by
        // updateChangedFlags. The integer argument of invoke is cast and then ignored.
        AnimatedCircularProgressIndicatorKt.ProgressStatus(this.progress, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
