/*
 * Holds the arguments of one Category call so the Compose runtime can run that composable again.
 * When invoked, it casts the first argument to the Composer, recomputes the first flags word and
 * calls Category with the stored modifier, model, scale and both flag words.
 */
package app.ui.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.category.CategoryKt;
import com.zalvator.model.model.category.RecentlyCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryContent implements Function2 {
    public final Modifier modifier;
    public final RecentlyCategoryModel model;
    public final double scale;
    public final int changed;
    public final int changedSecond;

    public CategoryContent(Modifier modifier, RecentlyCategoryModel model, double scale, int changed, int changedSecond) {
        this.modifier = modifier;
        this.model = model;
        this.scale = scale;
        this.changed = changed;
        this.changedSecond = changedSecond;
    }

    // Restarts the Category composable with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is ORed into the stored flags before updateChangedFlags rewrites them. For
        // example, a stored 4 becomes 5 before the update. The second flags word is passed through
        // unchanged.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CategoryKt.Category(this.modifier, this.model, this.scale, composer, updatedFlags, this.changedSecond);
        return Unit.INSTANCE;
    }
}
