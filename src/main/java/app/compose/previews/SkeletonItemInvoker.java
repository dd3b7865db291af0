/*
 * Re-renders one skeleton placeholder from the captured width, height and modifier. It forwards
 * the stored defaults unchanged and the stored changed value with bit 0 set, then returns
 * Unit.INSTANCE.
 */
package app.compose.previews;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.review.ProductReviewsSkeletonScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SkeletonItemInvoker implements Function2 {
    public final float width;
    public final float height;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public SkeletonItemInvoker(float width, float height, Modifier modifier, int changed, int defaults) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Width and height are passed in that order and share a type, so reversing them at
        // construction still compiles but swaps the placeholder's dimensions.
        ProductReviewsSkeletonScreenKt.SkeletonItem_if577FI(
                this.width, this.height, this.modifier, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
