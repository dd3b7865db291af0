/*
 * Replays one RecommendedShopItem call with a captured Modifier, seller response and ratio each
 * time invoke receives a Composer. The second argument to invoke is ignored.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.home.foryou.viewholder.RecomendedShopSectionKt;
import com.zalvator.data.data.remote.seller.recommended.RecommendedSellerResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecommendedShopItemBlock implements Function2 {
    public final Modifier modifier;
    public final RecommendedSellerResponse seller;
    /**
     * Forwarded as is, with no range check here.
     */
    public final double ratio;
    public final int changedFlags;
    public final int defaults;

    public RecommendedShopItemBlock(Modifier modifier, RecommendedSellerResponse seller, double ratio, int changedFlags, int defaults) {
        this.modifier = modifier;
        this.seller = seller;
        this.ratio = ratio;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        // Flags are ORed with 1 and then passed through updateChangedFlags, e.g. 8 becomes 9
        // first, while defaults is passed unchanged.
        RecomendedShopSectionKt.RecommendedShopItem(this.modifier, this.seller, this.ratio, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
