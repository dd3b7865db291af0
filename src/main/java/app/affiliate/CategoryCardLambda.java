/*
 * Restart callback that redraws one category card with the same category, selection flag and click
 * callback whenever Compose re-runs its scope.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationScreenKt;
import com.zalvator.model.model.affiliate.AffiliateCategoriesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CategoryCardLambda implements Function2 {
    public final AffiliateCategoriesModel.AffiliateCategoryInfoModel category;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public CategoryCardLambda(AffiliateCategoriesModel.AffiliateCategoryInfoModel category, boolean selected, Function0 onClick, int changed) {
        this.category = category;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // No default mask is passed, because CategoryCard takes only a flags int after the
        // Composer. Those flags are the captured ones with the lowest bit set and passed through
        // updateChangedFlags.
        AffiliateRegistrationScreenKt.CategoryCard(this.category, this.selected, this.onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
