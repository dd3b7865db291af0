package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes SellerSkeleton for a recomposition, replaying the captured modifier, changed flags
 * and default flags. The changed argument passed in is discarded.
 */
public final class SellerSkeletonContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final int defaultFlags;

    public SellerSkeletonContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The low bit OR'd into changedFlags forces a recompose, and updateChangedFlags adjusts the
        // remaining bits before they are passed on.
        MyCartSkeletonKt.SellerSkeleton(this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
