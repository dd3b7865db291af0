package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for MyCartSkeleton, capturing the modifier, animate-line flag and default flags so a
 * recomposition redraws with the same values.
 */
public final class MyCartSkeletonContent implements Function2 {
    public final int changedFlags;
    public final boolean animateLine;
    public final Modifier modifier;
    public final int defaultFlags;

    public MyCartSkeletonContent(Modifier modifier, boolean animateLine, int changed, int defaults) {
        this.modifier = modifier;
        this.animateLine = animateLine;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedFlags | 1 forces this call to recompose, and updateChangedFlags normalises the other
        // bits before the call.
        MyCartSkeletonKt.MyCartSkeleton(this.modifier, this.animateLine, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
