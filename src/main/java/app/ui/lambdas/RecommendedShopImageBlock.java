/*
 * Captures the arguments of one RecommendedShopImage call and replays them whenever invoked with a
 * Composer. invoke's second argument is not read.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendedShopImageBlock implements Function2 {
    public final Modifier modifier;
    public final String imageUrl;
    public final int changedFlags;
    public final int defaults;

    /**
     * The two ints come first here but last in the call, so callers must not swap changedFlags and
     * defaults.
     */
    public RecommendedShopImageBlock(int changedFlags, int defaults, Modifier modifier, String imageUrl) {
        this.modifier = modifier;
        this.imageUrl = imageUrl;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Only changedFlags gets bit 0 set, e.g. 4 becomes 5, and defaults passes unchanged.
        RecomendedShopSectionKt.RecommendedShopImage(this.modifier, this.imageUrl, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
