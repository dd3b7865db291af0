/*
 * Lets a single sub-category card be drawn from a two-argument function object. The constructor
 * fixes the sub-category, its click handler and the modifier, and each invocation with a Composer
 * draws SubCategoryCard with them. The stored changedFlags replaces the ignored Integer argument.
 */
package app.compose.bridge;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.compose.filter.SubCategoryBarKt;
import com.zalvator.model.model.category.SubCategoryModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-runs SubCategoryCard with the captured arguments. */
public final class SubCategoryCardComposable implements Function2<Composer, Integer, Unit> {
    public final SubCategoryModel subCategory;
    public final Function1<SubCategoryModel, Unit> onClick;
    public final Modifier modifier;
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Parameters follow the order of the SubCategoryCard call, with the composer left out.
     */
    public SubCategoryCardComposable(SubCategoryModel subCategory, Function1<SubCategoryModel, Unit> onClick,
            Modifier modifier, int changedFlags, int extraFlags) {
        this.subCategory = subCategory;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // changedFlags | 1 passes through updateChangedFlags, e.g. 2 becomes 3; extraFlags is
        // passed as stored.
        SubCategoryBarKt.SubCategoryCard(subCategory, onClick, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), extraFlags);
        return Unit.INSTANCE;
    }
}
