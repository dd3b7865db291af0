/*
 * Keeps a modifier and the changed and defaults masks so that ProductListingSkeleton can be called
 * again on each invoke, with the Composer passed in as the first argument.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.ProductListingSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductListingSkeletonContent implements Function2 {

    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ProductListingSkeletonContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A stored changed of 8 becomes 9 here before updateChangedFlags; the incoming changedArg
        // is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductListingSkeletonKt.ProductListingSkeleton(this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
