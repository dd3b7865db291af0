package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for BottomPage. It replays the stored modifier and animate-line flag when the
 * Composer asks this scope to recompose.
 */
public final class BottomPageContent implements Function2 {
    public final int changedFlags;
    public final boolean animateLine;
    public final Modifier modifier;
    public final int defaultFlags;

    public BottomPageContent(Modifier modifier, boolean animateLine, int changed, int defaults) {
        this.modifier = modifier;
        this.animateLine = animateLine;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // ORing 1 into the captured flags forces the recomposition, and defaultFlags travels
        // through unchanged.
        MyCartSkeletonKt.BottomPage(this.modifier, this.animateLine, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
