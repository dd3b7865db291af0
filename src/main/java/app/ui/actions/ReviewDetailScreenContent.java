/*
 * Restarts the `ReviewDetailScreen` composable for Compose. It keeps the review list, the selected
 * index, the back callback and both flag words. On each recompose-scope restart it calls the
 * screen again with those values and the given `Composer`.
 */
package app.ui.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.detail.ReviewDetailScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReviewDetailScreenContent implements Function2 {
    public final List reviews;
    public final int selectedIndex;
    public final Function0 onBack;
    public final int changedFlags;
    /**
     * Passed to the screen untouched, unlike `changedFlags`, which goes through
     * `updateChangedFlags` first.
     */
    public final int extraFlags;

    public ReviewDetailScreenContent(List reviews, int selectedIndex, Function0 onBack, int changedFlags, int extraFlags) {
        this.reviews = reviews;
        this.selectedIndex = selectedIndex;
        this.onBack = onBack;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Setting bit 0 forces the restart path before normalising, so flags of 6 become 7 first;
        // the runtime's own changed argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // `selectedIndex` is forwarded as is, with no range check here against the size of
        // `reviews`.
        ReviewDetailScreenKt.ReviewDetailScreen(this.reviews, this.selectedIndex, this.onBack, composer, updateChangedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
