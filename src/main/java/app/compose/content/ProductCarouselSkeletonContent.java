/*
 * Wraps a single ProductCarouselSkeleton call, keeping its modifier plus the changed and defaults
 * masks, so each invoke with a Composer draws the skeleton again with those exact values.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.product.ProductCarouselSkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductCarouselSkeletonContent implements Function2 {

    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public ProductCarouselSkeletonContent(Modifier modifier, int changed, int defaults) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The low bit is ORed in first, so a stored changed of 0 is passed on as 1; changedArg is
        // ignored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ProductCarouselSkeletonKt.ProductCarouselSkeleton(this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
