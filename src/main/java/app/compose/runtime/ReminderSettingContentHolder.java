/*
 * Re-runs one of three single-model composables chosen by variant. Variant 0 shows the reminder
 * error with its callback. Variant 1 shows a seller section. Any other value shows a post's author
 * section. target is cast per branch, so its type must match the variant given at construction.
 */
package app.compose.runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontFamily;

import com.zalvator.app.ui.checkout.component.SellerShopItemsKt;
import com.zalvator.app.ui.maintenance.ReminderSettingScreenKt;
import com.zalvator.app.ui.ugc.component.PostListingItemKt;
import com.zalvator.model.model.checkout.SellersModel;
import com.zalvator.model.model.ugc.UGCPostModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReminderSettingContentHolder implements Function2 {
    public final int changed;
    public final int variant;
    /**
     * Must be a Function0 for variant 0, a SellersModel for variant 1, and a UGCPostModel for any
     * other variant.
     */
    public final Object target;

    public ReminderSettingContentHolder(Object target, int changed, int variant) {
        this.variant = variant;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both fields are copied to locals once, and every branch reads from the locals.
        Object target = this.target;
        int changed = this.changed;
        Composer composer = (Composer) composerArg;
        switch (this.variant) {
            case 0: {
                // Each branch ORs 1 into the captured mask, so 4 becomes 5, before
                // updateChangedFlags. changedArg plays no part.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReminderSettingScreenKt.ReminderSettingError((Function0) target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Reached only when variant is 1.
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SellerShopItemsKt.SellerSection((SellersModel) target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            // Covers variants 2 and up, as well as negative values.
            default: {
                FontFamily fontFamily = PostListingItemKt.getAppFonts();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PostListingItemKt.PostListingItemAuthorSection((UGCPostModel) target, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
