package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes ProductSkeleton for a recomposition with the same modifier and default flags the first
 * call got. The incoming changed argument is ignored.
 */
public final class ProductSkeletonContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    public final int defaultFlags;

    public ProductSkeletonContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Setting bit 1 of the stored changed flags before updateChangedFlags marks this as a
        // forced recomposition of the captured arguments.
        MyCartSkeletonKt.ProductSkeleton(this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
