/*
 * A Compose restart lambda that calls CategoryCard again for the captured seller category and
 * modifier, using the composer it is given. It passes the stored changed flags with the lowest bit
 * set and the default flags unchanged.
 */
package seller;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.zalvator.app.ui.seller.compose.category.SellerCategoryScreenKt;
import com.zalvator.data.data.remote.seller.category.SellerCategoryResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryCardContent implements Function2 {
    public final SellerCategoryResponse category;
    public final Modifier modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public CategoryCardContent(SellerCategoryResponse category, Modifier modifier, int changed, int defaults) {
        this.category = category;
        this.modifier = modifier;
        this.changedFlags = changed;
        this.defaultFlags = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The changed argument is not used; stored changedFlags of 4 reach updateChangedFlags as
        // 5.
        SellerCategoryScreenKt.CategoryCard(this.category, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
