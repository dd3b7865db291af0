/*
 * Stores the arguments of a CategorySkeleton call so the Compose runtime can run it again. When
 * invoked, it casts the first argument to the Composer and recomputes the first flags word, then
 * calls CategorySkeleton with the stored modifier, scale and both flag words.
 */
package app.ui.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.category.CategorySkeletonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategorySkeletonContent implements Function2 {
    public final Modifier modifier;
    public final double scale;
    public final int changedSecond;
    public final int changed;

    public CategorySkeletonContent(Modifier modifier, double scale, int changed, int changedSecond) {
        this.modifier = modifier;
        this.scale = scale;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    // Restarts the CategorySkeleton composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed in before updateChangedFlags runs. The second flags word is passed through
        // unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategorySkeletonKt.CategorySkeleton(this.modifier, this.scale, composer, updatedFlags, this.changedSecond);
        return Unit.INSTANCE;
    }
}
