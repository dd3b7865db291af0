/*
 * Replays a RecommendedShopSkeleton call with its captured Modifier and ratio whenever invoked
 * with a Composer, ignoring invoke's second argument. Unlike RecommendedShopItemBlock, it needs no
 * seller data.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendedShopSkeletonBlock implements Function2 {
    public final Modifier modifier;
    public final double ratio;
    public final int changedFlags;
    public final int defaults;

    public RecommendedShopSkeletonBlock(Modifier modifier, double ratio, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.ratio = ratio;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Bit 0 of changedFlags is set before updateChangedFlags, so 2 becomes 3, and defaults
        // goes through untouched.
        RecomendedShopSectionKt.RecommendedShopSkeleton(this.modifier, this.ratio, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
