/*
 * Restart callback for the category options section. Compose re-enters it with the captured
 * category list and the SnapshotStateList of selected categories.
 */
package app.affiliate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalvator.app.ui.affiliate.AffiliateRegistrationScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CategoryOptionsSectionLambda implements Function2 {
    public final List categories;
    public final SnapshotStateList selectedCategories;
    public final int changed;

    public CategoryOptionsSectionLambda(List categories, SnapshotStateList selectedCategories, int changed) {
        this.categories = categories;
        this.selectedCategories = selectedCategories;
        this.changed = changed;
    }

    public final Object invoke(Object composer, Object changed) {
        // The selection list is handed on as the same instance, not a copy, so selections made in
        // the section stay visible to other holders of that list.
        AffiliateRegistrationScreenKt.AffiliateCategoryOptionsSection(this.categories, this.selectedCategories, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
