/*
 * Calls GroupProducts again with the modifier and default flags captured at construction, using
 * the Composer handed to invoke, ignoring its changed argument, and returning Unit.
 */
package cart.skeleton.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.cart.skeleton.MyCartSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GroupProductsContent implements Function2 {
    public final int changedFlags;
    public final Modifier modifier;
    /**
     * Passed through unchanged as the last argument, so the defaults that applied on the first
     * call apply again.
     */
    public final int defaultFlags;

    public GroupProductsContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Bit 1 set on changedFlags forces a recompose, and updateChangedFlags rewrites the remaining
        // bits for the callee.
        MyCartSkeletonKt.GroupProducts(this.modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
