/*
 * Re-renders one filter item from the captured title, value, selected flag and click callback. All
 * of these are fixed at construction, so each invoke redraws the identical item. The Composer
 * comes from the first argument, the second is ignored, and the stored changed value is sent with
 * bit 0 set.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.review.ProductReviewsFilterKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ReviewFilterChipInvoker implements Function2 {
    public final String title;
    public final String value;
    public final boolean selected;
    public final Function1 onClick;
    public final int changed;

    public ReviewFilterChipInvoker(String title, String value, boolean selected, Function1 onClick, int changed) {
        this.title = title;
        this.value = value;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments go to FilterItem in constructor order, with the Composer and the computed
        // flags appended last.
        ProductReviewsFilterKt.FilterItem(this.title, this.value, this.selected, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
